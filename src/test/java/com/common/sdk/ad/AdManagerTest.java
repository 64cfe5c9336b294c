/*
 * Exercises AdManager under Robolectric through the game's bridges. Each test starts with consent
 * given and the server's feature config delivered encrypted, as the game would receive it. Ads are
 * driven by idling the main looper and waiting for the callbacks the game would get through
 * Cocos2dxJavascriptJavaBridge. SharedPreferences counters and the server's received logs show the
 * side effects. Tests change static settings on the ad SDK classes (rewardOnShow, ecpm), which
 * @After puts back, and they edit the feature JSON with replace before delivery to switch the ad
 * source or remove a placement.
 */
package com.common.sdk.ad;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.cocos2dx.javascript.GameTestSupport.awaitCallback;
import static org.cocos2dx.javascript.GameTestSupport.awaitLog;
import static org.cocos2dx.javascript.GameTestSupport.callback;
import static org.cocos2dx.javascript.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static standin.AppTestRunner.server;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.MediationManager;
import com.common.sdk.util.DateUtil;
import com.common.sdk.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.cocos2dx.javascript.AdBridge;
import org.cocos2dx.javascript.CommonBridge;
import org.cocos2dx.javascript.GameRule;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import standin.AppTestRunner;

@RunWith(AppTestRunner.class)
public class AdManagerTest {
    /**
     * The feature JSON holds the Advertising setting inside an escaped string, hence the
     * backslash-quotes; replacing TOPON with CSJ changes its value from 0 to 1.
     */
    private static final String TOPON = "\\\"Advertising\\\":0";
    private static final String CSJ = "\\\"Advertising\\\":1";
    /**
     * Supplies the running game activity through get(), used as the context for every ad call.
     */
    @Rule
    public final GameRule game = new GameRule();

    @Before
    public void setUp() throws Exception {
        AdManager.getInstance().cacheRewardAd.clear(); // a fresh app holds no reward ads yet
        // Consent comes first so AdManager is initialised before any load; the feature config then
        // names the placements the tests use.
        CommonBridge.initSDKAfterAgree("");
        feature(server().featureJson());
    }

    @After
    public void resetStandIns() {
        // Static settings outlive a test, so they return to what other tests expect: rewards
        // granted on show and a CSJ eCPM of 1250.
        ATRewardVideoAd.rewardOnShow = true;
        MediationManager.ecpm = "1250";
    }

