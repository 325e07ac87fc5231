package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Huawei ads SDK's entry point: one instance, which only logs its settings.
 */
public class HiAd {
    private static final String TAG = "HiAdStandIn";
    private static final HiAd instance = new HiAd();

    public static HiAd getInstance(Context context) {
        return instance;
    }

    public void initLog(boolean enable, int level) {
        Log.i(TAG, "initLog " + enable + " " + level);
    }

    public void enableUserInfo(boolean enable) {
        Log.i(TAG, "enableUserInfo " + enable);
    }
}
