package gamelib.api;

/**
 * The store channels that this side serves.
 */
public enum Channel {
	/**
	 * GameConfig.channel is set to this when the app starts.
	 */
	Huawei
}
