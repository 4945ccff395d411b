package androidapp.sunovo.com.huanwei.widget;

import android.content.Context;

import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.utils.AppUtils;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;

/**
 * Acts on a click of a game's ProgressButton (the GameInfo is the button's tag): pauses a running
 * download, installs a finished one, opens an installed game, else starts or resumes the download.
 */
public class DownloadStatusClickListener implements ProgressButton.OnStatusClickListener {
    private final Context context;

    public DownloadStatusClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onStatusClick(ProgressButton button, ProgressButton.Status status) {
        // The button's tag must be the game's GameInfo; any other tag fails this cast.
        GameInfo game = (GameInfo) button.getTag();
        String url = game.getAndroidSource().getUrl();
        switch (status) {
            case DOWNLOADING:
                FileDownloader.pause(url);
                break;
            case INSTALL:
                // A finished download the downloader no longer knows is skipped without a message.
                DownloadFileInfo file = FileDownloader.getDownloadFile(url);
                if (file != null) AppUtils.installApk(context, file.getFilePath());
                break;
            case OPEN:
                AppUtils.launchApp(context, game.getAndroidSource().getPackageName());
                break;
            // DOWNLOAD, PAUSE and UPDATE all land here.
            default:
                FileDownloader.start(url, "game");
        }
    }
}
