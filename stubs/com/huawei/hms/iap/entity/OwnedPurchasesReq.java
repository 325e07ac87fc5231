package com.huawei.hms.iap.entity;

/**
 * Stand-in for Huawei IAP's query of owned purchases; this stand-in sells consumables alone, so the
 * price type asks for no other kind.
 */
public class OwnedPurchasesReq {
    /**
     * Ignored; Huawei's request keeps the price type.
     */
    public void setPriceType(int priceType) {
    }
}
