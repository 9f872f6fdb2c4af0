// Stand-in for the Mintegral ad SDK, which no registry serves: only the members this library calls.
package com.mintegral.msdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {
    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> configuration = new HashMap<>();
        configuration.put("appId", appId);
        configuration.put("appKey", appKey);
        return configuration;
    }

    public void init(Map<String, String> configuration, Context context) {
        Log.i("MTGStandIn", "Initialised for app " + configuration.get("appId") + " in " + context.getPackageName()
                + (MIntegralConstans.DEBUG ? " (debug)" : ""));
    }
}
