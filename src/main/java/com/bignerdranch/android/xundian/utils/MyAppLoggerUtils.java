/*
 * Writes info-level log lines under the tag "xundian".
 */
package com.bignerdranch.android.xundian.utils;

import android.util.Log;

public class MyAppLoggerUtils {
    public static void syso(String msg) {
        Log.i("xundian", msg);
    }
}
