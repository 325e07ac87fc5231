package com.huawei.openalliance.ad.inter.data;

/**
 * Stand-in for the Huawei ads SDK's ad image: its address.
 */
public class ImageInfo {
    private final String url;

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
