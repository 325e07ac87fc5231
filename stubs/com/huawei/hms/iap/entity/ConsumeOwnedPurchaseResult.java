package com.huawei.hms.iap.entity;

/**
 * Stand-in for Huawei IAP's answer that a purchase was consumed.
 */
public class ConsumeOwnedPurchaseResult {
}
