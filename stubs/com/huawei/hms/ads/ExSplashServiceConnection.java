package com.huawei.hms.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * Stand-in for the Huawei ads SDK's connection to the system splash service: logs its state.
 */
public class ExSplashServiceConnection implements ServiceConnection {
    public ExSplashServiceConnection(Context context) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("ExSplash", "service connected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("ExSplash", "service disconnected");
    }
}
