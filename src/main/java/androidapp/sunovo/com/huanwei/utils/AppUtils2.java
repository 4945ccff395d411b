/*
 * Static helpers built around one application Context: toasts, display metrics, status bar height
 * and the app's version name, plus info-level logging gated by a debug flag. appContext stays null
 * until init runs, so every method that touches it needs init called first. setDebug sets both the
 * flag and the default tag that logDebug uses.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

public class AppUtils2 {

    /**
     * Set only by init, to the application-wide context rather than whatever component was passed
     * in.
     */
    private static Context appContext;
    public static String logTag;
    public static boolean debugEnabled = false;
    /**
     * 请在Application中最先调用此方法,方便后面Toast类调用
     */
    public static void init(Application app) {
        appContext = app.getApplicationContext();
    }

    public static void setDebug(boolean debug, String tag) {
        logTag = tag;
        debugEnabled = debug;
    }

    /**
     * Logs only while debugEnabled is true, under the caller's tag; logDebug does the same with
     * the tag stored by setDebug.
     */
    public static void logWithTag(String tag, String message) {
        if (debugEnabled) {
            Log.i(tag, message);
        }
    }
    public  static void logDebug(String msg) {
        if (debugEnabled) {
            Log.i(logTag, msg);
        }
    }

    public static void showToast(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResId(int msgResId) {
        Toast.makeText(appContext, msgResId, Toast.LENGTH_SHORT).show();
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: with density 2.0 and dp 10.3, 20.6 + 0.5 = 21.1, which the
        // int cast truncates to 21.
        float densityDpi = appContext.getResources().getDisplayMetrics().density;
        return (int) (dp * densityDpi +  0.5f);
    }

    public static int getScreenWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getContentHeight() {
        Resources res = appContext.getResources();
        // Full display height minus the status bar, e.g. 1920 − 63 = 1857; getStatusBarHeight
        // contributes 0 when the dimen is not found.
        return res.getDisplayMetrics().heightPixels - getStatusBarHeight();
    }

    public static int getScreenHeight() {
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = appContext.getResources();
        int statusBarHeight = 0;
        // Looks up the framework dimen by name; getIdentifier returns 0 when no such resource
        // exists, which leaves the height at 0.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    public static String getVersionName() {
        String ver = null;
        try {
            // Reads this app's own package entry; on NameNotFoundException the method returns
            // null.
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            ver = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignore) { }
        return ver;
    }
}
