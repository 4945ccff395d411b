package androidapp.sunovo.com.huanwei.app;

import android.graphics.Bitmap;

/**
 * Result of an image load.
 */
public interface BitmapCallback {
    void onSuccess(Bitmap bitmap);

    /**
     * Called instead of onSuccess when loading fails; no bitmap is given.
     */
    void onFailure();
}
