/*
 * Loads and shows one rewarded video for a single placement through the AdStatus calls. baseLoad
 * builds a fresh RewardAdLoader, but not while a request is under 5 seconds old or while an ad is
 * already ready. onAdsLoaded keeps the first ad returned for the placement, mutes it and marks it
 * ready. baseShow plays it only while it is still valid and unexpired, then clears the ready flag
 * either way, so each loaded ad is offered once. Playback results reach the game through GameApi:
 * onRewarded reports success and onAdError reports failure.
 */
package huawei.income.listener;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import gamelib.GameApi;

import huawei.income.DeviceType;
import huawei.income.listener.base.BaseListener;

import java.util.List;
import java.util.Map;

public class VideoWrapper implements BaseListener.AdStatus, RewardAdListener, IRewardAdStatusListener {
    private static final String Tag = "huawei_ad_video";
    private Activity mActivity;
    private RewardAdLoader rewardAdLoader;
    private IRewardAd video;
    private String posId;
    /**
     * 0 means no request is in flight; it is set to the current time when a request starts and
     * reset to 0 by either loader callback.
     */
    private long loading_time_stamp = 0;


    boolean isAdReady = false;

    public VideoWrapper(Activity activity, String pId) {
        mActivity = activity;
        posId = pId;
    }

    private boolean isLoading() {
        // Example: with the stamp at 0, t is the full epoch millis and far above 5000, so this is
        // not loading; a request started 3000 ms ago gives t=3000, so it is still loading. If no
        // callback ever arrives, the guard lapses after 5 s and a new request may go out.
        long t = System.currentTimeMillis() - loading_time_stamp;
        // 给足时间去获取请求，哪怕失败
        return t < 5000;
    }

    @Override
    public void baseLoad() {
        // Avoids stacking requests and avoids replacing an ad that can still be shown.
        if (isLoading() || baseIsAdReady()) return;
        loading_time_stamp = System.currentTimeMillis();
        rewardAdLoader = new RewardAdLoader(mActivity, new String[]{posId});
        rewardAdLoader.setListener(this);

        rewardAdLoader.loadAds(DeviceType.PHONE, false);
    }

    @Override
    public boolean baseIsAdReady() {
        // All four conditions must hold; an ad that has gone invalid or expired since loading
        // counts as not ready even with the flag set.
        return isAdReady && video != null && video.isValid() && !video.isExpired();
    }

    @Override
    public void baseShow() {
        if (baseIsAdReady()) {
            video.show(mActivity, this);
        }
        // Cleared whether or not anything played, so the next show needs another baseLoad and a
        // fresh load result.
        isAdReady = false;
    }

    /**
     * RewardAdListener
     */
    @Override
    public void onAdsLoaded(Map<String, List<IRewardAd>> map) {
        // Reset first, so a failed or empty result does not block the next baseLoad for the rest
        // of the 5-second window.
        loading_time_stamp = 0;
        // On this path the user sees a toast, but GameApi is not told of any failure.
        if (!checkAdMap(map)) {
            Log.e(Tag, "RewardAdListener.onAdsLoaded, ad.size:" + (map == null ? null : map.size()));
            Toast.makeText(mActivity, "获取广告失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The map is read by this wrapper's own placement id; a missing key gives null, which
        // addRewardAdView treats as empty.
        addRewardAdView(map.get(posId));

    }

    @Override
    public void onAdFailed(int i) {
        Log.e(Tag, "onAdFailed " + i);
        loading_time_stamp = 0;
    }

    /**
     * Rejects results that arrive after the activity is finishing or destroyed, as well as null or
     * empty maps.
     */
    private boolean checkAdMap(Map<String, List<IRewardAd>> map) {
        if (mActivity.isDestroyed() || mActivity.isFinishing()) {
            Log.e(Tag, "checkAdMap failed, activity.isDestoryed:" + mActivity.isDestroyed() + ", activity.isFinishing:" + mActivity.isFinishing());
            return false;
        }

        if (map == null || map.isEmpty()) {
            Log.e(Tag, "checkAdMap failed, ad.size:" + (map == null ? null : 0));
            return false;
        }
        return true;
    }

    private void addRewardAdView(List<IRewardAd> rewardAdList) {
        if (rewardAdList == null || rewardAdList.isEmpty()) {
            Log.d(Tag, "addRewardAdView, rewardAdList is empty");
            return;
        }
        Log.d(Tag, "addRewardAdView, ad.id:" + posId + ", ad.size:" + (rewardAdList == null ? 0 : rewardAdList.size()));
        // Only the first ad of the list is kept, and any others are dropped.
        video = rewardAdList.get(0);
        video.setMute(true);
        isAdReady = true;
    }


    /**
     * IRewardAdStatusListener
     */
    @Override
    public void onRewarded() {
        // 视频播放完成
        Log.e(Tag, "onRewarded ");
        // This is the only success signal sent to the game; shown, clicked, completed and closed
        // events are just logged.
        GameApi.onRewardAdsSuccess();
    }

    @Override
    public void onAdShown() {
        // 广告开始播放
        Log.e(Tag, "onAdShown ");
    }

    @Override
    public void onAdClicked() {
        //  广告被点击
        Log.e(Tag, "onAdClicked ");
    }

    @Override
    public void onAdCompleted() {
        //  广告播放完毕
        Log.e(Tag, "onAdCompleted ");
    }

    @Override
    public void onAdClosed() {
        //  广告被关闭
        Log.e(Tag, "onAdClosed ");
    }

    @Override
    public void onAdError(int i, int i1) {
        Log.e(Tag, "onAdError " + i + " " + i1);
        // Any playback error is reported to the game as a failed rewarded ad.
        GameApi.onRewardAdsFailed();
    }
}
