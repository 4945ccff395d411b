package androidapp.sunovo.com.huanwei.utils;

import android.util.Log;

/**
 * Logging under the names the network and splash code use; hands on to LogUtils.
 */
public class LogUtil {
    public static void debug(String tag, String msg) {
        LogUtils.debug(tag, msg);
    }

    /**
     * Same as debug.
     */
    public static void log(String tag, String msg) {
        LogUtils.debug(tag, msg);
    }

    /**
     * Goes straight to logcat at info level instead of passing through LogUtils.
     */
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        LogUtils.e(tag, msg);
    }
}
