// Stand-in for Google VR's Eye (renderer type): identity view, plain perspective.
package com.google.vr.sdk.base;

import android.opengl.Matrix;

public class Eye {
    private final float[] eyeView = new float[16];

    public Eye() {
        Matrix.setIdentityM(eyeView, 0);
    }

    public float[] getEyeView() {
        return eyeView;
    }

    public float[] getPerspective(float zNear, float zFar) {
        float[] perspective = new float[16];
        Matrix.perspectiveM(perspective, 0, 90f, 1f, zNear, zFar);
        return perspective;
    }
}
