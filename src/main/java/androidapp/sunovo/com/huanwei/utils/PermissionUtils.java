/*
 * Static runtime-permission checks over a grant-result array or a list of permission names, with
 * alias methods forwarding to the same loops.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission checks; hasPermission and allGranted are other names of the same checks.
 */
public class PermissionUtils {

    /** True when there are results and every one is granted. */
    public static boolean verifyPermissions(int[] grantResults) {
        // A null or empty result array counts as not granted rather than vacuously all granted.
        if (grantResults == null || grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean allGranted(int[] grantResults) {
        return verifyPermissions(grantResults);
    }

    /**
     * Unlike verifyPermissions, an empty permissions array returns true here because the loop
     * never runs; a null array throws.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean hasPermission(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    /**
     * True as soon as any one permission calls for a rationale; an empty array gives false.
     */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }
}
