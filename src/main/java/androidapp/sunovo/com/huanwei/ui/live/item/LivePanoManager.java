/*
 * Shows one panoramic poster at a time for the live list. showPano tears down the previous
 * panorama, places a new VR view under the given cover and starts a background task. That task
 * opens the image from a hash-named cache file or the network and hands the decoded bitmap to the
 * view, and a successful load hides the cover. The singleton keeps the current view, container,
 * cover and task, and release() drops both the holder and the singleton.
 */
package androidapp.sunovo.com.huanwei.ui.live.item;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidapp.sunovo.com.huanwei.config.CachePaths;
import androidapp.sunovo.com.huanwei.utils.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 直播全景图加载管理
 */

public class LivePanoManager {

    static final String TAG = LivePanoManager.class.getSimpleName();
    /**
     * Created lazily by getInstance and cleared by release; a kept reference to a released
     * instance has a null holder, so its showPano returns at once.
     */
    private static LivePanoManager instance;

    private ImageLoadTask loadTask;
    private SimpleDraweeView panoCover;

    private VrPanoramaView.Options options = new VrPanoramaView.Options();
    private transient ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * Guards renameSafely so that cache file renames happen one at a time.
     */
    private Object lock = new Object();

    private PanoHolder panoHolder = new PanoHolder();


    // Private constructor.
    private LivePanoManager() {
    }

    public synchronized static LivePanoManager getInstance() {
        if (instance == null) {
            instance = new LivePanoManager();
        }
        return instance;
    }

    public void showPano(RelativeLayout container, SimpleDraweeView coverView, String url) {
        if (panoHolder == null) {
            return;
        }

        // Releasing before panoCover is reassigned makes the previous row's cover visible again,
        // removes its views, shuts its panorama down and cancels its load task.
        panoHolder.release();
        if (container == null) {
            return;
        }

        panoCover = coverView;
        // coverView is dereferenced here, so it must be non-null whenever container is.
        panoCover.setVisibility(View.VISIBLE);

        VrPanoramaView panoView = new VrPanoramaView(container.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(panoView, params);
        panoView.setEventListener(new PanoListener());
        panoView.setFullscreenButtonEnabled(false);
        panoView.setInfoButtonEnabled(false);
        panoView.setVrModeButtonEnabled(false);

        panoHolder.setContainer(container);
        panoHolder.setPanoView(panoView);

        // Initialize the image loader task.
        loadTask = new ImageLoadTask();
        loadTask.execute(url);
    }

    public void pausePano() {
        if (panoHolder != null && panoHolder.getPanoView() != null) {
            panoHolder.getPanoView().pauseRendering();
        }
    }

    public void resumePano() {
        if (panoHolder != null && panoHolder.getPanoView() != null) {
            panoHolder.getPanoView().resumeRendering();
        }
    }

    /**
     * Opens the image from the cache file if it exists, otherwise from the network.
     */
    public InputStream openImageStream(String imageUrl) {
        // Cache names come from imageUrl.hashCode(), e.g. a hash of -123 gives the file "-123" in
        // CachePaths.imageCacheDir, so URLs with equal hashes share one file. Any exception yields
        // null.
        File imageTempCacheFile = new File(CachePaths.imageCacheDir, imageUrl.hashCode() + "ing");
        File imageCacheFile = new File(CachePaths.imageCacheDir, String.valueOf(imageUrl.hashCode()));
        try {
            InputStream inputStream = null;
            if (imageCacheFile != null && imageCacheFile.exists()) {
                Log.e(TAG, imageCacheFile.getAbsolutePath());
                inputStream = new FileInputStream(imageCacheFile);
            } else {
                // On a cache miss the stream comes from HttpUtils.openStream with 3000 and null as
                // its extra arguments.
                inputStream = HttpUtils.openStream(imageUrl, 3000, null);
            }
            return inputStream;
        } catch (Exception e) {
            Log.e(TAG, "get image exception, imageUrl is:" + imageUrl, e);
            return null;
        }
    }

    /**
     * Renames the temporary file to the permanent one while holding the lock.
     *
     * @param tempFile temporary file
     * @param permFile permanent file
     */
    public boolean renameSafely(File tempFile, File permFile) {
        boolean success = false;
        if (tempFile == null || permFile == null) {
            // If either file is null, no rename is tried and false is returned.
            return success;
        }
        synchronized (lock) {
            success = tempFile.renameTo(permFile.getAbsoluteFile());
        }
        return success;
    }

    public void release() {
        if (panoHolder != null) {
            panoHolder.release();
            panoHolder = null;
        }
        // Clearing the singleton makes the next getInstance build a new manager with a fresh
        // holder.
        instance = null;
    }


    /**
     * Hides whichever cover the latest showPano set once the panorama finishes loading; load
     * errors are only logged, leaving the cover in place.
     */
    private class PanoListener extends VrPanoramaEventListener {

        @Override
        public void onLoadSuccess() {
            Log.e(TAG, "onLoadSuccess ");
            if (panoCover != null) {
                panoCover.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadError(String errorMessage) {
            Log.e(TAG, "Error loading pano: " + errorMessage);
        }
    }

    class ImageLoadTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... inputs) {
            // Options are rebuilt on each run with over-under stereo input, where the image holds
            // one eye's view above the other.
            options = new VrPanoramaView.Options();
            options.inputType = VrPanoramaView.Options.TYPE_STEREO_OVER_UNDER;

            if (inputs[0] != null) {
                InputStream istr = openImageStream(inputs[0]);
                // The holder is read after the stream opens, so a release in between (null holder)
                // skips decoding and only closes the stream.
                PanoHolder holder = panoHolder;
                VrPanoramaView panoView = holder != null ? holder.getPanoView() : null;
                if (panoView != null) {
                    Bitmap bitmap = BitmapFactory.decodeStream(istr);
                    panoView.loadImageFromBitmap(bitmap, options);
                }

                if (istr != null) {
                    try {
                        istr.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Could not close input stream: " + e);
                    }
                }
            }
            // The result is always true and nothing consumes it.
            return true;
        }
    }


    /**
     * Owns the current container and panorama view. Its release also reaches the manager's cover
     * and load task, returning the manager to the no-panorama state without clearing its own
     * fields.
     */
    public class PanoHolder {
        private RelativeLayout container;
        private VrPanoramaView panoView;


        public VrPanoramaView getPanoView() {
            return panoView;
        }


        public void setPanoView(VrPanoramaView panoView) {
            this.panoView = panoView;
        }


        public void setContainer(RelativeLayout container) {
            this.container = container;
        }


        public void release() {
            if (panoCover != null) {
                panoCover.setVisibility(View.VISIBLE);
            }
            if (container != null) {
                container.removeAllViews();
            }
            if (panoView != null) {
                panoView.pauseRendering();
                panoView.shutdown();
            }
            if (loadTask != null) {
                loadTask.cancel(true);
            }
        }
    }

}
