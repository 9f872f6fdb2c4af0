/*
 * An interstitial ad that is shown on demand and reports to a listener.
 */
package com.talrator.advertising;

public interface InterstitialAd {
  void show();

  void setInterstitialAdListener(InterstitialAdListener adListener);
}
