package com.huawei.hms.iap.entity;

import java.util.List;

/**
 * Stand-in for Huawei IAP's owned purchases: the purchase data JSON of each.
 */
public class OwnedPurchasesResult {
    private final List<String> inAppPurchaseDataList;

    public OwnedPurchasesResult(List<String> inAppPurchaseDataList) {
        this.inAppPurchaseDataList = inAppPurchaseDataList;
    }

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }
}
