/*
 * A banner ad that can be shown and that reports to an InterstitialAdListener.
 */
package com.talrator.advertising;

public interface BannerAd {
  void show();

  void setBannerAdListener(InterstitialAdListener adListener);
}
