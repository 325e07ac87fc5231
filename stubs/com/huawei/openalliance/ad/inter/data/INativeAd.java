package com.huawei.openalliance.ad.inter.data;

import java.util.List;

/**
 * Stand-in for the Huawei ads SDK's native ad.
 */
public interface INativeAd {
    String getTitle();

    String getLabel();

    List<ImageInfo> getImageInfos();
}
