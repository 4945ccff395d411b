// Stand-in for Google VR's VrPanoramaEventListener.
package com.google.vr.sdk.widgets.pano;

public abstract class VrPanoramaEventListener {

    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }
}
