// Stand-in for the DataEye SDK's internal SessionTracker: records the foreground time locally.
package com.dataeye.sdk.internal.common;

import android.os.SystemClock;

public class SessionTracker {
    private static long resumedAt;
    static long foregroundMillis;

    public static void resume() {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public static void pause() {
        if (resumedAt > 0) {
            foregroundMillis += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = 0;
        }
    }
}
