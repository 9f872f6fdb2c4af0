/*
 * Logs "class.method: exception" under the tag MySDK_Exception and prints the stack trace to
 * standard error only when asked.
 */
package com.talrator.common;

public class ExceptionHandler {
    public static void HandleException(String className, String method, Exception e, boolean printStackTrace) {
        Log.e("MySDK_Exception", className + "." + method + ": " + e);
        if (printStackTrace)
            e.printStackTrace();
    }
}
