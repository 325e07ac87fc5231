/*
 * Robolectric tests of the ad calls made through HuaweiApi.adApi after a main activity is set up,
 * plus PrefUtil's daily rule. Each test starts from TestSupport.newProcess and a fresh
 * HwMainActivity. stopMain destroys that activity and tears down Glide so image loads don't spill
 * into the next test. The tests cover the banner's daily cap, rewarded-video success and error
 * reaching the game through gameGot, the native panel for inter and center ads, HiNativeAd's
 * failure and duplicate-load rules, and the center-ad chance at each ad level.
 */
package huawei;

import static huawei.TestSupport.gameGot;
import static huawei.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.njly.xlcc.huawei.R;

import gamelib.GameConfig;
import gamelib.api.AdsType;
import gamelib.api.IAdApi;
import gamelib.util.PrefUtil;

import huawei.income.listener.base.BaseListener;
import huawei.income.listener.VideoWrapper;
import huawei.income.nativead.HiNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The ads as the game calls them through HuaweiApi.adApi, and the daily count they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<HwMainActivity> controller;
    private HwMainActivity main;
    private IAdApi ads;

    @Before
    public void startMain() throws Exception {
        TestSupport.newProcess();
        controller = Robolectric.buildActivity(HwMainActivity.class).setup();
        main = controller.get();
        // adApi is static and set at app start; the tests use it only after setup has started the
        // ads on main.
        ads = HuaweiApi.adApi;
    }

    @After
    public void stopMain() {
        controller.pause().stop().destroy();
        // Glide.tearDown drops Glide's singleton so the next test builds it afresh.
        Glide.tearDown();
    }

    @Test
    public void bannerLoadsAtMostTwentyTimesADay() {
        View banner = main.getWindow().getDecorView().findViewById(R.id.huawei_pps_banner_view);
        assertNotNull(banner);
        // Reads today's count under the key the banner count is expected in; the true flag makes a
        // count from an earlier day read as 0.
        PrefUtil counter = new PrefUtil(main, "key_daily_banner_counter", true);
        for (int i = 0; i < 21; i++) {
            // All 21 calls must still report the banner as showable while the stored count stops
            // at 20, so the cap does not come from adApiCanShowAds.
            assertTrue(ads.adApiCanShowAds(AdsType.Banner));
            ads.adApiShowAds(AdsType.Banner);
            idle(0);
        }
        assertEquals(20, counter.lGetValue(0));
    }

    @Test
    public void dailyValueFromAnEarlierDayReadsAsTheDefault() {
        PrefUtil daily = new PrefUtil(main, "k", true);
        PrefUtil kept = new PrefUtil(main, "n", false);
        daily.lSaveValue(5);
        kept.lSaveValue(7);
        assertEquals(5, daily.lGetValue(0));
        // Moves both day stamps into the past. The daily value then reads as the default 0, while
        // the non-daily one keeps 7 because lGetValue checks the stamp only when daily is true.
        main.getSharedPreferences("pref_util", 0).edit().putString("k_day", "20000101").putString("n_day", "20000101").commit();
        assertEquals(0, daily.lGetValue(0));
        assertEquals(7, kept.lGetValue(0));
    }

    @Test
    public void rewardedVideoRewardReachesTheGame() {
        // No video is ready before a load.
        assertFalse(ads.adApiCanShowAds(AdsType.Video));
        ads.adApiLoadAds(AdsType.Video);
        // idle(0) lets the load finish. Showing the video must send exactly one success message,
        // after which the used video is no longer ready.
        idle(0);
        assertTrue(ads.adApiCanShowAds(AdsType.Video));
        ads.adApiShowAds(AdsType.Video);
        assertEquals(Collections.singletonList("GameApi.onRewardAdsSuccess()"), gameGot());
        assertFalse(ads.adApiCanShowAds(AdsType.Video));
    }

    @Test
    public void videoErrorReachesTheGame() {
        // Whatever error code is passed here, the game must receive exactly one onRewardAdsFailed.
        new VideoWrapper(main, HuaweiApi.video_pos_id).onAdError(1, 0);
        assertEquals(Collections.singletonList("GameApi.onRewardAdsFailed()"), gameGot());
    }

    /**
     * Runs the show call, lets the main looper run, and returns the native panel root after
     * checking that it is visible.
     */
    private View showNative(Runnable show) {
        show.run();
        idle(0);
        View root = main.getWindow().getDecorView().findViewById(R.id.huawei_native_root);
        assertEquals(View.VISIBLE, root.getVisibility());
        return root;
    }

    @Test
    public void nativePanelShowsItsAdAndClosesByUnlike() throws Exception {
        View root = showNative(() -> ads.adApiShowAds(AdsType.Inter));
        // The title carries the native slot id, so an Inter request is served from the native
        // slot.
        assertEquals("Placeholder ad " + HuaweiApi.native_pos_id, ((TextView) root.findViewById(R.id.ad_title_tv)).getText().toString());
        ImageView image = root.findViewById(R.id.ad_img_iv);
        // The image arrives from Glide asynchronously, so the loop polls up to 200 times, 20 ms
        // apart (about 4 s), idling the looper each time so the result can be posted to the view.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertNotNull(image.getDrawable());
        root.findViewById(R.id.unlike_iv).performClick();
        // The unlike button must hide the panel as GONE, not just INVISIBLE.
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    public void centerPanelClosesASecondAfterAClick() {
        View root = showNative(() -> ads.adApiShowCenter());
        root.findViewById(R.id.ad_root_layout).performClick();
        idle(500);
        // The panel is still visible 500 ms after the click and gone by 1000 ms, so the close
        // happens after more than half a second and within one second.
        assertEquals(View.VISIBLE, root.getVisibility());
        idle(500);
        assertEquals(View.GONE, root.getVisibility());
    }

    /**
     * Builds a HiNativeAd whose listener appends each callback's name to events, so a test can
     * check both order and count.
     */
    private HiNativeAd recordedNativeAd(final List<String> events) {
        return new HiNativeAd(main, HuaweiApi.native_pos_id, new BaseListener.HiBaseListener() {
            public void onAdShow() {
                events.add("show");
            }

            public void onAdFailed(String msg) {
                events.add("failed");
            }

            public void onAdReady() {
                events.add("ready");
            }

            public void onAdClick() {
                events.add("click");
            }

            public void onAdClosed() {
                events.add("closed");
            }
        });
    }

    @Test
    public void nativeLoadFailuresAreReportedOnceEach() {
        List<String> events = new ArrayList<>();
        HiNativeAd nativeAd = recordedNativeAd(events);
        INativeAd noImages = new INativeAd() {
            public String getTitle() {
                return "no images";
            }

            public String getLabel() {
                return "Ad";
            }

            public List<ImageInfo> getImageInfos() {
                return Collections.emptyList();
            }
        };
        nativeAd.onAdsLoaded(Collections.singletonMap(HuaweiApi.native_pos_id, Collections.singletonList(noImages)));
        // A loaded ad without images counts as one failure.
        assertEquals(Collections.singletonList("failed"), events);
        nativeAd.onAdFailed(3);
        // A later load error adds exactly one more failure, so neither path reports twice.
        assertEquals(Arrays.asList("failed", "failed"), events);
    }

    @Test
    public void nativeLoadIsRequestedOnceWhileOneIsPending() {
        List<String> events = new ArrayList<>();
        HiNativeAd nativeAd = recordedNativeAd(events);
        nativeAd.baseLoad();
        // The second baseLoad comes while the first is still pending.
        nativeAd.baseLoad();
        idle(0);
        // Only one ready and one show must follow, so the second request was dropped; the show
        // following the ready also shows that a loaded ad displays by itself.
        assertEquals(Arrays.asList("ready", "show"), events);
    }

    @Test
    public void centerAdChanceFollowsTheAdLevel() {
        // The level is saved here and restored in finally, since GameConfig.ads_ctr is static and
        // would otherwise leak into later tests.
        int level = GameConfig.ads_ctr;
        try {
            GameConfig.ads_ctr = 3;
            int shown = 0;
            for (int i = 0; i < 200; i++) {
                // At level 3, ad point 3 must never show in 200 tries, while ad point 1 must show
                // between 60 and 180 times, about 30% to 90%.
                assertFalse(ads.adApiRateShowCenter(3));
                shown += ads.adApiRateShowCenter(1) ? 1 : 0;
            }
            assertTrue(shown > 60 && shown < 180);
            // Level 4 lies past the 0 to 3 range, and there ad point 1 must never show.
            GameConfig.ads_ctr = 4;
            for (int i = 0; i < 200; i++) {
                assertFalse(ads.adApiRateShowCenter(1));
            }
        } finally {
            GameConfig.ads_ctr = level;
        }
    }
}
