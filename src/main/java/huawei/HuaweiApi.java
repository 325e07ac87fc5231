/*
 * Static entry points that the host activity and the game call. onAppCreate marks the channel and
 * builds the ad implementation; onActivityCreate must come after it, since it keeps the activity,
 * starts the ads on it and launches sign-in. Every later call uses the kept activity, so none
 * works before onActivityCreate. The sign-in and payment screens return their results to that
 * activity's onActivityResult under the request codes in HwMainActivity. A purchase runs buy, then
 * realBuy2, then, after payment, paySuccess, which consumes the purchase before telling the game;
 * dropOrderQuery replays paySuccess for every purchase still owned.
 */
package huawei;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.unity3d.player.UnityPlayer;

import gamelib.GameConfig;
import gamelib.api.Channel;
import gamelib.api.IAdApi;
import gamelib.protocal.ReApply;
import gamelib.view.FeedBackGame;

import huawei.income.AdImp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Huawei channel's side of the game: app and main activity set-up, sign-in, purchases, and
 * the ads that the game calls through adApi.
 */
public class HuaweiApi
{
    private static final String Tag = "HuaweiApi";

    // Ad slot ids of this channel.
    public static String splash_pos_id = "huawei_splash";
    public static String banner_pos_id = "huawei_banner";
    public static String video_pos_id = "huawei_video";
    public static String native_pos_id = "huawei_native";

    // Price type of the products on sale: consumables.
    private static final int price_type_consumable = 0;

    /**
     * Where the game calls the ads; set at app start.
     */
    public static IAdApi adApi;

    /**
     * Holds the activity from the latest onActivityCreate. Sign-in, purchases and the retry dialog
     * all start from it, so it must be set before any of them.
     */
    private static Activity mActivity;
    /**
     * buy sets this and realBuy2 reads it later, after the asynchronous check. A second buy before
     * the first check ends replaces it, so both purchases then go to the newer product.
     */
    private static String productId;
    /**
     * Kept in a field so the dialog's own button handlers can dismiss it; each loginFailed call
     * replaces it.
     */
    private static Dialog reApplyDialog;

    public static void onAppCreate(Application application)
    {
        GameConfig.channel = Channel.Huawei;
        // adApi is assigned here, and onActivityCreate and onDestroy both dereference it, so this
        // must run first.
        adApi = new AdImp();
        adApi.adApiInitAdApp(application);
    }

    public static void onActivityCreate(Activity activity)
    {
        mActivity = activity;
        // Ads start on this activity before sign-in is launched, with 0 for the splash argument
        // and the banner not on top.
        adApi.adApiInitAd(activity, 0, false);
        signIn();
    }

    public static void onResume(Activity activity)
    {
        // The icon is posted on each resume and hidden on each pause, so it shows only while the
        // activity is in front.
        FeedBackGame.postShowFeedBackIcon(activity, 0);
    }

    public static void onPause(Activity activity)
    {
        FeedBackGame.postHideFeedBackIcon();
    }

    public static void onDestroy(Activity activity)
    {
        adApi.adApiDestroyAd();
    }

    private static void signIn()
    {
        // The sign-in screen's result comes back to mActivity's onActivityResult under
        // HwMainActivity.code_login_auth.
        mActivity.startActivityForResult(HuaweiIdAuthManager.getService(mActivity, HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).getSignInIntent(), HwMainActivity.code_login_auth);
    }

    public static void loginSuccess()
    {
        UnityPlayer.UnitySendMessage(GameConfig.game_object, "onLoginSuccess", "");
    }

