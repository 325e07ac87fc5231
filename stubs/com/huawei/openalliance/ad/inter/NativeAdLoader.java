package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Huawei ads SDK's native loader: answers on the main thread with one placeholder
 * ad for each slot id, whose image is an asset of the app.
 */
public class NativeAdLoader {
    private final String[] adIds;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    public void enableDirectReturnVideoAd(boolean enable) {
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments are ignored and nothing is fetched, while Huawei's loader requests ads from
     * its servers and can report a failure to the listener.
     */
    public void loadAds(int deviceType, boolean test) {
        final Map<String, List<INativeAd>> ads = new HashMap<>();
        for (final String id : adIds) {
            ads.put(id, Collections.<INativeAd>singletonList(new INativeAd() {
                @Override
                public String getTitle() {
                    return "Placeholder ad " + id;
                }

                @Override
                public String getLabel() {
                    return "Ad";
                }

                @Override
                public List<ImageInfo> getImageInfos() {
                    return Collections.singletonList(new ImageInfo("file:///android_asset/feed_back.png"));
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
