// Stand-in for Google VR's HeadTransform (head-tracking device): the head is always upright.
package com.google.vr.sdk.base;

public class HeadTransform {

    public void getUpVector(float[] upVector, int offset) {
        upVector[offset] = 0f;
        upVector[offset + 1] = 1f;
        upVector[offset + 2] = 0f;
    }
}
