// Stand-in for the Mintegral ad SDK, which no registry serves: its interactive ad handler.
package com.mintegral.msdk.out;

import android.content.Context;

public class MTGInteractiveHandler extends MTGAdHandler {
    public MTGInteractiveHandler(Context context, String unitId) {
        super(context, unitId);
    }
}
