/*
 * Asks for runtime permissions and reports the outcome through a callback. Each request method
 * returns true at once when everything is already granted. Otherwise it makes the request with
 * code 1, either directly or from a rationale dialog's OK button, and returns false. The host
 * activity later forwards the system's answer to onRequestPermissionsResult.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 *
 * 运行时权限动态申请管理类
 *
 */
public class PermissionRequester {


    /**
     * 存储卡读取权限
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * 申请存储卡读取权限
     * 当未授权时，提示用户授权
     * @return 是否有权限
     */
    public static boolean requestStoragePermission(final Activity activity) {
        boolean result = false;
        // When shouldShowRationale reports false, the message dialog is shown first and the
        // request is made from its OK button; otherwise the request goes out without a dialog.
        if (!PermissionUtils.hasPermissions(activity, storagePermissions)) {
            if (!PermissionUtils.shouldShowRationale(activity, storagePermissions)) {
                showRationale(activity, "你需要允许读取存储卡,才可以正常运行。", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity, storagePermissions, 1);
                    }
                });
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // A false return does not mean denied; it means the answer arrives later through the
            // host's permission result.
            result = true;
        }

        return result;
    }


    /**
     * 申请权限
     * 当未授权时，提示用户授权
     * @return 是否有权限
     */
    public static boolean requestPermissions(final Activity activity, final String[] permissions,String  msg) {
        boolean result = false;
        if (!PermissionUtils.hasPermissions(activity, permissions)) {
            if (!PermissionUtils.shouldShowRationale(activity, permissions)) {
                showRationale(activity, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity, permissions, 1);
                    }
                });
            } else {
                ActivityCompat.requestPermissions(activity, permissions, 1);
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Back and outside taps cannot dismiss the dialog; its cancel button finishes the activity.
     */
    private static void showRationale(final Activity activity, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       activity.finish();
                    }
                }).create().show();
    }


    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        // requestCode and permissions are not checked, so onGranted or onDenied is chosen from
        // grantResults alone.
        if (PermissionUtils.allGranted(grantResults)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }


    public interface PermissionCallback{

       public void onGranted();

       public void onDenied();
    }
}
