/*
 * Writes debug-level log lines under the tag "xundian".
 */
package com.bignerdranch.android.xundian.utils;

import android.util.Log;

public class LogUtils {
    public static void printD(String msg) {
        Log.d("xundian", msg);
    }
}
