/*
 * Displays a full-screen splash ad at launch and then moves on to the health announcement screen.
 * Every exit goes through jump, and the hasPaused flag lets jump start the next screen only once
 * while the activity is visible; onStop sets the flag, and onRestart clears it and jumps at once.
 * The ad is skipped when the game disallows a splash, the window is in multi-window mode or the
 * SDK reports no ad available. A delayed message forces the jump if the ad never dismisses.
 */
package huawei.income;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;
import com.njly.xlcc.huawei.R;

import gamelib.GameApi;
import gamelib.activity.HealthGameAnnouncementActivity;

import huawei.HuaweiApi;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity
{
    private static final String TAG = "SplashActivity";

    // Timeout for loading the splash ad, in milliseconds.
    private static final int AD_TIMEOUT = 10000;
    private static final int MSG_AD_TIMEOUT = 1001;

    private int deviceType = DeviceType.PHONE;

    /**
     * Fires after AD_TIMEOUT and jumps only while the window has focus, so a timeout that arrives
     * while another window covers the splash does nothing.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            if (hasWindowFocus())
            {
                jump();
            }
            return false;
        }
    });

    private int defaultSlogan = R.drawable.default_logan;
    /**
     * Set on the first jump and in onStop, cleared in onRestart; while it is true, jump does
     * nothing.
     */
    private boolean hasPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (!GameApi.canShowSplash(this))
        {
            jump();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        loadAd();
    }

    private void loadAd()
    {
        Log.d(TAG, "loadAd");
        setContentView(R.layout.activity_splash);
        if (isMultiWin())
        {
            // 开屏广告不支持多窗口， 直接进入媒体
            jump();
            return;
        }

        HiAd.getInstance(this).enableUserInfo(true);

        // Set the advertising slot ID.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(HuaweiApi.splash_pos_id);

        // Set parameters, including the advertising slot ID and screen orientation.
        AdSlotParam.Builder adSlotParam = new AdSlotParam.Builder();
        adSlotParam.setAdIds(adIds)
                .setDeviceType(deviceType)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        HiAdSplash.getInstance(this).setSloganDefTime(2000);
        // Asks the SDK before binding the view, so with no ad for this slot the splash is skipped
        // at once.
        if (!HiAdSplash.getInstance(this).isAvailable(adSlotParam.build()))
        {
            jump();
            return;
        }
        PPSSplashView splashView = findViewById(R.id.splash_ad_view);
        splashView.setAdSlotParam(adSlotParam.build());

        splashView.setSloganResId(defaultSlogan);
        // 设置LOGO，不设置会显示默认的LOGO
        splashView.setLogo(findViewById(R.id.logo));
        // 设置LOGO的资源id
        splashView.setLogoResId(R.mipmap.app_icon);
        // 设置应用名称
        splashView.setMediaNameResId(R.string.app_name);

        // 注册广告状态监听回调
        splashView.setAdListener(new AdListener()
        {
            // Load failures are only logged; in that case the timeout message is what moves on.
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                Log.d(TAG, "onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void onAdLoaded()
            {
                Log.d(TAG, "onAdLoaded");

            }

            @Override
            public void onAdDismissed()
            {
                Log.d(TAG, "onAdDismissed");
                // Dismissal is the normal exit after the ad has shown.
                jump();
            }
        });
        splashView.loadAd();

        // Set a timeout interval for loading the splash ad (in milliseconds).
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        // With AD_TIMEOUT at 10000 ms, a splash still up ten seconds after loadAd jumps unless the
        // window has lost focus. The removeMessages call above keeps only one timeout pending.
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
    }


    private void jump()
    {
        if (!hasPaused)
        {
            // Set before starting the next screen so a second caller, such as a timeout still
            // pending after dismissal, cannot start it twice.
            hasPaused = true;

            Log.d(TAG, "jump into application");

            Intent intent = new Intent(this, HealthGameAnnouncementActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Entering multi-window mode while showing leaves the splash, matching the check in
        // loadAd.
        if (isMultiWin())
        {
            jump();
        }
    }

    @Override
    protected void onStop()
    {
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();

        hasPaused = false;
        // Returning to a stopped splash goes straight on rather than resuming the ad.
        jump();
    }

    private boolean isMultiWin()
    {
        // isInMultiWindowMode exists only from API 24 (N), so earlier versions are treated as
        // single-window.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();
    }
}
