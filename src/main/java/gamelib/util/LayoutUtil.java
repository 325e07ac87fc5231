package gamelib.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Window helpers for views laid over the game.
 */
public class LayoutUtil {
	/**
	 * A floating window that takes no key focus and lets touches outside it reach the game.
	 */
	public static final int windowManagerFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

	public static ViewGroup getDecorView(Activity activity) {
		// An activity window's decor view is a FrameLayout, so this cast holds.
		return (ViewGroup) activity.getWindow().getDecorView();
	}
}
