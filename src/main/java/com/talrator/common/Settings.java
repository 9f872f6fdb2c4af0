/*
 * Process-wide holder of the device's ANDROID_ID and the game activity's class name. Instance
 * stays null until MeizuBillingStarter.start sets it, and each call replaces it.
 */
package com.talrator.common;

public class Settings {
    public static Settings Instance;

    private final String androidID;
    private final String gameActivityName;

    public Settings(String androidID, String gameActivityName) {
        this.androidID = androidID;
        this.gameActivityName = gameActivityName;
    }

    public String getAndroidID() {
        return androidID;
    }

    public String getGameActivityName() {
        return gameActivityName;
    }
}
