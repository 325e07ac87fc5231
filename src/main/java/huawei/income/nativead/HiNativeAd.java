/*
 * Loads a native ad, builds a big-image panel for it on top of the activity's decor view, and
 * reports events through a HiBaseWrapper. baseLoad starts a NativeAdLoader under the same 5-second
 * in-flight guard the video wrapper uses. A successful onAdsLoaded keeps the first ad that has
 * image info, fires onAdReady and shows it at once through baseShow. baseShow replaces any earlier
 * panel, registers the ad and its download button with the PPSNativeView, and loads the first
 * image with Glide. The panel hides when the unlike icon is tapped, or after a short delay
 * following an ad click, via a main-looper handler message.
 */
package huawei.income.nativead;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.openalliance.ad.download.app.AppStatus;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.PPSNativeView;

import gamelib.protocal.ProtocalApi;
import gamelib.util.Contants;
import gamelib.util.LayoutUtil;

import huawei.HuaweiApi;
import huawei.income.DeviceType;
import huawei.income.listener.base.BaseListener;

import java.util.List;
import java.util.Map;

public class HiNativeAd implements BaseListener.AdStatus, NativeAdListener, PPSNativeView.OnNativeAdClickListener, AppDownloadButton.OnDownloadStatusChangedListener {
    private static final String Tag = "huawei_ad_native";

    //初始化
    Activity mActivity;
    NativeAdLoader adLoader;

    private long loading_time_stamp = 0;
    private HiBaseWrapper mListener;

    boolean isAdReady = false;
    String mPosId;

    //单次展示
    INativeAd nativeAd;
    PPSNativeView nativeView;
    View root;
    /**
     * Static, so it is shared by every instance: while any panel is marked as showing, baseShow on
     * any instance refuses to show. It is cleared only by the unlike icon or the delayed close
     * message.
     */
    static boolean isShowing = false;
    Handler mHandler;
    /**
     * Message code for the delayed close that onClick schedules.
     */
    private static final int Code_Close_Ad = 0x110;

