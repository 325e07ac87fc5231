/*
 * Adapts the game library's ad interface onto HiAdApi and adds a random gate that decides whether
 * an ad point shows a centre ad. HiAdApi is created in adApiInitAdApp, so that call must come
 * first.
 */
package huawei.income;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import gamelib.GameApi;
import gamelib.api.AdsType;
import gamelib.api.IAdApi;

public class AdImp implements IAdApi
{
    HiAdApi hiAdApi;

    @Override
    public void adApiInitAdApp(Application application)
    {
        hiAdApi = new HiAdApi();
        hiAdApi.init(application);
    }

    @Override
    public void adApiInitAd(Activity mainActivity, int splash, boolean bannerOnTop)
    {
        // The splash and bannerOnTop arguments are ignored.
        hiAdApi.initAd(mainActivity);
    }

    @Override
    public boolean adApiCanShowAds(AdsType type)
    {
        return hiAdApi.isAdReady(type);
    }

    @Override
    public void adApiLoadAds(AdsType type)
    {
        hiAdApi.loadAd(type);
    }

    @Override
    public void adApiShowAds(AdsType type)
    {
        hiAdApi.showAd(type);
    }

    @Override
    public boolean adApiBackPressed()
    {
        return false;
    }

    @Override
    public void adApiDestroyAd()
    {
    }

    @Override
    public void adApiShowCenter()
    {
        // The centre ad uses Inter, which HiAdApi serves through its native ad.
        hiAdApi.showAd(AdsType.Inter);
    }

    @Override
    public boolean adApiRateShowCenter(int adPoint)
    {
        // Stays 0 unless adPoint is 1 or 2 and the ads control level is 0 to 3. Since
        // Math.random() lies in [0, 1), random < 0 is never true, so those cases never show.
        double num = 0;
        double random = Math.random();
        switch (GameApi.getAdsCtr())
        {
            case 0:
                if (adPoint == 1 || adPoint == 2)
                {
                    num = 0.2;
                }
                break;
            case 1:
                if (adPoint == 1 || adPoint == 2)
                {
                    num = 0.4;
                }
                break;
            case 2:
                if (adPoint == 1 || adPoint == 2)
                {
                    num = 0.45;
                }
                break;
            case 3:
                if (adPoint == 1 || adPoint == 2)
                {
                    num = 0.6;
                }

                break;
            default:
                break;
        }
        Log.e("ads_rate", "random=" + random + " num=" + num + " ads_ctr=" + GameApi.getAdsCtr() + " adPoint " + adPoint);

        // Example: ads control 2 with adPoint 1 gives num 0.45, so a random of 0.3 returns true
        // and 0.5 returns false.
        return random < num;
    }
}
