/*
 * Checks the server for a newer app build and, if one exists, shows an update dialog or posts a
 * notification. show adds this headless fragment with type 1, and onAttach reads the arguments and
 * starts the request. The async callback passes the server's Version to checkVersion, which
 * compares version codes and chooses a dialog or a notification by type. The update is forced when
 * the server's minimum version name is above the installed one.
 */
package androidapp.sunovo.com.huanwei.update;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.DeviceModel;
import androidapp.sunovo.com.huanwei.model.bean.Version;
import androidapp.sunovo.com.huanwei.model.bean.VersionResponse;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * app更新检测
 *
 */

public class UpdateChecker extends Fragment {


    /**
     * Host activity, captured in onAttach and used later for package info, the dialog and the
     * notification.
     */
    private FragmentActivity activity;

    /**
     * 1 shows a dialog and 2 posts a notification; with any other value a newer version goes
     * unannounced.
     */
    private int type;

    public static void show(FragmentActivity activity, String appUpdateUri) {

        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        UpdateChecker fragment = new UpdateChecker();
        Bundle arguments = new Bundle();
        arguments.putInt("type", 1);
        arguments.putString("app_update_server_url", appUpdateUri);
        fragment.setArguments(arguments);
        // commitAllowingStateLoss lets the add run even after the host has saved its state.
        transaction.add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
        Bundle arguments = getArguments();
        type = arguments.getInt("type");
        // The request starts on every attach, so re-attaching the fragment checks again.
        fetchVersion(arguments.getString("app_update_server_url"));
    }

    //get new version info from server
    private void fetchVersion(String url) {
        DeviceModel.getInstance().updateVersion(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                // Only successful responses go on; failures end silently in onFailure.
                if (ResponseUtils.isSuccess(response, getActivity())) {
                    checkVersion(response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {

            }
        });
    }

    //check version
    private void checkVersion(Version appVersion) {

        try {

            String content = appVersion.getMsg();
            String url = appVersion.getUrl();
            String min_v = appVersion.getMin_v();
            boolean isforced = appVersion.isforced();
            //版本号递进形式长
            if (min_v != null && compareVersionNames(min_v, AppUtils2.getVersionName()) > 0) {
                isforced = true;
            }
            PackageManager manager = activity.getPackageManager();
            // The decision below uses the integer versionCode, not the version name used for the
            // forced check.
            long cur_v = manager.getPackageInfo(activity.getPackageName(), 0).versionCode;
            //发现当前版本过旧
            if (appVersion.getV() > cur_v) {
                if (type == 2) {//后台弹出,做通知提示
                    showUpdateNotification(content, url);
                } else if (type == 1) {//前台弹出，提示用户升级
                    showUpdateDialog(content, url,isforced);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {

        } catch (Exception e) {
            Log.e("UpdateChecker", "parse json error", e);
        }
    }

    /**
     * Compares dot-separated versions segment by segment, as numbers when both parse and as
     * strings otherwise, with a missing segment counted as "0". Examples: "1.2.10" vs "1.2.9" is
     * positive, "1.2" vs "1.2.0" is 0, "1.a" vs "1.b" is negative.
     */
    private static int compareVersionNames(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(sa), Long.parseLong(sb));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }


    public void showUpdateDialog(String content, final String url, final boolean isforced) {
        UpdateDialog dialog = new UpdateDialog();
        // Not cancelable, so the user has to use the dialog's own buttons; msg, url and isforced
        // go to UpdateDialog as arguments.
        dialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("msg", content);
        bundle.putString("url", url);
        bundle.putBoolean("isforced",isforced);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), null);
    }


    public void showUpdateNotification(String content, String url) {

        // A tap starts DownloadService with the url extra that onStartCommand reads; later
        // progress notices replace this one because both use id 0.
        Intent intent = new Intent(activity, DownloadService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        PendingIntent i = PendingIntent.getService(activity, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        int icon = activity.getApplicationInfo().icon;
            Notification notification = new NotificationCompat.Builder(activity)
                    .setTicker(getString(R.string.newUpdateAvailable))
                    .setContentTitle(getString(R.string.newUpdateAvailable))
                    .setContentText(content)
                    .setSmallIcon(icon)
                    .setContentIntent(i)
                    .build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);
    }

}
