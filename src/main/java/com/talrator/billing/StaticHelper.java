/*
 * Shows a titled message dialog whose OK button only dismisses it, because its listener is null;
 * call it on the main thread.
 */
package com.talrator.billing;

import android.app.Activity;
import android.app.AlertDialog;

public class StaticHelper {
    public static void showInfoDialog(Activity activity, String message, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
