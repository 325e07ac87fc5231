package gamelib;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

import gamelib.protocal.ProtocalApi;

/**
 * What the channel code asks of the game: its name, whether ads may show yet, its ad level, and
 * the results it is handed through the engine.
 */
public class GameApi {

	/**
	 * The label the system shows for this app, read from its application info.
	 */
	public static String getAppName(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	/**
	 * No splash ad before the privacy terms are agreed.
	 */
	public static boolean canShowSplash(Context context) {
		return ProtocalApi.getIsAgreeProtocol(context);
	}

	public static int getAdsCtr() {
		return GameConfig.ads_ctr;
	}

	/**
	 * Calls onRewardAdsSuccess on the engine object named by GameConfig.game_object, with an empty
	 * argument.
	 */
	public static void onRewardAdsSuccess() {
		UnityPlayer.UnitySendMessage(GameConfig.game_object, "onRewardAdsSuccess", "");
	}

	public static void onRewardAdsFailed() {
		UnityPlayer.UnitySendMessage(GameConfig.game_object, "onRewardAdsFailed", "");
	}
}
