package com.huawei.hms.iap;

import android.content.Context;

/**
 * Stand-in for Huawei in-app purchases: hands out the one client of this process.
 */
public class Iap {
    private static final IapClient client = new IapClient();

    public static IapClient getIapClient(Context context) {
        return client;
    }
}
