package com.pellania.mss.utils;

import android.util.Log;

/** Debug and error logs under one tag, or under the given one. */
public class LogUtil {
    private static final String TAG = "mss";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
