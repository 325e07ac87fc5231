package gamelib.api;

import android.app.Activity;
import android.app.Application;

/**
 * The ad calls that the game makes on a channel.
 */
public interface IAdApi {
	void adApiInitAdApp(Application application);

	void adApiInitAd(Activity mainActivity, int splash, boolean bannerOnTop);

	boolean adApiCanShowAds(AdsType type);

	void adApiLoadAds(AdsType type);

	void adApiShowAds(AdsType type);

	boolean adApiBackPressed();

	void adApiDestroyAd();

	void adApiShowCenter();

	/**
	 * Whether a center ad shows at this ad point; random per call, and depends on
	 * GameConfig.ads_ctr.
	 */
	boolean adApiRateShowCenter(int adPoint);
}
