/*
 * Robolectric test that the feedback icon follows the main activity's lifecycle. The icon is
 * attached after setup, and a tap on it opens a dialog whose message is
 * GameConfig.feed_back_email. It leaves the window on pause, and a new main activity gets its own
 * attached icon. The test starts from TestSupport.newProcess, since FeedBackGame.dvh is static and
 * outlives each activity.
 */
package gamelib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import gamelib.GameConfig;

import huawei.HwMainActivity;
import huawei.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The feedback icon over the main activity. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackGameTest {

    @Test
    public void iconFloatsWhileTheMainActivityIsResumedAndATapShowsTheEmail() throws Exception {
        TestSupport.newProcess();
        ActivityController<HwMainActivity> main = Robolectric.buildActivity(HwMainActivity.class).setup();
        assertTrue(FeedBackGame.dvh.ivIcon.isAttachedToWindow());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, with no move between them, stand for a tap.
        FeedBackGame.dvh.ivIcon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        FeedBackGame.dvh.ivIcon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(GameConfig.feed_back_email, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        main.pause();
        assertFalse(FeedBackGame.dvh.ivIcon.isAttachedToWindow());
        main.stop().destroy();
        ActivityController<HwMainActivity> next = Robolectric.buildActivity(HwMainActivity.class).setup();
        // The icon's context must be the new activity, so the static holder is rebound to each
        // activity and not left on the destroyed one.
        assertSame(next.get(), FeedBackGame.dvh.ivIcon.getContext());
        assertTrue(FeedBackGame.dvh.ivIcon.isAttachedToWindow());
        next.pause().stop().destroy();
    }
}
