package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Huawei IAP client. It answers unpaid: every purchase ends cancelled and nothing
 * is owned. Only a test's own call to payForTest makes the next purchase paid: that purchase is
 * then owned, under a new token, until it is consumed.
 */
public class IapClient {
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_NOT_OWNED = 60052;
    public static final String ACTION_PURCHASE = "com.huawei.hms.iap.PURCHASE";

    private int nextResult = ORDER_STATE_CANCEL;
    private String productId;
    private final Map<String, String> owned = new LinkedHashMap<>();

    /** For tests only: the next purchase is paid and answers returnCode (0, 60051 or -1). */
    public void payForTest(int returnCode) {
        nextResult = returnCode;
    }

    /**
     * Always succeeds here, while Huawei's client can fail, for instance when no account is signed
     * in.
     */
    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.success(new IsEnvReadyResult());
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        productId = req.getProductId();
        Intent purchase = new Intent(ACTION_PURCHASE).putExtra("productId", productId);
        return Task.success(new PurchaseIntentResult(new Status(0, purchase)));
    }

    /**
     * data is ignored: the result is the code set by payForTest, reset to cancelled on each call,
     * whereas Huawei's client parses the intent the purchase screen returned.
     */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        int code = nextResult;
        nextResult = ORDER_STATE_CANCEL;
        if (code == ORDER_STATE_CANCEL) {
            return new PurchaseResultInfo(code, null);
        }
        String token = UUID.randomUUID().toString();
        try {
            String purchaseData = new JSONObject().put("productId", productId).put("purchaseToken", token).toString();
            owned.put(token, purchaseData);
            return new PurchaseResultInfo(code, purchaseData);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        if (owned.remove(req.getPurchaseToken()) == null) {
            return Task.failure(new ApiException(new Status(ORDER_NOT_OWNED, null)));
        }
        return Task.success(new ConsumeOwnedPurchaseResult());
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.success(new OwnedPurchasesResult(new ArrayList<>(owned.values())));
    }
}
