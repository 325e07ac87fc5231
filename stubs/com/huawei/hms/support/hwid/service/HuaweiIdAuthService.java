package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;

/**
 * Stand-in for Huawei's sign-in service: the intent of the sign-in screen, and a revocation that
 * completes.
 */
public class HuaweiIdAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<Void> cancelAuthorization() {
        return Task.success(null);
    }
}
