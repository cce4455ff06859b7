/*
 * Reads a string resource by id through the context's resources.
 */
package com.bignerdranch.android.xundian.utils;

import android.content.Context;

public class DataUtils {
    public static String getResoursStr(Context context, int id) {
        return context.getResources().getString(id);
    }
}
