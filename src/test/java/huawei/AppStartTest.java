/*
 * Robolectric tests of the start-up path. They check that app creation sets the channel and ads,
 * that the splash goes on to the health announcement, and that the announcement asks for agreement
 * or moves on. They also check that the policy pages load from the assets. Agreement is stored
 * through SharedInfoService, so tests that need it set the flag before building an activity.
 */
package huawei;

import static huawei.TestSupport.assertExits;
import static huawei.TestSupport.idle;
import static huawei.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import com.huawei.hms.ads.ExSplashBroadcastReceiver;
import com.synevik.zh.R;

import gamelib.GameConfig;
import gamelib.activity.HealthGameAnnouncementActivity;
import gamelib.api.Channel;
import gamelib.protocal.ProtocalActivity;
import gamelib.protocal.ProtocalApi;
import gamelib.protocal.SharedInfoService;

import huawei.auth.AuthActivity;
import huawei.income.AdImp;
import huawei.income.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** App start, splash ad, health announcement with the privacy agreement, and the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric's application, where the start-up checks look for bound services, receivers and
     * started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartSetsUpTheChannelAndLogsEachActivity() {
        assertEquals(Channel.Huawei, GameConfig.channel);
        assertTrue(HuaweiApi.adApi instanceof AdImp);
        // App creation must leave exactly one bound service connection and a receiver for the
        // splash-displayed broadcast.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("com.huawei.hms.ads.EXSPLASH_DISPLAYED")).get(0) instanceof ExSplashBroadcastReceiver);

        Robolectric.buildActivity(AuthActivity.class).setup();
        boolean logged = false;
        // Looks for an error-level entry under the HWLoginDebug tag for AuthActivity's resume; |=
        // keeps logged true once any entry matches.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HWLoginDebug")) {
            logged |= item.type == Log.ERROR && item.msg.equals("onActivityResumed AuthActivity");
        }
        assertTrue(logged);
    }

    @Test
    public void splashGoesStraightOnBeforeTheAgreement() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without agreement the splash shows no ad: it finishes at once and starts the
        // announcement.
        assertTrue(splash.isFinishing());
        assertEquals(HealthGameAnnouncementActivity.class.getName(), nextStarted());
    }

    @Test
    public void splashShowsTheAdAfterTheAgreementUntilItIsDismissed() {
        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With agreement the splash stays through the first second and starts nothing. By four
        // seconds in total the announcement has started, so the ad ends between one and four
        // seconds.
        idle(1000);
        assertFalse(splash.isFinishing());
        assertNull(nextStarted());
        idle(3000);
        assertEquals(HealthGameAnnouncementActivity.class.getName(), nextStarted());
    }

    @Test
    public void agreeingStoresTheAgreementAndOpensTheMainActivity() {
        Robolectric.buildActivity(HealthGameAnnouncementActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        // OK closes the dialog at once; a second later the flag is stored and the main activity
        // has started.
        assertFalse(dialog.isShowing());
        idle(1000);
        assertTrue(ProtocalApi.getIsAgreeProtocol(app));
        assertEquals(HwMainActivity.class.getName(), nextStarted());
    }

    @Test
    public void disagreeingExits() {
        Robolectric.buildActivity(HealthGameAnnouncementActivity.class).setup();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must end the process and leave the agreement unstored.
        assertExits(() -> dialog.findViewById(R.id.btn_cancel).performClick());
        assertFalse(ProtocalApi.getIsAgreeProtocol(app));
    }

    @Test
    public void onceAgreedTheAnnouncementGoesOnByItself() {
        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
        Robolectric.buildActivity(HealthGameAnnouncementActivity.class).setup();
        // With the flag already true no dialog is built, and the timed path starts the main
        // activity by 2000 ms.
        assertNull(ShadowDialog.getLatestDialog());
        idle(2000);
        assertEquals(HwMainActivity.class.getName(), nextStarted());
    }

    @Test
    public void agreementLinksOpenThePolicyPages() {
        Robolectric.buildActivity(HealthGameAnnouncementActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // permissions_2 opens the service policy, and permissions_1 opens the privacy policy,
        // which is sent without xml_path.
        dialog.findViewById(R.id.permissions_2).performClick();
        Intent service = shadowOf(app).getNextStartedActivity();
        assertEquals("service_policy.html", service.getStringExtra("xml_path"));
        dialog.findViewById(R.id.permissions_1).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(ProtocalActivity.class.getName(), privacy.getComponent().getClassName());
        assertNull(privacy.getStringExtra("xml_path"));
    }

    @Test
    public void policyPageShowsTheNamedAssetOrThePrivacyPolicyAndCloses() throws Exception {
        assertEquals("file:///android_asset/service_policy.html", loadedPage(new Intent(app, ProtocalActivity.class).putExtra("xml_path", "service_policy.html")));
        assertEquals("file:///android_asset/privacy_policy.html", loadedPage(new Intent(app, ProtocalActivity.class)));
        // AssetManager.open throws when an asset is missing, so these two lines prove both pages
        // are packaged.
        app.getAssets().open("service_policy.html").close();
        app.getAssets().open("privacy_policy.html").close();
    }

    /**
     * Builds the page for the intent, reads the URL its WebView last loaded, and checks that the
     * close button finishes the page.
     */
    private String loadedPage(Intent intent) {
        ProtocalActivity page = Robolectric.buildActivity(ProtocalActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview_compontent)).getLastLoadedUrl();
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
        return url;
    }
}
