// Stand-in for the DataEye SDK's internal SdkCore: keeps the init state locally; nothing is sent anywhere.
package com.dataeye.sdk.internal;

import android.content.Context;

public class SdkCore {
    public static boolean initialized;
    public static long uploadInterval;
    private static Context context;
    private static String statsKey;

    public static void setStatsKey(String key) {
        statsKey = key;
    }

    public static void init(Context ctx, String appId, String channelId) {
        context = ctx.getApplicationContext();
        initialized = true;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static Context getContext() {
        return context;
    }
}
