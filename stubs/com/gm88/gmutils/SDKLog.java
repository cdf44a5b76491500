// Stand-in for the core SDK's log, over android.util.Log.
package com.gm88.gmutils;

import android.util.Log;

public class SDKLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
