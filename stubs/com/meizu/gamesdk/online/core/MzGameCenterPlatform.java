// Stand-in for the Meizu game SDK, which no registry serves: only the members this library calls.
// A plain sign-in and billing service: login answers a guest account, a payment answers unpaid,
// the exit dialog answers cancel. Only tests set other answers.
package com.meizu.gamesdk.online.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzExitListener;
import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

public class MzGameCenterPlatform {
    public static boolean loginFails = false;
    public static boolean paid = false;
    public static boolean exitConfirmed = false;

    public static void login(Activity activity, MzLoginListener listener) {
        if (loginFails)
            listener.onLoginResult(1, null, "Login failed");
        else
            listener.onLoginResult(0, new MzAccountInfo("guest", "Guest"), "");
    }

    public static void logout(Context context, MzLoginListener listener) {
        listener.onLoginResult(0, null, "");
    }

    public static void payOnline(Activity activity, Bundle buyInfo, MzPayListener listener) {
        if (paid)
            listener.onPayResult(0, buyInfo, "");
        else
            listener.onPayResult(1, buyInfo, "Not paid");
    }

    public static void exitSDK(Activity activity, MzExitListener listener) {
        listener.callback(exitConfirmed ? 1 : 2, "");
    }
}
