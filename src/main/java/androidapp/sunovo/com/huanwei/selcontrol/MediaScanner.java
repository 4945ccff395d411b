package androidapp.sunovo.com.huanwei.selcontrol;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Wraps one MediaScannerConnection per instance. The connection is opened per scanFiles call and
 * closed again after a scan finishes.
 */
public class MediaScanner {
    public interface OnScanCompletedListener {
        /**
         * Called when scanning was completed.
         */
        void onScanCompleted();
    }

    private OnScanCompletedListener callback;

    private MediaScannerConnection scannerConnection = null;

    private ScannerClient client = null;
    private String pendingPath = null;
    private String pendingMimeType = null;

    private String[] pendingPaths = null;
    private int remaining;

    /**
     * After creating the object, call scanFiles() to begin scanning. When a
     * scan completes, the callback's onScanCompleted() is invoked.
     *
     * @param context  The context to use
     * @param callback The callback to use or null
     */
    public MediaScanner(Context context, OnScanCompletedListener callback) {
        this.callback = callback;

        if (client == null) {
            client = new ScannerClient();
        }

        if (scannerConnection == null) {
            scannerConnection = new MediaScannerConnection(context,
                    client);
        }
    }

    /**
     * Paths are stored and only scanned once the connection reports connected. A second call
     * before then overwrites the pending paths.
     */
    public void scanFiles(String[] paths, String mimeType) {
        pendingPaths = paths;
        pendingMimeType = mimeType;
        scannerConnection.connect();
    }

    class ScannerClient implements
            MediaScannerConnection.MediaScannerConnectionClient {
        @Override
        public void onMediaScannerConnected() {
            if (pendingPath != null) {
                scannerConnection.scanFile(pendingPath, pendingMimeType);
            }

            if (pendingPaths != null) {
                remaining = pendingPaths.length;
                for (String path : pendingPaths) {
                    scannerConnection.scanFile(path, pendingMimeType);
                }
            }

            // Pending values are cleared so that a later reconnect does not rescan the same files.
            pendingPath = null;
            pendingMimeType = null;
            pendingPaths = null;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {


            // The last completed file disconnects the connection and fires the callback.
            if (--remaining > 0) return;
            scannerConnection.disconnect();

            if (callback != null) {
                callback.onScanCompleted();
            }
        }
    }
}
