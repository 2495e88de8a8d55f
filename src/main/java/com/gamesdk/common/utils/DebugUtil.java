/*
 * Non-instantiable static helper that writes messages to Android's error log.
 */
package com.gamesdk.common.utils;

import android.util.Log;

public final class DebugUtil {
    private DebugUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
