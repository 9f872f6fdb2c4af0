package com.talrator.billing;

import android.app.Activity;
import android.provider.Settings.Secure;

import com.talrator.common.Settings;

import java.util.Map;

/** The game's way in: starts Meizu billing from the game's activity. */
public class MeizuBillingStarter {
    /** Call from the game activity's onCreate; billingPoints are the game's, by billing index. */
    public static BillingWrapperMeizu start(Activity gameActivity, Map<Integer, BillingPoint> billingPoints) {
        Settings.Instance = new Settings(Secure.getString(gameActivity.getContentResolver(), Secure.ANDROID_ID),
                gameActivity.getClass().getName());
        BillingWrapperMeizu billing = new BillingWrapperMeizu();
        billing.billingPoints.putAll(billingPoints);
        billing.initBilling(gameActivity);
        return billing;
    }
}
