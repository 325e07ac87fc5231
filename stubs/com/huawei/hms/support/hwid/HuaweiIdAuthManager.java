package com.huawei.hms.support.hwid;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

/**
 * Stand-in for Huawei's account sign-in: a returned intent is a signed-in account; none is a
 * sign-in that the user cancelled.
 */
public class HuaweiIdAuthManager {
    public static final int SIGN_IN_CANCELLED = 2012;

    public static HuaweiIdAuthService getService(Context context, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService();
    }

    /**
     * Any intent succeeds, unlike Huawei's, which reads its account.
     */
    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        if (data == null) {
            return Task.failure(new ApiException(new Status(SIGN_IN_CANCELLED, null)));
        }
        return Task.success(new AuthHuaweiId());
    }
}
