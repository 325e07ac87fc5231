/*
 * loadAd paints the slogan resource as background, then posts onAdLoaded and, SHOW_TIME
 * milliseconds later, onAdDismissed to the listener, which must be set before loadAd runs.
 */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

/**
 * Stand-in for the Huawei ads SDK's splash view: loadAd shows the slogan as the ad, reports it
 * loaded, and dismissed three seconds later.
 */
public class PPSSplashView extends FrameLayout {
    private static final long SHOW_TIME = 3000;

    private AdListener listener;
    private int sloganResId;

    public PPSSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSlotParam(AdSlotParam param) {
    }

    public void setSloganResId(int resId) {
        sloganResId = resId;
    }

    public void setLogo(View logo) {
    }

    public void setLogoResId(int resId) {
    }

    public void setMediaNameResId(int resId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        setBackgroundResource(sloganResId);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        });
        postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        }, SHOW_TIME);
    }
}
