// Stand-in for the Meizu game SDK, which no registry serves: only the members this library calls.
// The game bar floats over the game activity: here it only logs whether it is shown.
package com.meizu.gamesdk.online.core;

import android.app.Activity;
import android.util.Log;

public class MzGameBarPlatform {
    private final String activityName;

    public MzGameBarPlatform(Activity activity, int position) {
        activityName = activity.getClass().getName();
    }

    public void onActivityCreate() {
        Log.i("MzGameBar", "created for " + activityName);
    }

    public void onActivityResume() {
        Log.i("MzGameBar", "shown over " + activityName);
    }

    public void onActivityPause() {
        Log.i("MzGameBar", "hidden");
    }

    public void onActivityDestroy() {
        Log.i("MzGameBar", "destroyed");
    }
}
