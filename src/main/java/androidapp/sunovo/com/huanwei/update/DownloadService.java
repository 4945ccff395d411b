/*
 * Downloads an update package as a started service and tracks it in one notification. A start
 * intent with a "url" extra hands that URL to FileDownloader and registers the service as its
 * change listener. Each update for that URL goes through handleDownloadInfo, which redraws
 * progress, offers a retry, or on status 5 posts a finished notice and opens the package
 * installer. The action "com.mewoo.download.cancel" unregisters the listener, deletes the current
 * download and clears notifications. All notices reuse one builder and id 0, so each replaces the
 * last.
 */
package androidapp.sunovo.com.huanwei.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.utils.LogUtils;

import java.io.File;
import java.math.BigDecimal;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;

/**
 *
 * 更新下载服务
 *
 */
public class DownloadService extends Service implements OnDownloadFileChangeListener {

    /**
     * URL of the most recent start; while it is null, the cancel branch skips the delete and every
     * update is ignored.
     */
    String downloadUrl;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Last whole percent shown, starting at 0, so an update still at 0% posts nothing; a change to
     * 1% does.
     */
    int progress = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // One builder lives as long as the service, so the title and icon set in onStartCommand
        // carry into every later progress, retry and finished notice.
        notificationBuilder = new NotificationCompat.Builder(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LogUtils.log("DownLoadService", "onStartCommand");

        try {
            if (intent != null && intent.getAction() != null && intent.getAction().equals("com.mewoo.download.cancel")) {
                FileDownloader.unregisterDownloadFileChangeListener(this);
                if (downloadUrl != null) {
                    FileDownloader.delete(downloadUrl, false, null);
                }
                if (notificationManager != null) {
                    // cancelAll clears every notification of the app, including the "update
                    // available" notice that UpdateChecker posts under the same id 0.
                    notificationManager.cancelAll();
                }
                stopSelf();// stop service

            } else {

                //setup base notification
                String applicationName = getString(this.getApplicationInfo().labelRes);
                int icon = this.getApplicationInfo().icon;
                notificationBuilder.setContentTitle(applicationName)
                        .setSmallIcon(icon);

                downloadUrl = intent.getStringExtra("url");

                // 如果已存在
                DownloadFileInfo fileInfo = FileDownloader.getDownloadFile(downloadUrl);
                // A record left in status 5, the value handleDownloadInfo treats as finished, is
                // removed so that the start below begins from a fresh record.
                if (fileInfo != null && fileInfo.getStatus() == 5) {
                    FileDownloader.delete(fileInfo.getUrl(), false, null);
                }

                FileDownloader.start(downloadUrl, "upgrade");
                FileDownloader.registerDownloadFileChangeListener(this);
            }

        } catch (Exception e) {
        }

        // Any exception in either branch is swallowed and this is still returned; START_NOT_STICKY
        // means the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }


    @Override
    public void onDownloadFileCreated(DownloadFileInfo downloadFileInfo) {

    }

    @Override
    public void onDownloadFileUpdated(DownloadFileInfo downloadFileInfo, Type type) {

        // The listener hears about every FileDownloader download, so only updates for the current
        // URL are handled.
        if (downloadFileInfo.getUrl().equals(downloadUrl)) {
            handleDownloadInfo(downloadFileInfo);
        }
    }

    @Override
    public void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo) {

    }


    private void handleDownloadInfo(DownloadFileInfo downloadFileInfo) {

        if (downloadFileInfo != null) {

            try {
                long downloadSize = downloadFileInfo.getDownloadedSizeLong();
                long totalSize = downloadFileInfo.getFileSizeLong();

                // An unknown size (total of 0 or less) gives 0. Example: 512 of 2048 bytes gives
                // 0.25, and 100 × 0.25 below gives 25; intValue truncates, so 0.999 shows as 99.
                float percent = totalSize > 0 ? downloadSize / (float) totalSize : 0f;
                BigDecimal bigDecimal100 = new BigDecimal(100);
                Integer progress = bigDecimal100.multiply(BigDecimal.valueOf(percent)).intValue();

                // The local progress shadows the field; the notice is re-posted only when the
                // whole percent changes, not on every byte update.
                if (this.progress != progress) {
                    this.progress = progress;
                    showProgress(progress);
                }

                switch (downloadFileInfo.getStatus()) {
                    case 0:
                    case 6:
                    case 7:
                    case 8:
                        // Statuses 0, 6, 7 and 8 switch the text to a retry message whose tap
                        // restarts this service for the same URL.
                        showRetryNotification(downloadFileInfo.getUrl());
                        break;
                    case 5://下载完成
                        // stopSelf only asks the system to stop; the rest of this call still runs.
                        this.stopSelf();
                        FileDownloader.unregisterDownloadFileChangeListener(this);
                        FileDownloader.delete(downloadFileInfo.getUrl(), false, null);

                        // install apk
                        File file = new File(downloadFileInfo.getFilePath());

                        notificationBuilder
                                .setContentText(getString(R.string.download_success))
                                .setProgress(0, 0, false);
                        PendingIntent intent = PendingIntent.getActivity(DownloadService.this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
                        notificationBuilder.setContentIntent(intent);
                        Notification notification = notificationBuilder.build();
                        // Assigning flags replaces any flags the builder set, leaving only
                        // auto-cancel, so a tap dismisses the notice.
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        notificationManager.notify(0, notification);

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // chmod 644 lets other apps read the downloaded file, so the installer
                        // opened below can read it; the process is started but not waited for.
                        String[] command = {"chmod", "644", file.toString()};
                        new ProcessBuilder(command).start();
                        i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        // NEW_TASK is required because a service, not an activity, starts the
                        // installer.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                        break;
                }

            } catch (Exception e) {
            }
        }
    }


    private void showProgress(int progress) {

        notificationBuilder
                .setContentText(getString(R.string.download_progress, progress))
                .setProgress(100, progress, false);
        PendingIntent intent = PendingIntent.getActivity(DownloadService.this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(intent);
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void showRetryNotification(String url) {

        notificationBuilder.setContentText(getString(R.string.download_retry));

        // A tap sends a start intent with no action and the same url extra, which onStartCommand
        // handles as a fresh download.
        Intent notificationIntent = new Intent(getApplicationContext(), DownloadService.class);
        notificationIntent.putExtra("url", url);
        PendingIntent contentIntent = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);

        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.log("DownLoadService", "onDestroy");
    }
}
