// Stand-in for ExoPlayer's Log (com.google.android.exoplayer2.util): forwards to android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
