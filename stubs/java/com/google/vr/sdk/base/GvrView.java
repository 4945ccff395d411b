// Stand-in for Google VR's GvrView (a renderer and a device): no GL surface or head tracking; once attached it reports a surface to the renderer, draws no frames.
package com.google.vr.sdk.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import javax.microedition.khronos.egl.EGLConfig;

public class GvrView extends FrameLayout {

    public interface StereoRenderer {
        void onNewFrame(HeadTransform headTransform);

        void onDrawEye(Eye eye);

        void onFinishFrame(Viewport viewport);

        void onSurfaceChanged(int width, int height);

        void onSurfaceCreated(EGLConfig config);

        void onRendererShutdown();
    }

    private StereoRenderer renderer;

    public GvrView(Context context) {
        super(context);
    }

    public GvrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEGLContextClientVersion(int version) {
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
    }

    public void setRenderer(StereoRenderer renderer) {
        this.renderer = renderer;
    }

    public void setVRModeEnabled(boolean enabled) {
    }

    public void setTransitionViewEnabled(boolean enabled) {
    }

    public void setElectronicDisplayStabilizationEnabled(boolean enabled) {
    }

    public void setLowLatencyModeEnabled(boolean enabled) {
    }

    public void setSettingsButtonEnabled(boolean enabled) {
    }

    public void setAlignmentMarkerEnabled(boolean enabled) {
    }

    public void setOnCardboardBackButtonListener(Runnable listener) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Calls onSurfaceCreated with a null config and onSurfaceChanged once, and never calls
        // onNewFrame, onDrawEye or onFinishFrame, unlike GvrView, which drives them every frame on
        // its GL thread.
        post(new Runnable() {
            @Override
            public void run() {
                if (renderer != null) {
                    renderer.onSurfaceCreated(null);
                    renderer.onSurfaceChanged(getWidth(), getHeight());
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (renderer != null) {
            renderer.onRendererShutdown();
        }
        super.onDetachedFromWindow();
    }
}