    public HiNativeAd(Activity activity, String pId, BaseListener.HiBaseListener listener) {
        mActivity = activity;
        mPosId = pId;
        mListener = new HiBaseWrapper(listener);

        // Bound to the main looper, so the delayed close changes view visibility on the UI thread.
        mHandler = new Handler(mActivity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == Code_Close_Ad) {
                    root.setVisibility(View.GONE);
                    mListener.onAdClosed();
                    isShowing = false;
                }
            }
        };
    }

    //大图
    public View createBigImgAdView(INativeAd ad, ViewGroup p) {
        LayoutInflater layoutInflater = LayoutInflater.from(p.getContext());
        // Inflated with no parent, so the panel is not attached here; baseShow adds it to the
        // container, and p is used only for its context.
        View listAdPanel = layoutInflater.inflate(ProtocalApi.getLayoutResourceId(mActivity, "huawei_native_big_img"), null);
        nativeView = listAdPanel.findViewById(ProtocalApi.getIdResourceId(mActivity, "ad_root_layout"));
        nativeView.register(ad);
        nativeView.setOnNativeAdClickListener(this);

        TextView title_tv = listAdPanel.findViewById(ProtocalApi.getIdResourceId(mActivity, "ad_title_tv"));
        ImageView img = listAdPanel.findViewById(ProtocalApi.getIdResourceId(mActivity, "ad_img_iv"));
        TextView label = listAdPanel.findViewById(ProtocalApi.getIdResourceId(mActivity, "ad_label_tv"));
        AppDownloadButton downLoadBt = listAdPanel.findViewById(ProtocalApi.getIdResourceId(mActivity, "ad_download_btn"));
        title_tv.setText(ad.getTitle());
        label.setText(ad.getLabel());
        // The download button is shown only when the native view accepts it; otherwise it is
        // hidden.
        if (nativeView.register(downLoadBt)) {
            //开始下载，和融合广告一样，下载按钮在上层处理。
            downLoadBt.setVisibility(View.VISIBLE);
            downLoadBt.refreshStatus();
        } else {
            //关闭下载按钮
            downLoadBt.setVisibility(View.GONE);
        }
        ImageView unlike_iv = listAdPanel.findViewById(ProtocalApi.getIdResourceId(mActivity, "unlike_iv"));
        unlike_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel at once, doing the same steps the delayed close message does.
                root.setVisibility(View.GONE);
                mListener.onAdClosed();
                isShowing = false;
            }
        });
        downLoadBt.setOnDownloadStatusChangedListener(this);
        // Relies on a non-empty image list, which baseIsAdReady checks before baseShow reaches
        // this point.
        loadImg(ad.getImageInfos().get(0), img);

        return listAdPanel;
    }


    public static void loadImg(ImageInfo imgInfo, ImageView imageView) {
        String url = "";
        // Any exception, including one from a null image info, is logged, and the image is left
        // empty.
        try {
            url = imgInfo.getUrl();
            Context ctx = imageView.getContext();
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(ctx).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            Log.e(Tag, "loadImg Exception", e);
        }
    }

    private boolean isLoading() {
        long t = System.currentTimeMillis() - loading_time_stamp;
        // 给足时间去获取请求，哪怕失败
        return t < 5000;
    }

    @Override
    public void baseLoad() {
        // Skips the request while a request is under 5 seconds old or an ad is already waiting.
        if (isLoading() || baseIsAdReady()) return;
        loading_time_stamp = System.currentTimeMillis();

        adLoader = new NativeAdLoader(mActivity, new String[]{HuaweiApi.native_pos_id});

        //指定广告返回直出视频
        adLoader.enableDirectReturnVideoAd(true);
        adLoader.setListener(this);
        adLoader.loadAds(DeviceType.PHONE, false);
    }

    @Override
    public boolean baseIsAdReady() {
        // An ad with no image info is never ready, because the panel always needs its first image.
        return isAdReady && nativeAd != null && nativeAd.getImageInfos() != null && !nativeAd.getImageInfos().isEmpty();
    }

    @Override
    public void baseShow() {
        // When a panel is already showing, the new ad is not displayed: onAdFailed fires and the
        // ready flag below is cleared, so that ad is dropped.
        if (baseIsAdReady() && !isShowing) {

            nativeView = null;
            if (root != null) {
                //关闭, 忽略不合法
                LayoutUtil.getDecorView(mActivity).removeView(root);
            }
            // Removing the old root first matters, because this lookup searches the decor view by
            // id and could otherwise find the earlier panel.
            View view = LayoutInflater.from(mActivity).inflate(ProtocalApi.getLayoutResourceId(mActivity, "huawei_native_ad"), LayoutUtil.getDecorView(mActivity));
            root = view.findViewById(ProtocalApi.getIdResourceId(mActivity, "huawei_native_root"));

            LinearLayout nativeContainer = root.findViewById(ProtocalApi.getIdResourceId(mActivity, "native_ad_container"));

            View bigImgAdView = createBigImgAdView(nativeAd, nativeContainer);
            if (bigImgAdView != null) {
                nativeContainer.removeAllViews();
                nativeContainer.addView(bigImgAdView);
            }

            // Cancels any close still pending from a click on an earlier panel, so that close
            // cannot hide this new panel.
            mHandler.removeMessages(Code_Close_Ad);
            mListener.onAdShow();
            isShowing = true;
        } else {
            mListener.onAdFailed("没有广告");
        }
        // Cleared on both branches, so each loaded ad gets exactly one show attempt.
        isAdReady = false;
    }

    /**
     * NativeAdListener
     */
    @Override
    public void onAdsLoaded(Map<String, List<INativeAd>> map) {
        // Reset first, so the next baseLoad is not blocked by the 5-second guard.
        loading_time_stamp = 0;
        if (!checkAdMap(map)) {
            mListener.onAdFailed("获取广告失败");
            return;
        }
        // Results are read by this instance's placement id.
        addNativeAdView(map.get(mPosId));
    }

    @Override
    public void onAdFailed(int i) {
        loading_time_stamp = 0;
        Log.e(Tag, "NativeAdListener." + "onAdFailed, errorCode:" + i);
        mListener.onAdFailed("获取广告失败");
    }

    private boolean checkAdMap(Map<String, List<INativeAd>> map) {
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

    private void addNativeAdView(List<INativeAd> nativeAdList) {
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            mListener.onAdFailed("获取广告失败");
            return;
        }

        // Only the first ad is used; if it lacks image info, the load counts as failed even when
        // later ads in the list have images.
        nativeAd = nativeAdList.get(0);
        if (nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()) {
            mListener.onAdFailed("获取广告失败");
            return;
        }
        mListener.onAdReady();
        isAdReady = true;
        // Each successful load is displayed immediately, with no separate baseShow call needed.
        baseShow();
    }


    /**
     * PPSNativeView.OnNativeAdClickListener
     */
    @Override
    public void onClick(View view) {
        mListener.onAdClick();
        mHandler.removeMessages(Code_Close_Ad);
        // Replaces any pending close, so the panel hides once, Contants.one_secend after the
        // latest click.
        mHandler.sendEmptyMessageDelayed(Code_Close_Ad, Contants.one_secend);
    }

    /**
     * AppDownloadButton.OnDownloadStatusChangedListener
     */
    @Override
    public void onStatusChanged(AppStatus appStatus) {
        // Download status changes are only logged.
        Log.e(Tag, appStatus.name());
    }

}
