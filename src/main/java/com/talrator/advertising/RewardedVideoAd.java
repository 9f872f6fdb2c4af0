/*
 * A rewarded video shown on demand; its outcomes go to its listener.
 */
package com.talrator.advertising;

public interface RewardedVideoAd {
  void show();

  void setRewardedVideoAdListener(RewardedVideoAdListener adListener);
}
