package androidapp.sunovo.com.huanwei.widget.imagecoverflow;

import android.graphics.Bitmap;

/**
 * The pictures a CoverFlowView shows.
 */
public abstract class CoverFlowAdapter {
    public abstract int getCount2();

    /**
     * This may return null; CoverFlowView then leaves that slot empty.
     */
    public abstract Bitmap getBitmap(int position);
}
