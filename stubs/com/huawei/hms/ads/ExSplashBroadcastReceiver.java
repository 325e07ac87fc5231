package com.huawei.hms.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Huawei ads SDK's receiver of the system splash broadcast: logs it.
 */
public class ExSplashBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("ExSplash", "received " + intent.getAction());
    }
}
