// Stand-in for the Mintegral ad SDK, which no registry serves: its interstitial handler.
package com.mintegral.msdk.out;

import android.content.Context;

public class MTGInterstitialHandler extends MTGAdHandler {
    public MTGInterstitialHandler(Context context, String unitId) {
        super(context, unitId);
    }
}
