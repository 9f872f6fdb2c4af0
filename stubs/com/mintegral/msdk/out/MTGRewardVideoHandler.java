// Stand-in for the Mintegral ad SDK, which no registry serves: its reward video handler.
package com.mintegral.msdk.out;

import android.content.Context;

public class MTGRewardVideoHandler extends MTGAdHandler {
    public MTGRewardVideoHandler(Context context, String unitId) {
        super(context, unitId);
    }
}
