package com.huawei.hms.iap.entity;

/**
 * Stand-in for Huawei IAP's answer that purchases can be made here.
 */
public class IsEnvReadyResult {
}
