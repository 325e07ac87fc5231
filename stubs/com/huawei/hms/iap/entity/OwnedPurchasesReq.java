package com.huawei.hms.iap.entity;

/**
 * Stand-in for Huawei IAP's query of owned purchases of one price type (0: consumables, the only
 * kind this stand-in sells).
 */
public class OwnedPurchasesReq {
    private int priceType;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
