package huawei;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import gamelib.view.DrawableViewHolder;
import gamelib.view.FeedBackGame;

import huawei.income.nativead.HiNativeAd;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: the main looper's clock, started activities, the game's messages, exits. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The app keeps its floating icon and native panel in static fields for the life of its
     * process; under Robolectric every test is a new process, but the fields stay: clear them.
     */
    public static void newProcess() throws ReflectiveOperationException {
        setStatic(FeedBackGame.class, "dvh", null);
        setStatic(DrawableViewHolder.class, "is_showing", false);
        setStatic(HiNativeAd.class, "isShowing", false);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        // A renamed field fails here rather than leaving old state behind.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity that the app started, or null. */
    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent with no component reads as null, like no intent.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** What the game received through the engine. */
    static List<String> gameGot() {
        List<String> messages = new ArrayList<>();
        // The game's messages are the log lines tagged Unity, in logged order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Its own type, so other SecurityExceptions are not taken for an exit.
     */
    static class Exit extends SecurityException {
    }

    static void assertExits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other check, including putting the old manager back in finally.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // System.exit calls checkExit first; this throw stops it and leaves through
                // action.run.
                throw new Exit();
            }
        });
        try {
            action.run();
            fail("the app did not exit");
        } catch (Exit expected) {
            // the process would have ended here
        } finally {
            System.setSecurityManager(before);
        }
    }
}
