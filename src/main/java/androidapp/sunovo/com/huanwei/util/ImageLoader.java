/*
 * Decodes a drawable resource in two passes, first its size only and then the pixels at a
 * power-of-two sample size, and reads the screen width in pixels.
 */
package androidapp.sunovo.com.huanwei.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes drawable resources scaled down to about the width they are shown at.
 */
public class ImageLoader {
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills outWidth without allocating the bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the halved width still reaches reqWidth. Example: a 1000
        // px image with reqWidth 300 gives 2 (500 ≥ 300), then stops because 250 < 300, so it
        // decodes 500 px wide. A reqWidth of 0 or less keeps full size.
        while (reqWidth > 0 && options.outWidth / (options.inSampleSize * 2) >= reqWidth) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
