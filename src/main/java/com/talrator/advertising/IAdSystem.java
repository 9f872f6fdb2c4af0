/*
 * Abstract ad provider: it hands out rewarded, interstitial and banner ad objects for an activity,
 * says whether banners are allowed, and takes initialisation, activity lifecycle and destroy
 * calls.
 */
package com.talrator.advertising;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public abstract class IAdSystem {
  public abstract RewardedVideoAd getRewardedVideoAdInstance(Activity activity);

  public abstract InterstitialAd getInterstitialAdInstance(Activity activity);

  public abstract BannerAd getBannerAdInstance(Activity activity);

  public abstract boolean isBannerAdAllowed();

  public abstract void initialize(Context context);

  public abstract void initFromApplication(Application app);

  public abstract void onActivityLifeCycle(int type, Context context);

  public abstract void destroy();
}
