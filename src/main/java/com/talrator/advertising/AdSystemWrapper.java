/*
 * Wraps the Mintegral SDK behind IAdSystem, reading the app ID, app key and ad unit IDs from the
 * application's manifest meta-data. The SDK is started lazily, either by initFromApplication or by
 * the first request for a rewarded video or interstitial ad, and the shared state field keeps it
 * from starting twice. Each of those two ad objects is built on first request and then reused.
 * Banner ads are turned off and get a placeholder that does nothing.
 */
package com.talrator.advertising;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.talrator.common.ExceptionHandler;
import com.talrator.common.Log;
import com.talrator.services.utils;

import java.util.Map;

public class AdSystemWrapper extends IAdSystem {
  enum State {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
  }

  private MintegralVideoAd videoAdInstance;
  private MintegralMultiInterstitialAd interstitialAdInstance;
  /**
   * Moves to INITIALIZING while the SDK is being set up, to INITIALIZED once init has been called,
   * and back to UNINITIALIZED if the ID or key is missing, so a later call tries again.
   */
  private State state = State.UNINITIALIZED;

  @Override
  public RewardedVideoAd getRewardedVideoAdInstance(Activity activity) {

    if (state == State.UNINITIALIZED)
      initializeSDK(activity);

    // Built once and cached, so the Activity passed on later calls is not used. The ad is created
    // even if SDK initialization returned early, and its ID is null when the key is absent.
    if (videoAdInstance == null) {
      String videoId = getValueFromManifest(activity.getApplication(), "ads_video_id");
      videoAdInstance = new MintegralVideoAd(activity, videoId);
    }

    return videoAdInstance;
  }

  @Override
  public InterstitialAd getInterstitialAdInstance(Activity activity) {
    if (state == State.UNINITIALIZED)
      initializeSDK(activity);

    // Any of the three IDs is null when its key is missing from the meta-data.
    if (interstitialAdInstance == null) {
      String interstitialId = getValueFromManifest(activity.getApplication(), "ads_interstitial_id");
      String interstitialVideoId = getValueFromManifest(activity.getApplication(), "ads_interstitial_video_id");
      String interactiveAdId = getValueFromManifest(activity.getApplication(), "ads_interactive_ad_id");
      interstitialAdInstance = new MintegralMultiInterstitialAd(activity, interstitialId, interstitialVideoId, interactiveAdId);
    }
    return interstitialAdInstance;
  }

  @Override
  public BannerAd getBannerAdInstance(Activity activity) {
    // A new placeholder is returned on every call; show and setBannerAdListener do nothing.
    return new BannerAd() {
      @Override
      public void show() {
      }
      @Override
      public void setBannerAdListener(InterstitialAdListener adListener) {
      }
    };
  }

  @Override
  public boolean isBannerAdAllowed() {
    return false;
  }

  @Override
  public void initialize(Context context) {

  }

  @Override
  public void initFromApplication(Application app) {
    if (state == State.UNINITIALIZED)
      initializeSDK(app);
  }

  @Override
  public void onActivityLifeCycle(int type, Context context) {

  }

  @Override
  public void destroy() {

  }

  private synchronized void initializeSDK(Activity activity) {
    // The state is checked again under the lock, so a second caller that was waiting returns
    // without doing anything once the first has finished.
    if (state == State.UNINITIALIZED) {
      state = State.INITIALIZING;
      String appId = getValueFromManifest(activity.getApplication(),"ads_app_id");
      String appKey = getValueFromManifest(activity.getApplication(),"ads_app_key");
      if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
        state = State.UNINITIALIZED;
        Log.e("MySDK_Ads", "Unable to initialize Mintegral ads: appId or appKey is empty!");
        return;
      }
      // Debug logging is on only when the value is exactly the string "true"; a missing value
      // turns it off.
      MIntegralConstans.DEBUG = "true".equals(utils.getMetaData(activity, "mintegral_debug"));
      MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
      Map<String, String> appid_map = sdk.getMTGConfigurationMap(appId, appKey);
      sdk.init(appid_map, activity);
      state = State.INITIALIZED;
    }
  }

  private synchronized void initializeSDK(Application application) {
    if (state == State.UNINITIALIZED) {
      state = State.INITIALIZING;
      String appId = getValueFromManifest(application,"ads_app_id");
      String appKey = getValueFromManifest(application,"ads_app_key");
      if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
        state = State.UNINITIALIZED;
        Log.e("MySDK_Ads", "Unable to initialize Mintegral ads: appId or appKey is empty!");
        return;
      }
      // Unlike the Activity overload, this reads the debug flag through getValueFromManifest.
      MIntegralConstans.DEBUG = "true".equals(getValueFromManifest(application, "mintegral_debug"));

      MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
      Map<String, String> appid_map = sdk.getMTGConfigurationMap(appId, appKey);
      // The SDK is given the application's base context rather than an Activity.
      sdk.init(appid_map, application.getBaseContext());
      state = State.INITIALIZED;
    }
  }

  private String getValueFromManifest(Application application,String key) {
    Log.i("MySDK_Ads", "Mintegral AdSystemWrapper: Get value from manifest for key " + key);

    String value = null;
    try {
      ApplicationInfo ai = application.getPackageManager().getApplicationInfo(application.getPackageName(),PackageManager.GET_META_DATA);
      // metaData is null when the app declares no meta-data, and the call throws
      // NullPointerException, which is caught below. Non-string values become text, so an integer
      // 123 is returned as "123".
      Object result = ai.metaData.get(key);
      if(result != null)
        value = String.valueOf(result);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("MySDK_Channel", "Failed to load meta-data, NameNotFound: " + e.getMessage());
      ExceptionHandler.HandleException(AdSystemWrapper.class.getName(), "getMetavalue", e, true);
    } catch (NullPointerException e) {
      Log.e("MySDK_Channel", "Failed to load meta-data, NullPointer: " + e.getMessage());
      ExceptionHandler.HandleException(AdSystemWrapper.class.getName(), "getMetavalue", e, true);
    }
    Log.i("MySDK_Ads", "Mintegral AdSystemWrapper: Returning value " + value + " for key " + key);
    return value;
  }
}
