package androidapp.sunovo.com.huanwei.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Whether a service of this app (class name, full or simple) is running.
 */
public class SystemUtil {
    public static boolean isServiceWork(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            String name = info.service.getClassName();
            // Matches the full class name, or a simple name after a dot, so "DownloadService"
            // never matches "MyDownloadService".
            if (name.equals(serviceName) || name.endsWith("." + serviceName)) return true;
        }
        return false;
    }
}
