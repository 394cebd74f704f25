/*
 * Static wrappers that pass a tag and a message straight to android.util.Log.
 */
package com.britetec.musicplayer.utils;

import android.util.Log;

public final class Debug {
    private Debug() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
