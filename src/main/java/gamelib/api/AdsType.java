package gamelib.api;

/**
 * The kinds of ads that the game asks for.
 */
public enum AdsType {
	/**
	 * The game passes one of these to IAdApi to load, check or show an ad.
	 */
	Banner, Video, Inter, Native
}
