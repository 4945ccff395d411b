/*
 * Copies an input stream into a file on a worker thread, then moves that file to its target name
 * through LivePanoManager.renameSafely, deleting the written file when the move fails or writing
 * throws. Callers fill every field before run(); a null stream makes run() do nothing.
 */
package androidapp.sunovo.com.huanwei.ui.live.item;

import android.util.Log;

import androidapp.sunovo.com.huanwei.utils.FileUtils;

import com.sina.weibo.sdk.utils.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Write input stream to file
 */

class ImageWriter implements Runnable {
    File file;
    File target;
    InputStream inputStream;
    String url;
    LivePanoManager manager;

    @Override
    public void run() {
        if (null != inputStream) {
            LogUtil.e(LivePanoManager.TAG, file.getAbsolutePath());
            try {
                try {
                    FileUtils.writeStream(file, inputStream);
                    if (!manager.renameSafely(file, target)) {
                        file.delete();
                    }
                } catch (Exception e) {
                    // When the cause is FileNotFoundException, the same write-and-rename is tried
                    // once more. Errors from that second try reach the outer catch, which deletes
                    // the file and logs.
                    if (e.getCause() instanceof FileNotFoundException) {
                        FileUtils.writeStream(file, inputStream);
                        if (!manager.renameSafely(file, target)) {
                            file.delete();
                        }
                    } else {
                        file.delete();
                        Log.e(LivePanoManager.TAG, "get image exception while write to file, imageUrl is: " + url + ", savePath is " + file.getAbsolutePath(), e);
                    }
                }
            } catch (Exception e) {
                file.delete();
                Log.e(LivePanoManager.TAG, "get image exception while write to file, imageUrl is: " + url + ", savePath is " + file.getAbsolutePath(), e);
            }
        }
    }
}
