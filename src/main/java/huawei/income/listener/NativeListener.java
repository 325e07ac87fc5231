/*
 * Logs each native ad lifecycle callback under the huawei_ad_native tag and does nothing else, so
 * it can serve as the inner listener that HiNativeAd forwards events to.
 */
package huawei.income.listener;

import android.util.Log;

import huawei.income.listener.base.BaseListener;

public class NativeListener implements BaseListener.HiBaseListener {
    private static final String Tag = "huawei_ad_native";


    @Override
    public void onAdShow() {
        Log.e(Tag, "onAdShow ");
    }

    @Override
    public void onAdFailed(String reason) {
        Log.e(Tag, "onAdFailed " + reason);
    }

    @Override
    public void onAdReady() {
        Log.e(Tag, "onAdReady ");
    }

    @Override
    public void onAdClick() {
        Log.e(Tag, "onAdClick ");
    }

    @Override
    public void onAdClosed() {
        Log.e(Tag, "onAdClosed ");

    }

}
