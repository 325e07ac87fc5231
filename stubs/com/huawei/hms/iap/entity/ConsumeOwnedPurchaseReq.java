package com.huawei.hms.iap.entity;

/**
 * Stand-in for Huawei IAP's request to consume a purchase, by its token.
 */
public class ConsumeOwnedPurchaseReq {
    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
