/*
 * Drives AdSystemWrapper under Robolectric. Each test writes the app's manifest meta-data and
 * builds ads for an activity. It then checks the static MIntegralConstans.DEBUG flag, the captured
 * log lines, or the ordered events that the ad listeners record.
 */
package com.talrator.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mintegral.msdk.MIntegralConstans;
import com.talrator.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSystemWrapperTest {
  /**
   * Both listener factories add to this list in call order; JUnit 4 creates a new test instance
   * for each test, so every test starts with an empty list.
   */
  private final List<String> events = new ArrayList<>();

  /**
   * DEBUG is static and outlives a test, so it is cleared after each one; one test asserts that it
   * is false after a failed initialisation.
   */
  @After
  public void resetSdk() {
    MIntegralConstans.DEBUG = false;
  }

  /**
   * Takes alternating keys and values, so ("a","1","b","2") puts a=1 and b=2; an odd count throws
   * at keysAndValues[i + 1]. Each call replaces the whole meta-data bundle of the one application
   * object.
   */
  private Application appWith(String... keysAndValues) {
    Application app = RuntimeEnvironment.getApplication();
    Bundle metaData = new Bundle();
    for (int i = 0; i < keysAndValues.length; i += 2)
      metaData.putString(keysAndValues[i], keysAndValues[i + 1]);
    TestSupport.setMetaData(app, metaData);
    return app;
  }

  /**
   * Failures are recorded without their reason, so assertions compare plain strings.
   */
  private RewardedVideoAdListener rewardedListener() {
    return new RewardedVideoAdListener() {
      @Override
      public void onAdClosed(boolean rewarded) {
        events.add("closed rewarded=" + rewarded);
      }

      @Override
      public void onAdFailed(String reason) {
        events.add("failed");
      }
    };
  }

  private InterstitialAdListener interstitialListener() {
    return new InterstitialAdListener() {
      @Override
      public void onAdClosed() {
        events.add("closed");
      }

      @Override
      public void onAdFailed(String reason) {
        events.add("failed");
      }
    };
  }


  @Test
  public void initFromApplicationInitialisesMintegralWithIdKeyAndDebug() {
    // The mintegral_debug value "true" is expected to reach MIntegralConstans.DEBUG, and the id
    // 1001 is expected to appear in the init log line.
    Application app = appWith("ads_app_id", "1001", "ads_app_key", "key", "mintegral_debug", "true");
    new AdSystemWrapper().initFromApplication(app);
    assertTrue(MIntegralConstans.DEBUG);
    assertTrue(TestSupport.logged("Initialised for app 1001"));
  }

  @Test
  public void missingKeyLeavesAdsUninitialisedUntilALaterCallFindsIt() {
    // Debug is set to "true", yet DEBUG must stay false: without ads_app_key, initialisation is
    // expected to stop before applying it.
    Application app = appWith("ads_app_id", "1001", "mintegral_debug", "true");
    AdSystemWrapper ads = new AdSystemWrapper();
    ads.initFromApplication(app);
    assertFalse(MIntegralConstans.DEBUG);
    assertTrue(TestSupport.logged("appId or appKey is empty"));

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The meta-data is completed only now, so DEBUG turning true after the next call shows that
    // asking for an ad instance retries initialisation.
    appWith("ads_app_id", "1001", "ads_app_key", "key", "mintegral_debug", "true");
    ads.getRewardedVideoAdInstance(activity);
    assertTrue(MIntegralConstans.DEBUG);
  }

  @Test
  public void rewardedVideoWatchedToItsEndEarnsTheRewardAndReloads() {
    appWith("ads_app_id", "1001", "ads_app_key", "key", "ads_video_id", "2001");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RewardedVideoAd video = new AdSystemWrapper().getRewardedVideoAdInstance(activity);
    video.setRewardedVideoAdListener(rewardedListener());
    // The second show yields a close only if the video is ready again after the first close, and
    // both closes are expected to report a full view.
    video.show();
    video.show();
    assertEquals(List.of("closed rewarded=true", "closed rewarded=true"), events);
  }

  @Test
  public void interstitialShowsAndCloses() {
    // Only the interactive id is set; one show is expected to end in one close.
    appWith("ads_app_id", "1001", "ads_app_key", "key", "ads_interactive_ad_id", "3003");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    InterstitialAd interstitial = new AdSystemWrapper().getInterstitialAdInstance(activity);
    interstitial.setInterstitialAdListener(interstitialListener());
    interstitial.show();
    assertEquals(List.of("closed"), events);
  }

  @Test
  public void adsWithoutUnitIdTellTheirListenerTheyFailed() {
    // No video or interstitial unit ids are set, so each ad's show is expected to report failure
    // instead of closing, in call order.
    appWith("ads_app_id", "1001", "ads_app_key", "key");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdSystemWrapper ads = new AdSystemWrapper();
    RewardedVideoAd video = ads.getRewardedVideoAdInstance(activity);
    video.setRewardedVideoAdListener(rewardedListener());
    video.show();
    InterstitialAd interstitial = ads.getInterstitialAdInstance(activity);
    interstitial.setInterstitialAdListener(interstitialListener());
    interstitial.show();
    assertEquals(List.of("failed", "failed"), events);
  }
}