    /** Hands a feature config to the app encrypted, as the game gets it from the server. */
    private static void feature(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(System.getProperty("woaidaoguozhi.featureKey", "0123456789abcdef").getBytes(UTF_8), "AES"));
        // Base64 of the AES ciphertext is exactly what getDataSuccess is handed.
        CommonBridge.getDataSuccess(Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(UTF_8))));
    }

    private static String reward() {
        // Clears earlier scripts so awaitCallback can find only the callback of this load.
        Cocos2dxJavascriptJavaBridge.clearScripts();
        AdBridge.loadReward("scene", "placement");
        return awaitCallback("loadRewardCallback");
    }

    @Test
    public void rewardIsReportedToTheGameAndCountedUpToTheDailyLimit() {
        // The counter key starts with today's date, so each day counts under a new key.
        String today = DateUtil.getTodayString() + "todayRewardTimes";
        // One below the limit: the first reward is allowed and brings the count to 300, and the
        // second is refused.
        SPUtils.put(today, 299); // AdNumberLimit 300

        JsonObject report = JsonParser.parseString(reward()).getAsJsonObject();
        assertEquals("old_user_packet", report.get("actionType").getAsString());
        assertEquals("1250", report.get("ecpm").getAsString());
        assertEquals("1250", report.get("avgEcpm").getAsString());
        // hashId is checked only by length: 32 characters, the size of an MD5 hex string.
        assertEquals(32, report.get("hashId").getAsString().length());
        assertEquals("1", report.get("adType").getAsString());
        assertEquals(300, (int) SPUtils.get(today, 0));
        // EcpmTotal adds up each shown reward's eCPM, so one reward at 1250 gives 1250.
        assertEquals(1250, (int) SPUtils.get("EcpmTotal", 0));

        Cocos2dxJavascriptJavaBridge.clearScripts();
        AdBridge.loadReward("scene", "placement");
        // Runs anything posted to the main looper before the callback and toast are checked.
        ShadowLooper.idleMainLooper();
        // Past the limit, no callback reaches the game; only the toast appears.
        assertNull(callback("loadRewardCallback"));
        assertEquals("今日视频已看完，明天再来吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadAndCloseWithoutRewardReachTheGameAsFailures() throws Exception {
        // Blanking the reward placement id leaves nothing to load, which the game hears as a
        // failure message.
        feature(server().featureJson().replace("b_standin_reward_1", ""));
        assertTrue(reward().contains("广告点太快咯"));

        feature(server().featureJson());
        // With the reward withheld at show time, closing the ad reports loadFailure with an error
        // message.
        ATRewardVideoAd.rewardOnShow = false;
        JsonObject failure = JsonParser.parseString(reward()).getAsJsonObject();
        assertTrue(failure.get("loadFailure").getAsBoolean());
        assertTrue(failure.get("errorMessage").getAsString().contains("奖励领取失败"));
    }

    /** The eCPM (×100) the super-red video's close reports, or "failure". */
    private String superRed() {
        // One-slot array, so the anonymous listener can write the result the method returns.
        String[] closed = new String[1];
        AdManager.getInstance().loadSuperRedRewardVideo(game.get(), "返利弹窗", "returnDialog", "", "强制下载-观看视频", new AdManager.CommonAdListener() {
            @Override
            public void loadFailure(String msg) {
                closed[0] = "failure";
            }

            @Override
            public void onRewardArrived() {
            }

            @Override
            public void onAdClose(String ecpm, String hashId) {
                closed[0] = ecpm;
            }
        }, false, false);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // a cached CSJ ad shows after 200 ms
        // Polls until a listener callback has written a result.
        waitUntil(() -> closed[0] != null);
        return closed[0];
    }

    @Test
    public void superRedVideoPlaysTopOnByDefault() {
        MediationManager.ecpm = "3100"; // CSJ's eCPM; TopOn's stays 1250
        // The default config plays TopOn, so 1250 is reported even though CSJ's eCPM is higher.
        assertEquals("1250", superRed());
    }

    @Test
    public void superRedVideoPlaysCsjWhenAdvertisingIsOneAgainFromItsCache() throws Exception {
        MediationManager.ecpm = "3100";
        feature(server().featureJson().replace(TOPON, CSJ));
        // The second play comes from the ad cached after the first one and still reports CSJ's
        // 3100.
        assertEquals("3100", superRed());
        assertEquals("3100", superRed());
    }

    @Test
    public void csjRequestsDuringAPreloadOrForOneCachedAdPlayItOnceAndAMissingSourceClosesTheDialog() throws Exception {
        MediationManager.ecpm = "3100";
        // advancenumber 1 limits the CSJ cache to a single preloaded ad.
        feature(server().featureJson().replace(TOPON, CSJ).replace("\\\"advancenumber\\\":2", "\\\"advancenumber\\\":1"));
        AdManager ads = AdManager.getInstance();
        ads.mRewardVideoAd = null; // a CSJ session holds no TopOn ad
        // The true flag and null listener make this a preload that only fills the cache.
        ads.loadSuperRedRewardVideo(game.get(), "返利弹窗", "returnDialog", "", "预加载", null, true, false);
        assertEquals("3100", superRed()); // asked while the preload loads: the preload plays
        ShadowLooper.idleMainLooper(); // the cache holds one ad again

        // This request takes the single cached ad, leaving the cache empty for the superRed call
        // that follows.
        ads.loadSuperRedRewardVideo(game.get(), "返利弹窗", "returnDialog", "", "强制下载-观看视频", null, false, false);
        assertEquals("3100", superRed()); // the second request within 200 ms finds the cache empty

        ShadowLooper.idleMainLooper();
        // With the cache empty and no reward ad configured there is nothing to play, so the
        // listener hears loadFailure.
        ads.cacheRewardAd.clear();
        ads.setRewardVideoAds(null); // as before any config named a reward ad
        assertEquals("failure", superRed());
        // The failure also closes the loading dialog the request opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Records what the listener of one full-screen request hears. */
    private static AdManager.CommonAdListener recorder(List<String> seen) {
        // Each callback appends a word, so the list shows the order of events: a full play reads
        // [reward, close 1250].
        return new AdManager.CommonAdListener() {
            @Override
            public void loadFailure(String msg) {
                seen.add("failure");
            }

            @Override
            public void onRewardArrived() {
                seen.add("reward");
            }

            @Override
            public void onAdClose(String ecpm, String hashId) {
                seen.add("close " + ecpm);
            }
        };
    }

    @Test
    public void fullScreenAdsPreloadedIntoTheirCachesReachTheNextCaller() {
        AdManager ads = AdManager.getInstance();
        List<String> seen = new ArrayList<>();
        // Preload with no listener: only the placement's cache fills.
        ads.loadFullScreenVideoAd(game.get(), "b_standin_interstitial_3", "插全屏", "首页", "HomePage", 0, 1, null, true);
        ShadowLooper.idleMainLooper();
        // The real request reuses the preloaded ad, so the recorder hears reward, then close,
        // within 600 ms.
        ads.loadFullScreenVideoAd(game.get(), "b_standin_interstitial_3", "插全屏", "首页", "HomePage", 100, 1, recorder(seen), false);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // a cached one shows after 500 ms
        assertEquals("[reward, close 1250]", seen.toString());

        // 1249 is just below the 1250 the ads load at, so the mixed-in interstitials pass the
        // at-or-above check.
        ads.setFullScreenShowEcpm(1249);
        // Two preloads for different placements run together; the loop below checks that neither
        // cache got the other's ad.
        ads.loadFullScreenVideoAdAfterReward(game.get(), "b_standin_interstitial_1", "混出插屏", "首页", "HomePage", "scene", null, true);
        ads.loadFullScreenVideoAdAfterReward(game.get(), "b_standin_interstitial_2", "混出插屏", "首页", "HomePage", "scene", null, true);
        ShadowLooper.idleMainLooper();
        for (ATInterstitial cached : ads.cacheFullScreenMap.get("b_standin_interstitial_1")) {
            assertEquals("b_standin_interstitial_1", cached.checkAdStatus().getATTopAdInfo().getNetworkPlacementId()); // overlapping preloads keep their own ads
        }
        seen.clear();
        // A real request for placement 1 is served from that placement's own cache.
        ads.loadFullScreenVideoAdAfterReward(game.get(), "b_standin_interstitial_1", "混出插屏", "首页", "HomePage", "scene", recorder(seen), false);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("[reward, close 1250]", seen.toString());
    }

    @Test
    public void overlayInterstitialIsMixedInPastInterstitialAdsTimeAtOrAboveTheShowEcpm() {
        AdManager ads = AdManager.getInstance();
        // A show eCPM equal to the ads' 1250, so any mixed-in interstitial qualifies.
        ads.setFullScreenShowEcpm(1250);
        reward();
        assertEquals(1250, (int) SPUtils.get("EcpmTotal", 0)); // first reward: none mixed in

        // Bringing rewardTimes up to interstitialAdsTime makes the next reward eligible to mix in
        // an interstitial.
        SPUtils.put("rewardTimes", 20); // interstitialAdsTime 20
        // One above the loaded 1250: the interstitial loads but is not shown, so only the reward
        // adds 1250 (2500 in all).
        ads.setFullScreenShowEcpm(1251);
        reward();
        assertEquals(2500, (int) SPUtils.get("EcpmTotal", 0)); // loaded below the show eCPM: not shown

        // Back at 1250, the reward and the interstitial each add 1250: 2500 + 1250 + 1250 = 5000.
        ads.setFullScreenShowEcpm(1250);
        reward();
        assertEquals(5000, (int) SPUtils.get("EcpmTotal", 0)); // reward and interstitial
    }

    private String splash() {
        FrameLayout container = new FrameLayout(game.get());
        // The container starts with one child, so "close with 0 views" shows that the splash
        // cleared it.
        container.addView(new View(game.get()));
        List<String> seen = new ArrayList<>();
        AdManager.getInstance().loadSplashAd(game.get(), "开屏", "splash", "launch", container, new AdManager.SplashAdListener() {
            @Override
            public void splashLoadFailure() {
                seen.add("failure");
            }

            @Override
            public void splashRenderSuccess() {
                seen.add("render");
            }

            @Override
            public void onSplashAdClose() {
                seen.add("close with " + container.getChildCount() + " views");
            }
        }, false);
        ShadowLooper.idleMainLooper();
        return seen.toString();
    }

    @Test
    public void splashShowsAndClosesThroughTopOnOrCsj() throws Exception {
        // TopOn by default: the splash renders, then closes with the container emptied.
        assertTrue(splash().startsWith("[render, close with 0 views"));
        AdManager ads = AdManager.getInstance();
        ads.cacheSplashAd.clear();
        // A background preload with no container or listener fills the splash cache.
        ads.loadSplashAd(game.get(), "开屏", "splash", "", null, null, true);
        splash(); // shown while the background load runs
        assertTrue(ads.cacheSplashAd.get(0).getToponSplashad().isAdReady()); // the cache holds its own ad, not the shown one
        // After switching to CSJ, the splash renders and closes the same way.
        feature(server().featureJson().replace(TOPON, CSJ));
        assertEquals("[render, close with 0 views]", splash());
    }

    @Test
    public void feedLoadsAndDramaWidgetsAreMadeOnceTheSdksStarted() {
        AdManager ads = AdManager.getInstance();
        List<String> seen = new ArrayList<>();
        AdManager.FeedAdListener listener = new AdManager.FeedAdListener() {
            @Override
            public void loadFailure() {
                seen.add("failure");
            }

            @Override
            public void loadSuccess() {
                seen.add("success");
            }
        };
        // The first load with a listener succeeds and makes the first entry.
        ads.loadFeedAd(game.get(), "b_standin_feed_1", "信息流", "首页", "HomePage", 100, listener, false);
        ShadowLooper.idleMainLooper();
        // A 0 for the sixth argument and an empty placement id each end in loadFailure, and the
        // null-listener call reports nothing, which gives the three entries asserted.
        ads.loadFeedAd(game.get(), "b_standin_feed_1", "信息流", "首页", "HomePage", 0, listener, false);
        ads.loadFeedAd(game.get(), "", "信息流", "首页", "HomePage", 100, listener, false);
        ads.loadFeedAd(game.get(), "b_standin_feed_1", "信息流", "首页", "HomePage", 100, null, false);
        ShadowLooper.idleMainLooper();
        assertEquals("[success, failure, failure]", seen.toString());

        // A preload for placement 2 runs alongside a load for placement 1; the check below shows
        // the shared atNative field does not hold the cached ad.
        ads.loadFeedAd(game.get(), "b_standin_feed_2", "信息流", "首页", "HomePage", 100, null, true);
        ads.loadFeedAd(game.get(), "b_standin_feed_1", "信息流", "首页", "HomePage", 100, listener, false);
        ShadowLooper.idleMainLooper();
        assertNotSame(ads.atNative, ads.feedCache.get("b_standin_feed_2").getAtNative()); // each load keeps its own ad

        // Drama widgets can only be made after the SDKs start, which the consent call in setUp
        // ensures.
        assertNotNull(ads.loadDramaDetail(1L, 1, ads.createDJXDramaDetailConfig(1, 10)));
        assertNotNull(ads.loadDrawDrama());
    }

    @Test
    public void bannerShowsInItsContainerAndIsLogged() {
        // Counts earlier log posts so awaitLog considers only ones sent after this point.
        int logs = server().received("/log/app").size();
        FrameLayout container = new FrameLayout(game.get());
        View before = new View(game.get());
        container.addView(before);
        // Attaches the container to the activity's window, so the banner shows in a live view
        // tree.
        game.get().addContentView(container, new FrameLayout.LayoutParams(-1, -2));

        AdManager.getInstance().loadBannerAdWithCache(game.get(), "b_standin_banner_1", "Csj", "首页", "HomePage", 100, container, null, false);
        ShadowLooper.idleMainLooper();

        assertEquals(1, container.getChildCount());
        assertNotSame(before, container.getChildAt(0)); // the banner's view replaced what was there
        // Waits for this placement's advertising_show log and checks the ad_type it carries.
        assertEquals("信息流", awaitLog(logs, log -> "advertising_show".equals(log.get("xwhat")) && "b_standin_banner_1".equals(log.get("ad_id"))).get("ad_type"));
    }
}
