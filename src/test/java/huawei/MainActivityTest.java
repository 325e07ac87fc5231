/*
 * Each test starts a fresh main activity, pops the intents it started for a result, and answers
 * them by calling onActivityResult directly with the codes and data the stubs react to. What the
 * game received is read back with gameGot. The sign-in tests work through the retry dialog, and
 * the purchase tests through HuaweiApi.buy and the stub client's payForTest.
 */
package huawei;

import static huawei.TestSupport.assertExits;
import static huawei.TestSupport.gameGot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.huawei.hms.iap.Iap;
import com.synevik.zh.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The main activity: sign-in on create, the back key, and the sign-in and purchase results. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<HwMainActivity> controller;
    private HwMainActivity main;

    @Before
    public void startMain() throws Exception {
        // Clears static state kept from earlier tests before setup runs create, start and resume,
        // which starts the sign-in screen.
        TestSupport.newProcess();
        controller = Robolectric.buildActivity(HwMainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void stopMain() {
        controller.pause().stop().destroy();
    }

    /**
     * Pops the next intent started for a result, or gives null when none is left; each call
     * consumes one.
     */
    private IntentForResult nextForResult() {
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void mainActivitySignsInAndIgnoresTheBackKey() {
        assertEquals(HwMainActivity.code_login_auth, nextForResult().requestCode);
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void signInTellsTheGame() {
        main.onActivityResult(nextForResult().requestCode, Activity.RESULT_OK, new Intent());
        assertEquals(Collections.singletonList("GameApi.onLoginSuccess()"), gameGot());
    }

    @Test
    public void failedSignInOffersToSignInAgain() {
        // Null data makes the stub's sign-in parser fail as cancelled, which shows the retry
        // dialog.
        main.onActivityResult(nextForResult().requestCode, Activity.RESULT_CANCELED, null);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        retry.findViewById(R.id.btn_ok).performClick();
        assertFalse(retry.isShowing());
        assertEquals(HwMainActivity.code_login_auth, nextForResult().requestCode);
        assertTrue(gameGot().isEmpty());
    }

    @Test
    public void failedSignInCanQuit() {
        main.onActivityResult(HwMainActivity.code_login_auth, Activity.RESULT_CANCELED, null);
        final Dialog retry = ShadowDialog.getLatestDialog();
        // assertExits turns the process exit of the cancel button into an exception, so the test
        // can go on.
        assertExits(() -> retry.findViewById(R.id.btn_cancel).performClick());
    }

    /** Buys the product through the game's call and answers the purchase screen. */
    private void buyAndReturn(String productId, Intent data) {
        // Discards the sign-in intent started on create, so the next intent popped is the purchase
        // screen.
        nextForResult();
        HuaweiApi.buy(productId);
        IntentForResult purchase = nextForResult();
        assertEquals(HwMainActivity.code_iap_purchase, purchase.requestCode);
        main.onActivityResult(purchase.requestCode, Activity.RESULT_OK, data);
    }

    @Test
    public void paidPurchaseIsConsumedAndDeliveredOnce() {
        // Return code 0 makes the next purchase paid, and the stub keeps it owned under a new
        // token until it is consumed.
        Iap.getIapClient(main).payForTest(0);
        buyAndReturn("gems_10", new Intent());
        assertEquals(Collections.singletonList("GameApi.onPaySuccess(gems_10)"), gameGot());
        // Still one message: the consumed order is not delivered again.
        HuaweiApi.dropOrderQuery();
        assertEquals(1, gameGot().size());
    }

    @Test
    public void alreadyOwnedPurchaseIsDeliveredFromTheOwnedList() {
        Iap.getIapClient(main).payForTest(60051);
        buyAndReturn("gems_50", new Intent());
        assertEquals(Collections.singletonList("GameApi.onPaySuccess(gems_50)"), gameGot());
    }

    @Test
    public void unpaidOrMissingPurchaseResultDeliversNothing() {
        // Without payForTest the stub answers cancelled with no purchase data; the second call
        // passes no result intent at all.
        buyAndReturn("gems_10", new Intent());
        buyAndReturn("gems_10", null);
        assertTrue(gameGot().isEmpty());
    }

    @Test
    public void environmentCheckGoesOnToThePurchaseOnlyOnReturnCodeZero() {
        // Drains the sign-in intent and the purchase screen, so the environment-check results
        // below are the only source of any new screen.
        buyAndReturn("gems_10", null);
        main.onActivityResult(HwMainActivity.code_iap_env_check, Activity.RESULT_OK, new Intent().putExtra("returnCode", 1));
        main.onActivityResult(HwMainActivity.code_iap_env_check, Activity.RESULT_OK, null);
        assertNull(nextForResult());
        main.onActivityResult(HwMainActivity.code_iap_env_check, Activity.RESULT_OK, new Intent().putExtra("returnCode", 0));
        assertEquals(HwMainActivity.code_iap_purchase, nextForResult().requestCode);
    }
}
