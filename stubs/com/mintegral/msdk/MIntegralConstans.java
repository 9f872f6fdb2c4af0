// Stand-in for the Mintegral ad SDK, which no registry serves: only the members this library calls.
package com.mintegral.msdk;

public class MIntegralConstans {
    public static boolean DEBUG = false;
}
