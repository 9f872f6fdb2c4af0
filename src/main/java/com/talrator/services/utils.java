/*
 * Reads one value from the application's manifest meta-data.
 */
package com.talrator.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.talrator.common.ExceptionHandler;

public class utils {
    /** The application's meta-data value as a string, or null when it is missing. */
    public static String getMetaData(Context context, String key) {
        try {
            // Without GET_META_DATA, the returned metaData bundle is null.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            // A missing bundle or key returns null; other value types become text, so an integer
            // 1001 becomes "1001".
            if (metaData != null && metaData.get(key) != null)
                return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is logged without a stack trace and also returns null.
            ExceptionHandler.HandleException(utils.class.getName(), "getMetaData", e, false);
        }
        return null;
    }
}
