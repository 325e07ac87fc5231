/*
 * Owns the banner, video and native ad objects for one activity and routes load, readiness and
 * show requests to them by ad type. init only configures logging. initAd must run before the other
 * methods, because it creates the objects they use, with slot ids read from HuaweiApi. Inter and
 * Native share the native ad, which reports ready at once and is loaded only when shown.
 */
package huawei.income;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.huawei.openalliance.ad.inter.HiAd;

import gamelib.api.AdsType;

import huawei.HuaweiApi;
import huawei.income.listener.BannerWrapper;
import huawei.income.listener.NativeListener;
import huawei.income.listener.VideoWrapper;
import huawei.income.nativead.HiNativeAd;

public class HiAdApi
{

    private static final String Tag = "huawei_ad";

    private BannerWrapper bannerWrapper;
    private VideoWrapper videoWrapper;
    private HiNativeAd nativeAd;


    private Activity mActivity;

    public void init(Application application)
    {
        HiAd.getInstance(application).initLog(true, Log.INFO);
    }

    public void initAd(Activity mActivity)
    {
        // Kept for loadAd, which passes it to HiAd.getInstance.
        this.mActivity = mActivity;

        videoWrapper = new VideoWrapper(mActivity, HuaweiApi.video_pos_id);
        bannerWrapper = new BannerWrapper(mActivity, HuaweiApi.banner_pos_id);
        nativeAd = new HiNativeAd(mActivity, HuaweiApi.native_pos_id, new NativeListener());
    }

    public boolean isAdReady(AdsType type)
    {
        boolean res = false;
        switch (type)
        {
            case Banner:
                res = bannerWrapper.baseIsAdReady();
                break;
            case Video:
                // Video is null-checked here, as in loadAd and showAd, and reports false when
                // absent.
                if (videoWrapper != null)
                {
                    res = videoWrapper.baseIsAdReady();
                }
                break;
            case Inter:
            case Native:
                // Reported ready without checking, because the native ad is fetched on show rather
                // than ahead of time.
                res = true;
                break;
        }
        Log.e(Tag, "baseIsAdReady " + type + " " + res);
        return res;
    }

    public void loadAd(AdsType type)
    {
        Log.e(Tag, "loadAd " + type);
        // User info is enabled on every load request, before the type switch.
        HiAd.getInstance(mActivity).enableUserInfo(true);
        switch (type)
        {
            case Banner:
                bannerWrapper.baseLoad();
                break;
            case Video:
                if (videoWrapper != null)
                {
                    videoWrapper.baseLoad();
                }
                break;
            case Inter:
            case Native:
                break;
        }
    }

    public void showAd(AdsType type)
    {
        Log.e(Tag, "showAd " + type);
        switch (type)
        {
            case Banner:
                bannerWrapper.baseShow();
                break;
            case Video:
                if (videoWrapper != null)
                {
                    videoWrapper.baseShow();
                }
                break;
            case Inter:
            case Native:
                // Showing Inter or Native triggers a native load through baseLoad rather than a
                // show call.
                nativeAd.baseLoad();
                break;
        }
    }
}
