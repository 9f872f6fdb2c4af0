/*
 * Wraps one Mintegral rewarded-video handler that loads at construction and again after every
 * close; show plays it when ready and otherwise reports failure to the listener.
 */
package com.talrator.advertising;

import android.app.Activity;

import com.mintegral.msdk.out.MTGAdListener;
import com.mintegral.msdk.out.MTGRewardVideoHandler;

public class MintegralVideoAd implements RewardedVideoAd {
  private final MTGRewardVideoHandler handler;
  private RewardedVideoAdListener listener;

  public MintegralVideoAd(Activity activity, String unitId) {
    handler = new MTGRewardVideoHandler(activity, unitId);
    handler.setAdListener(new MTGAdListener() {
      @Override
      public void onAdClose(boolean isCompleteView) {
        // The listener is read when the close happens, so one set after show still hears that
        // close.
        if (listener != null)
          listener.onAdClosed(isCompleteView);
        // Get the next video ready
        handler.load();
      }
    });
    handler.load();
  }

  @Override
  public void show() {
    // When the video is not ready and there is no listener, the call does nothing.
    if (handler.isReady())
      handler.show();
    else if (listener != null)
      listener.onAdFailed("Mintegral rewarded video is not ready");
  }

  @Override
  public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) {
    listener = adListener;
  }
}