    /**
     * The game needs a signed-in account: sign in again, or quit.
     */
    public static void loginFailed(String msg)
    {
        // The message is the fixed text followed by msg exactly as given.
        reApplyDialog = new ReApply.Builder(mActivity)
                .setMessage("华为帐号登录失败，登录后才能进行游戏。" + msg)
                .setPositiveButton("重新登录", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The dialog is dismissed before retrying, so if the retry fails too,
                        // loginFailed replaces a closed dialog rather than one still showing.
                        reApplyDialog.dismiss();
                        signIn();
                    }
                })
                .setNegativeButton("退出游戏", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        reApplyDialog.dismiss();
                        System.exit(0);
                    }
                }).show();
    }

    /**
     * The game's purchase of a consumable product: checks the purchase environment first.
     */
    public static void buy(String id)
    {
        // Stored before the asynchronous check, since realBuy2 takes no argument and reads this
        // field once the check succeeds.
        productId = id;
        Iap.getIapClient(mActivity).isEnvReady().addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>()
        {
            @Override
            public void onSuccess(IsEnvReadyResult result)
            {
                realBuy2();
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(Exception e)
            {
                Log.e(Tag, "isEnvReady failed", e);
                if (e instanceof ApiException)
                {
                    // Such as no signed-in account: its screen returns to code_iap_env_check.
                    Status status = ((ApiException) e).getStatus();
                    // Without a resolution the failure is only logged, and the game gets no answer
                    // for this purchase.
                    if (status.hasResolution())
                    {
                        status.startResolutionForResult(mActivity, HwMainActivity.code_iap_env_check);
                    }
                }
            }
        });
    }

    /**
     * Builds a consumable purchase request for whatever productId holds now. It opens the payment
     * screen, whose result goes to mActivity under HwMainActivity.code_iap_purchase.
     */
    public static void realBuy2()
    {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        req.setPriceType(price_type_consumable);
        Iap.getIapClient(mActivity).createPurchaseIntent(req).addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>()
        {
            @Override
            public void onSuccess(PurchaseIntentResult result)
            {
                Status status = result.getStatus();
                // The payment screen arrives as the status's resolution; with none, nothing
                // further happens and nothing is logged.
                if (status.hasResolution())
                {
                    status.startResolutionForResult(mActivity, HwMainActivity.code_iap_purchase);
                }
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(Exception e)
            {
                Log.e(Tag, "createPurchaseIntent failed", e);
            }
        });
    }

    /**
     * Consumes the purchase, then hands its product to the game.
     */
    public static void paySuccess(String inAppPurchaseData)
    {
        // final so the success callback can capture it; it is set only when both fields parse.
        final String purchasedId;
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        try
        {
            JSONObject purchase = new JSONObject(inAppPurchaseData);
            purchasedId = purchase.getString("productId");
            // Both fields must be present: a missing one throws JSONException, and the purchase is
            // then neither consumed nor delivered. For example, {"productId":"gem"} without a
            // purchaseToken returns in the catch below.
            req.setPurchaseToken(purchase.getString("purchaseToken"));
        }
        catch (JSONException e)
        {
            Log.e(Tag, "bad purchase data " + inAppPurchaseData, e);
            return;
        }
        Iap.getIapClient(mActivity).consumeOwnedPurchase(req).addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>()
        {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result)
            {
                // The game gets the product id only after consuming succeeds. If consuming fails,
                // only a log remains and the purchase stays owned, so a later dropOrderQuery finds
                // it again.
                UnityPlayer.UnitySendMessage(GameConfig.game_object, "onPaySuccess", purchasedId);
            }
        }).addOnFailureListener(new OnFailureListener()
        {
            @Override
            public void onFailure(Exception e)
            {
                Log.e(Tag, "consumeOwnedPurchase failed", e);
            }
        });
    }

    /**
     * Delivers the consumables that were paid for but not yet consumed.
     */
    public static void dropOrderQuery()
    {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(price_type_consumable);
        // Only a success listener is attached, so a failed query is neither logged nor reported.
        Iap.getIapClient(mActivity).obtainOwnedPurchases(req).addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>()
        {
            @Override
            public void onSuccess(OwnedPurchasesResult result)
            {
                for (String purchase : result.getInAppPurchaseDataList())
                {
                    // Each owned purchase goes through the same consume-then-deliver path as a
                    // fresh payment, so the game hears onPaySuccess once for each purchase
                    // consumed.
                    paySuccess(purchase);
                }
            }
        });
    }
}
