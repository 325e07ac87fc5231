package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;

/**
 * Stand-in for the Huawei ads SDK's native ad view: a click on it reaches its click listener; the
 * placeholder ads advertise no app, so it takes no download button.
 */
public class PPSNativeView extends LinearLayout {
    public interface OnNativeAdClickListener {
        void onClick(View view);
    }

    public PPSNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void register(INativeAd ad) {
    }

    public boolean register(AppDownloadButton button) {
        return false;
    }

    public void setOnNativeAdClickListener(final OnNativeAdClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }
}
