// Stand-in for the DataEye SDK's internal SdkLogger: hands on to android.util.Log.
package com.dataeye.sdk.internal.common;

import android.util.Log;

public class SdkLogger {
    private static final String TAG = "DataEye";

    public static void log(String msg) {
        Log.w(TAG, msg);
    }

    public static void log(String msg, Exception e) {
        Log.w(TAG, msg, e);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
