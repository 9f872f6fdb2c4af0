// Stand-in for the Mintegral ad SDK, which no registry serves: the listener of its ad handlers.
package com.mintegral.msdk.out;

public interface MTGAdListener {
    void onAdClose(boolean isCompleteView);
}
