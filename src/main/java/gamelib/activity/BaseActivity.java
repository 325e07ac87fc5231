package gamelib.activity;

import android.app.Activity;

/**
 * Base of the game's main activity.
 */
public class BaseActivity extends Activity {
}
