package androidapp.sunovo.com.huanwei.utils;

import android.util.Log;

/**
 * Debug logging to logcat; every name the callers use hands on to one method.
 */
public class LogUtils {
    public static void debug(String tag, String msg) {
        // A null message is logged as the text "null" instead of being passed to Log as null.
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        debug(tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
