/*
 * Thin logging wrappers that pass to LogUtils.debug under a fixed or given tag, plus a
 * connectivity check through the application's ConnectivityManager.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidapp.sunovo.com.huanwei.app.MewooApplication;

/**
 * Debug output of the socket code, and its network-up check.
 */
public class DebugLog {
    public static void log(String msg) {
        LogUtils.debug("DebugLog", msg);
    }

    public static void log(String tag, String msg) {
        LogUtils.debug(tag, msg);
    }

    public static void print(String msg) {
        log(msg);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MewooApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service, no active network, and a network that is not connected all
        // give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
