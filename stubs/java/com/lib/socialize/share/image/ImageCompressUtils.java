// Replacement of the share library's share.image.ImageCompressUtils for this project: hands on to its twin share.util.ImageCompressUtils.
package com.lib.socialize.share.image;

import android.graphics.Bitmap;

public class ImageCompressUtils {

    public static double getScaleRatio(int windowWidth, int windowHeight, int imageWidth, int imageHeight) {
        return com.lib.socialize.share.util.ImageCompressUtils.calculateScale(windowWidth, windowHeight, imageWidth, imageHeight);
    }

    public static byte[] compressToBytes(Bitmap bitmap, int maxSize, boolean recycle) {
        return com.lib.socialize.share.util.ImageCompressUtils.compressToSize(bitmap, maxSize, recycle);
    }
}
