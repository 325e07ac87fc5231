/*
 * Robolectric tests of the account screen and of two public calls kept for the game. The account
 * screen's entries must open the service and privacy pages, and its back entry must finish it.
 * Confirming cancellation of the authorization must end the process, which TestSupport.assertExits
 * watches for. The older agreement dialog is checked to open the policy page and then ask again in
 * a fresh dialog. InvisableDialog.show must start that activity, and its static close must finish
 * it.
 */
package huawei;

import static huawei.TestSupport.assertExits;
import static huawei.TestSupport.idle;
import static huawei.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.njly.xlcc.huawei.R;

import gamelib.protocal.ProtocalActivity;
import gamelib.protocal.ProtocalApi;

import huawei.auth.AuthActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The account screen, and the public calls that the game keeps: the older agreement dialog, the invisible dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void accountScreenOpensThePoliciesAndGoesBack() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.findViewById(R.id.ll_service).performClick();
        Intent service = shadowOf(auth).getNextStartedActivity();
        assertEquals(ProtocalActivity.class.getName(), service.getComponent().getClassName());
        // The service entry names its page through xml_path.
        assertEquals("service_policy.html", service.getStringExtra("xml_path"));
        auth.findViewById(R.id.ll_privacy).performClick();
        // The privacy entry sends no xml_path, so ProtocalActivity falls back to
        // privacy_policy.html.
        assertNull(shadowOf(auth).getNextStartedActivity().getStringExtra("xml_path"));
        auth.findViewById(R.id.ll_back).performClick();
        assertTrue(auth.isFinishing());
    }

    @Test
    public void cancellingTheAuthorizationExits() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.findViewById(R.id.ll_cancellation).performClick();
        final AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // idle(0) runs inside the lambda, so whatever the click queued, including the
        // authorization task's completion, happens while the exit is being watched for.
        assertExits(() -> {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
        });
    }

    @Test
    public void olderAgreementDialogShowsThePolicyAndKeepsAsking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicInteger agreed = new AtomicInteger();
        ProtocalApi.showProtocalDialog(activity, (dialog, which) -> agreed.incrementAndGet());
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(first).getMessage().toString().contains("《Game》"));
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(ProtocalActivity.class.getName(), nextStarted());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // After the policy page starts, a new dialog must be showing, not the first one reopened.
        assertTrue(again != first && again.isShowing());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        // Across the two clicks, the listener must have run exactly once.
        assertEquals(1, agreed.get());
    }

    @Test
    public void invisibleDialogShowsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InvisableDialog.show(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvisableDialog.class.getName(), started.getComponent().getClassName());
        // The recorded intent is used to build the activity, since Robolectric only records a
        // started activity and does not launch it.
        InvisableDialog dialog = Robolectric.buildActivity(InvisableDialog.class, started).setup().get();
        // close is a static call, yet it must finish the instance built just above.
        InvisableDialog.close();
        assertTrue(dialog.isFinishing());
    }
}
