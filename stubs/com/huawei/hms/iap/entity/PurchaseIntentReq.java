package com.huawei.hms.iap.entity;

/**
 * Stand-in for Huawei IAP's purchase request: the product id; its price type is always consumable here.
 */
public class PurchaseIntentReq {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Ignored; Huawei's request keeps the price type.
     */
    public void setPriceType(int priceType) {
    }
}
