/*
 * Reads and writes one boolean flag in the private "shared_info" preferences file. Each
 * getInstance call builds a new wrapper, but they all read the same file, so a flag set through
 * one is seen by the next.
 */
package gamelib.protocal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the privacy terms are agreed, in the app's shared preferences.
 */
public class SharedInfoService {
	private static final String key_agree_protocol = "is_agree_protocol";
	private final SharedPreferences sp;

	private SharedInfoService(Context context) {
		sp = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
	}

	public static SharedInfoService getInstance(Context context) {
		return new SharedInfoService(context);
	}

	public boolean getIsAgreeProtocol() {
		// Reads false until the flag is first set, so a fresh install counts as not agreed.
		return sp.getBoolean(key_agree_protocol, false);
	}

	public void setIsAgreeProtocol(boolean agree) {
		sp.edit().putBoolean(key_agree_protocol, agree).apply();
	}
}
