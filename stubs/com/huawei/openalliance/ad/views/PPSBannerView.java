package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;

/**
 * Stand-in for the Huawei ads SDK's banner view: loadAd fills it with a placeholder colour and
 * reports it loaded on the main thread.
 */
public class PPSBannerView extends FrameLayout {
    private BannerAdListener listener;

    public PPSBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAdId(String adId) {
    }

    public void setBannerSize(BannerSize size) {
    }

    public void setBannerRefresh(long seconds) {
    }

    /**
     * Makes no request and never reports a failure, unlike the SDK, whose listener can get
     * onAdFailedToLoad.
     */
    public void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.rgb(48, 96, 192));
                listener.onAdLoaded();
            }
        });
    }
}
