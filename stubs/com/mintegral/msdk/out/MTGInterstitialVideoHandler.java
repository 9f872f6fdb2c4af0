// Stand-in for the Mintegral ad SDK, which no registry serves: its interstitial video handler.
package com.mintegral.msdk.out;

import android.content.Context;

public class MTGInterstitialVideoHandler extends MTGAdHandler {
    public MTGInterstitialVideoHandler(Context context, String unitId) {
        super(context, unitId);
    }
}
