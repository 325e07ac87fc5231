/*
 * Inflates a banner layout into the activity's decor view and drives its PPSBannerView through the
 * AdStatus load, ready and show calls. Every load result, success or failure, adds one to a
 * persisted counter. baseShow stops starting new banner requests once that counter reaches 20.
 * baseLoad only turns on user info for the HiAd instance, and baseIsAdReady always answers true,
 * so callers can go straight to baseShow.
 */
package huawei.income.listener;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.views.PPSBannerView;

import gamelib.protocal.ProtocalApi;
import gamelib.util.LayoutUtil;
import gamelib.util.PrefUtil;

import huawei.income.listener.base.BaseListener;

public class BannerWrapper implements BaseListener.AdStatus, BannerAdListener {
    private static final String Tag = "huawei_ad_banner";

    Activity mActivity;
    PPSBannerView banner;
    String posId;
    /**
     * Persisted count of banner load results, read with a default of 0 and compared against the
     * cap in baseShow.
     */
    PrefUtil pfCounter;

    public BannerWrapper(Activity activity, String bannerId) {
        mActivity = activity;
        posId = bannerId;

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // With a non-null root, inflate attaches the layout to the decor view and returns the
        // decor view itself, so the banner is looked up from there.
        View view = inflater.inflate(ProtocalApi.getLayoutResourceId(mActivity, "huawei_banner_layout"), LayoutUtil.getDecorView(mActivity));
        banner = view.findViewById(ProtocalApi.getIdResourceId(mActivity, "huawei_pps_banner_view"));

        // This instance receives the load callbacks, which are what raise the counter.
        banner.setAdListener(this);
        pfCounter = new PrefUtil(activity, "key_daily_banner_counter", true);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.e(Tag, "onAdFailedToLoad " + i);
        // Failed loads add to the stored count as well, so do the banner's own refreshes.
        pfCounter.lSaveValue(pfCounter.lGetValue(0) + 1);
    }

    @Override
    public void onAdLoaded() {
        Log.e(Tag, "onAdLoaded ");
        pfCounter.lSaveValue(pfCounter.lGetValue(0) + 1);
    }

    @Override
    public void onAdClosed() {
        Log.e(Tag, "onAdClosed ");
    }

    @Override
    public void baseLoad() {
        // 可以不需要实现
        HiAd.getInstance(mActivity).enableUserInfo(true);
    }

    @Override
    public boolean baseIsAdReady() {
        return true;
    }

    @Override
    public void baseShow() {
        int counter = pfCounter.lGetValue(0);
        Log.e(Tag, "baseShow counter " + counter);
        // 每日展示次数上限
        if (counter >= 20) {
            return;
        }
        Log.e(Tag, "baseShow loading ");
        banner.setAdId(posId);

        banner.setBannerSize(BannerSize.BANNER);

        banner.setBannerRefresh(60);

        banner.loadAd();

    }

}
