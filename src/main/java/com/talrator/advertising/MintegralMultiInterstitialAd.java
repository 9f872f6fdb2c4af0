/*
 * Combines up to three Mintegral interstitial kinds behind one InterstitialAd, and creates each
 * kind only when its unit id is non-empty. Every handler starts loading at construction and
 * reloads after each close. show plays the first ready handler in list order and tells the shared
 * listener when none is ready.
 */
package com.talrator.advertising;

import android.app.Activity;
import android.text.TextUtils;

import com.mintegral.msdk.out.MTGAdHandler;
import com.mintegral.msdk.out.MTGAdListener;
import com.mintegral.msdk.out.MTGInteractiveHandler;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGInterstitialVideoHandler;

import java.util.ArrayList;
import java.util.List;

public class MintegralMultiInterstitialAd implements InterstitialAd {
  /**
   * Insertion order is the show priority: plain interstitial first, then interstitial video, then
   * interactive.
   */
  private final List<MTGAdHandler> handlers = new ArrayList<>();
  private InterstitialAdListener listener;

  public MintegralMultiInterstitialAd(Activity activity, String interstitialId, String interstitialVideoId, String interactiveAdId) {
    // TextUtils.isEmpty is true for both null and "", so either value skips that kind; with all
    // three skipped the list is empty and show always reports failure.
    if (!TextUtils.isEmpty(interstitialId))
      handlers.add(new MTGInterstitialHandler(activity, interstitialId));
    if (!TextUtils.isEmpty(interstitialVideoId))
      handlers.add(new MTGInterstitialVideoHandler(activity, interstitialVideoId));
    if (!TextUtils.isEmpty(interactiveAdId))
      handlers.add(new MTGInteractiveHandler(activity, interactiveAdId));

    for (final MTGAdHandler handler : handlers) {
      handler.setAdListener(new MTGAdListener() {
        @Override
        public void onAdClose(boolean isCompleteView) {
          if (listener != null)
            listener.onAdClosed();
          // Reloads only the handler that closed, which the loop variable captures, so that
          // handler can be ready for a later show.
          handler.load();
        }
      });
      handler.load();
    }
  }

  @Override
  public void show() {
    // The first handler that has an ad ready shows it
    for (MTGAdHandler handler : handlers) {
      if (handler.isReady()) {
        handler.show();
        return;
      }
    }
    if (listener != null)
      listener.onAdFailed("No Mintegral interstitial is ready");
  }

  @Override
  public void setInterstitialAdListener(InterstitialAdListener adListener) {
    listener = adListener;
  }
}
