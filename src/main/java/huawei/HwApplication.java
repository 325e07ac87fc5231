/*
 * Sets up the application process: on creation it registers itself as an activity lifecycle
 * observer, hands the application to HuaweiApi, binds to an external splash-ad service and
 * registers a receiver for that service's displayed broadcast. The lifecycle callbacks only log
 * each activity transition by class simple name, and the save-state callback also dumps the bundle
 * contents.
 */
package huawei;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.huawei.hms.ads.ExSplashBroadcastReceiver;
import com.huawei.hms.ads.ExSplashServiceConnection;

public class HwApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks
{

    private static final String Tag = "HWLoginDebug";

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Registered before HuaweiApi.onAppCreate, so activity transitions from then on reach the
        // logging callbacks below.
        registerActivityLifecycleCallbacks(this);

        HuaweiApi.onAppCreate(this);
        // The bind result is only logged, and onCreate continues whether or not the bind
        // succeeded.
        bindService(this);
        IntentFilter filter = new IntentFilter("com.huawei.hms.ads.EXSPLASH_DISPLAYED");
        registerReceiver(new ExSplashBroadcastReceiver(), filter);
    }

    private boolean bindService(Context context)
    {
        // Binds with BIND_AUTO_CREATE and an intent limited to one package, so the service is
        // created if needed and only that package can answer the action. The connection object
        // receives the connect and disconnect callbacks.
        ServiceConnection serviceConnection = new ExSplashServiceConnection(context);
        Intent intent = new Intent("com.huawei.hms.ads.EXSPLASH_SERVICE");
        intent.setPackage("com.huawei.hwid");
        boolean res = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.i(Tag, "bindService result: " + res);
        return res;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle)
    {
        Log.e(Tag, "onActivityCreated " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        Log.e(Tag, "onActivityStarted " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        Log.e(Tag, "onActivityResumed " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        Log.e(Tag, "onActivityPaused " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        Log.e(Tag, "onActivityStopped " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
        Log.e(Tag, "onActivitySaveInstanceState " + activity.getClass().getSimpleName());
        // Builds "key : value," for each entry, so a bundle holding a=1 logs "a : 1,", while a
        // null bundle logs an empty string.
        StringBuilder sb = new StringBuilder();
        if (bundle != null)
        {
            for (String key : bundle.keySet())
            {
                sb.append(key);
                sb.append(" : ");
                sb.append(bundle.get(key));
                sb.append(",");
            }
        }
        Log.e(Tag, "onActivitySaveInstanceState " + sb.toString());
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        Log.e(Tag, "onActivityDestroyed " + activity.getClass().getSimpleName());
    }
}
