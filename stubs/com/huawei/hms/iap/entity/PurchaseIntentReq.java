package com.huawei.hms.iap.entity;

/**
 * Stand-in for Huawei IAP's purchase request: the product id and its price type (0: consumable).
 */
public class PurchaseIntentReq {
    private String productId;
    private int priceType;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
