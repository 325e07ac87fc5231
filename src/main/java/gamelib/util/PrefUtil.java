package gamelib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An int kept in shared preferences under a key. A daily value counts only on the day it was
 * saved: on a later day it reads as the default.
 */
public class PrefUtil {
	private final SharedPreferences sp;
	private final String key;
	private final boolean daily;

	public PrefUtil(Context context, String key, boolean daily) {
		this.sp = context.getSharedPreferences("pref_util", Context.MODE_PRIVATE);
		this.key = key;
		this.daily = daily;
	}

	private static String today() {
		// Locale.US keeps the digits ASCII whatever the device locale, so stored and current days
		// compare equal.
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	public int lGetValue(int def) {
		// No stored day, or any day other than today, gives def; a non-daily key ignores the day.
		if (daily && !today().equals(sp.getString(key + "_day", null))) {
			return def;
		}
		return sp.getInt(key, def);
	}

	public void lSaveValue(int value) {
		sp.edit().putInt(key, value).putString(key + "_day", today()).apply();
	}
}
