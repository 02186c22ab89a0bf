package com.tencent.open.log;

import android.util.Log;

/**
 * Stand-in for the QQ open SDK's logger (see com.tencent.tauth.Tencent): writes to logcat.
 */
public final class SLog {
    private SLog() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
