package com.huawei.openalliance.ad.inter.data;

import android.app.Activity;

import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

/**
 * Stand-in for the Huawei ads SDK's rewarded video.
 */
public interface IRewardAd {
    boolean isValid();

    boolean isExpired();

    void setMute(boolean mute);

    void show(Activity activity, IRewardAdStatusListener listener);
}
