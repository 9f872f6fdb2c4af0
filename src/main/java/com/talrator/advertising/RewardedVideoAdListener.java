package com.talrator.advertising;

public interface RewardedVideoAdListener {
  /** rewarded is true when the video was watched to its end. */
  void onAdClosed(boolean rewarded);

  void onAdFailed(String reason);
}
