package androidapp.sunovo.com.huanwei.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The old screens' login token and profile, in the "config" preferences (the file whose
 * COOKIE_INFO_* keys the Application clears on a forced logout).
 */
public class PreferencesUtils {
    /**
     * Every read and write goes through the one private "config" file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // null when absent.
        return prefs(context).getString(key, null);
    }

    /** -1 when absent. */
    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, -1);
    }

    public static void putString(Context context, String key, String value) {
        // commit writes to disk before returning, so it blocks the calling thread until the write
        // ends.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }
}
