// Stand-in for the Mintegral ad SDK, which no registry serves: a plain ad service in place of its
// ad handlers. An ad loads for any non-empty unit id, and a shown ad is watched to its end.
package com.mintegral.msdk.out;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class MTGAdHandler {
    private final String unitId;
    private MTGAdListener listener;
    private boolean ready;

    MTGAdHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(MTGAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = !TextUtils.isEmpty(unitId);
        Log.i("MTGStandIn", (ready ? "Loaded an ad for unit " : "No ad for unit ") + unitId);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready)
            return;
        ready = false;
        Log.i("MTGStandIn", "Showing the ad of unit " + unitId + " to its end");
        if (listener != null)
            listener.onAdClose(true);
    }
}
