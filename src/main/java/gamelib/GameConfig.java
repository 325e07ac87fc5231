package gamelib;

import gamelib.api.Channel;

/**
 * The game's settings on this side.
 */
public class GameConfig {
	/** Set by the channel at app start. */
	public static Channel channel;
	/**
	 * The address that the dialog shows when the feedback icon is tapped.
	 */
	public static String feed_back_email = "feedback@example.com";
	/** The ad level, 0 to 3: the higher, the more often a center ad shows. */
	public static int ads_ctr = 1;
	/** The engine object that receives the game's messages. */
	public static String game_object = "GameApi";
}
