/* Replacement of ExoMedia 3.x's TimeFormatUtil for this project: milliseconds as [h:]mm:ss. */
package com.devbrackets.android.exomedia.util;

import java.util.Locale;

public class TimeFormatUtil {
    public static String formatMs(long milliseconds) {
        if (milliseconds < 0) return "--:--";
        long s = milliseconds / 1000 % 60, m = milliseconds / 60000 % 60, h = milliseconds / 3600000;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
