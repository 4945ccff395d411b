// Stand-in for Google VR's VrPanoramaView (a renderer): shows the bitmap flat, no panorama rendering; reports load success or error on the main thread.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VrPanoramaView extends FrameLayout {

    public static class Options {
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;
        public int inputType = TYPE_MONO;
    }

    private final ImageView imageView;
    private VrPanoramaEventListener eventListener;

    public VrPanoramaView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEventListener(VrPanoramaEventListener listener) {
        eventListener = listener;
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setVrModeButtonEnabled(boolean enabled) {
    }

    public void loadImageFromBitmap(final Bitmap bitmap, Options options) {
        post(new Runnable() {
            @Override
            public void run() {
                // Shows the bitmap flat and ignores options such as TYPE_STEREO_OVER_UNDER, unlike
                // VrPanoramaView, which renders it as a panorama you can look around.
                imageView.setImageBitmap(bitmap);
                if (eventListener == null) {
                    return;
                }
                if (bitmap == null) {
                    eventListener.onLoadError("No image");
                } else {
                    eventListener.onLoadSuccess();
                }
            }
        });
    }

    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    public void shutdown() {
        eventListener = null;
    }
}
