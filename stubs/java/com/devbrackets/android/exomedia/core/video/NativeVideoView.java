/* Replacement of ExoMedia 3.x's NativeVideoView for this project: android.widget.VideoView (MediaPlayer) as EMVideoView's player. */
package com.devbrackets.android.exomedia.core.video;

import android.content.Context;
import android.widget.VideoView;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.api.VideoViewApi;

public class NativeVideoView extends VideoView implements VideoViewApi {
    public NativeVideoView(Context context) {
        super(context);
    }

    @Override
    public void release() {
        stopPlayback();
    }

    @Override
    public void setListenerMux(ListenerMux listenerMux) {
        // Wires only the prepared and completion events; ExoMedia's NativeVideoView also forwards
        // errors and buffering.
        setOnPreparedListener(listenerMux);
        setOnCompletionListener(listenerMux);
    }
}
