// Stand-in for the Unity engine's UnityPlayer: an empty view; no engine runs, events are not consumed.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
    }

    /**
     * Empty; Unity's quit() ends the app process.
     */
    public void quit() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }
}
