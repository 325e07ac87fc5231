/*
 * Hosts the game inside the base activity, forwarding each lifecycle step to HuaweiApi. It also
 * routes the results of the account sign-in, payment-environment check and purchase screens back
 * into HuaweiApi. Each of those screens is started elsewhere with one of the three request codes,
 * and onActivityResult dispatches on that code; because the codes differ, at most one branch runs
 * per result.
 */
package huawei;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import gamelib.activity.BaseActivity;

public class HwMainActivity extends BaseActivity
{
    /**
     * Request codes that must match the ones passed when the sign-in, environment-check and
     * purchase screens are launched.
     */
    public static final int code_login_auth = 8888;
    public static final int code_iap_env_check = 6666;
    public static final int code_iap_purchase = 7777;

    private static final String Tag = "HwMainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        HuaweiApi.onActivityCreate(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        HuaweiApi.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        HuaweiApi.onPause(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        HuaweiApi.onDestroy(this);
    }

    /**
     * Left empty without calling super, so the back key never finishes this activity.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_login_auth)
        {
            //处理登录结果
            Task<AuthHuaweiId> authHuaweiIdTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
            // On success control passes to HuaweiApi.loginSuccess, and any failure reports
            // loginFailed with an empty message.
            authHuaweiIdTask.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>()
            {
                @Override
                public void onSuccess(AuthHuaweiId authHuaweiId)
                {
                    Log.i(Tag, "Authorization code received");
                    HuaweiApi.loginSuccess();
                }
            }).addOnFailureListener(new OnFailureListener()
            {
                @Override
                public void onFailure(Exception e)
                {
                    Log.e(Tag, "sign in failed : " + ((ApiException) e).getStatusCode());
                    HuaweiApi.loginFailed("");
                }
            });
        }
        if (requestCode == code_iap_env_check)
        {
            // A missing extra defaults to 1, so only an explicit 0 continues to realBuy2. Any
            // other code, or a null intent, ends the purchase flow here without a callback.
            if (data != null)
            {
                //解析结果
                int returnCode = data.getIntExtra("returnCode", 1);
                //0表示当前环境可用，继续购买
                if (returnCode == 0)
                {
                    HuaweiApi.realBuy2();
                }
            }
        }
        if (requestCode == code_iap_purchase)
        {
            // Checked before parsing so the IAP client is never handed a null intent.
            if (data == null)
            {
                Log.e("onActivityResult", "data is null");
                return;
            }

            //解析支付结果
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            // Code 0 passes the purchase data to paySuccess, 60051 and -1 both go to
            // dropOrderQuery, and every other code is ignored.
            switch (purchaseResultInfo.getReturnCode())
            {
                case 0:
                    HuaweiApi.paySuccess(purchaseResultInfo.getInAppPurchaseData());
                    break;
                case 60051:
                case -1:
                    HuaweiApi.dropOrderQuery();
                    break;
                default:
                    break;
            }
        }
    }
}
