/*
 * Debug logging under a tag: either the values on one line, or each value on a line of its own.
 */
package com.lanvodor.common.util;

import android.util.Log;

public class LogUtil {

    public static final String WEB_TAG = "slot-web";

    public static void logWithTag(String tag, String... values) {
        Log.d(tag, String.join(" ", values));
    }

    public static void logValues(String tag, String... values) {
        for (String value : values) {
            Log.d(tag, String.valueOf(value));
        }
    }
}
