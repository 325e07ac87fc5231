package com.huawei.hms.support.hwid.result;

/**
 * Stand-in for Huawei's signed-in account.
 */
public class AuthHuaweiId {
}
