/*
 * Each pass builds the activity named by the current intent and runs the looper on. It then passes
 * the window's root view, and that of any new dialog, to show. The pass ends by popping the next
 * intent the app started, and the loop stops when none is left. show prints the visible texts
 * depth-first through printTexts, then draws the view into a bitmap and saves it.
 */
package huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric as its host: the manifest's application, then the launcher
 * activity and each activity that the app starts in turn, with the main looper run on through the
 * app's delays. Prints each screen and open dialog with its texts and writes its PNG under
 * target/screens. Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Comes from the manifest's launcher entry; if there is none this is null and the loop
        // never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Remembers the last dialog printed, since getLatestDialog keeps returning it after later
        // activities start.
        Dialog shown = null;
        while (next != null) {
            // Only explicit intents can be followed, because the class comes from the intent's
            // component.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Advances the main looper's clock by 12 seconds and runs every task due in that time,
            // so the app's delayed posts run before the screen is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            show(type.getSimpleName() + (activity.isFinishing() ? ", finished" : ""), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Prints a dialog only when it is new and still showing, so one dialog is not printed
            // again under each later activity.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                show(type.getSimpleName() + " dialog", dialog.getWindow().getDecorView());
            }
            // Pops one started activity per pass; if an activity started two, the second is taken
            // up on the following pass.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        printTexts(root);
        // Uses the view's laid-out size; a view that was never laid out has width 0, and
        // createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Shots are numbered from 01 in the order taken, and each run of non-word characters
        // becomes one dash; for example, a second shot named "HwMainActivity dialog" is saved as
        // 02-HwMainActivity-dialog.png.
        File png = new File(dir, String.format("%02d-%s.png", ++shots, name.replaceAll("\\W+", "-")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png);
    }

    private static void printTexts(View view) {
        // Skips hidden views together with their subtrees, since isShown is false when the view or
        // any ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Indents the continuation lines of multi-line texts to match the first line.
            System.out.println("   " + ((TextView) view).getText().toString().replace("\n", "\n   "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
