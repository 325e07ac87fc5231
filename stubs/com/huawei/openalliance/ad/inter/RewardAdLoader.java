package com.huawei.openalliance.ad.inter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Huawei ads SDK's reward loader: answers on the main thread with one valid,
 * unexpired placeholder video for each slot id; showing it reports shown, completed, rewarded
 * and closed.
 */
public class RewardAdLoader {
    private final String[] adIds;
    private RewardAdListener listener;

    public RewardAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    /**
     * deviceType and test are ignored here.
     */
    public void loadAds(int deviceType, boolean test) {
        final Map<String, List<IRewardAd>> ads = new HashMap<>();
        for (String id : adIds) {
            ads.put(id, Collections.<IRewardAd>singletonList(new IRewardAd() {
                @Override
                public boolean isValid() {
                    return true;
                }

                @Override
                public boolean isExpired() {
                    return false;
                }

                @Override
                public void setMute(boolean mute) {
                }

                // Fires the four callbacks at once and in order, with no screen, where Huawei's
                // reward ad first plays its video.
                @Override
                public void show(Activity activity, IRewardAdStatusListener status) {
                    status.onAdShown();
                    status.onAdCompleted();
                    status.onRewarded();
                    status.onAdClosed();
                }
            }));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdsLoaded(ads);
            }
        });
    }
}
