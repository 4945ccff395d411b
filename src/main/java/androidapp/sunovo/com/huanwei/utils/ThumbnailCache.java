/*
 * Keeps video thumbnails in memory, keyed by file path, and loads missing ones on an AsyncTask.
 * loadThumbnail shows a cached bitmap at once. Otherwise the task creates a MINI_KIND thumbnail in
 * the background and stores it in the cache. It then sets the thumbnail on the ImageView only if
 * the view's tag still equals that path, so a view reused for another path keeps its current
 * image.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

public class ThumbnailCache {

    private LruCache<String, Bitmap> memoryCache;
    private static ThumbnailCache instance;

    public static synchronized ThumbnailCache getInstance() {
        if (instance == null) {
            instance = new ThumbnailCache();
        }
        return instance;
    }

    @SuppressLint("NewApi")
    private ThumbnailCache() {
        // The cache budget is a quarter of the maximum heap in bytes, measured per entry with
        // getByteCount; a 256 MB heap gives 64 MB.
        final int maxMemory = (int) Runtime.getRuntime().maxMemory();
        final int cacheSize = maxMemory / 4;
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // The first write wins: an existing entry for the key is never replaced.
        if (getBitmap(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmap(String key) {
        return memoryCache.get(key);
    }

    public void loadThumbnail(String videoPath, ImageView imageView) {
        if (getBitmap(videoPath) == null) {
            new ThumbnailLoadTask(imageView, videoPath).execute(videoPath);
        } else {
            imageView.setImageBitmap(getBitmap(videoPath));
        }
    }

    class ThumbnailLoadTask extends AsyncTask<String, Void, Bitmap> {

        private ImageView imageView;
        private String videoPath;

        public ThumbnailLoadTask(ImageView imageView, String videoPath) {
            this.imageView = imageView;
            this.videoPath = videoPath;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return createThumbnail(params);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            showThumbnail(result);
        }

        protected Bitmap createThumbnail(String... params) {
            Bitmap bitmap = null;
            try {
                // Runs on the worker thread. A null thumbnail makes LruCache.put throw, and the
                // catch turns that, like any other exception, into a null result.
                bitmap = ThumbnailUtils.createVideoThumbnail(params[0],
                        MediaStore.Images.Thumbnails.MINI_KIND);
                if (getBitmap(params[0]) == null) {
                    putBitmap(videoPath, bitmap);
                }
            } catch (Exception e) {
                bitmap = null;
            }
            return bitmap;
        }

        protected void showThumbnail(Bitmap bitmap) {
            // The ImageView's tag must be set before loading; a null tag throws here. A null
            // bitmap leaves the view unchanged.
            if (imageView.getTag().equals(videoPath) && bitmap != null)
                imageView.setImageBitmap(bitmap);
        }
    }
}
