package com.huawei.openalliance.ad.inter.data;

/**
 * Stand-in for the Huawei ads SDK's banner sizes.
 */
public class BannerSize {
    public static final BannerSize BANNER = new BannerSize();
}
