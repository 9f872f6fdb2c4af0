/*
 * Told when an interstitial closes, or why it could not show.
 */
package com.talrator.advertising;

public interface InterstitialAdListener {
  void onAdClosed();

  void onAdFailed(String reason);
}
