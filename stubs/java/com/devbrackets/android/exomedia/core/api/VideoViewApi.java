/* Replacement of ExoMedia 3.x's VideoViewApi for this project: what EMVideoView asks of the view that plays (its methods named as android.widget.VideoView's). */
package com.devbrackets.android.exomedia.core.api;

import android.net.Uri;

import com.devbrackets.android.exomedia.core.ListenerMux;

public interface VideoViewApi {
    void setVideoURI(Uri uri);

    void start();

    void pause();

    void seekTo(int milliseconds);

    void stopPlayback();

    void release();

    boolean isPlaying();

    int getCurrentPosition();

    int getDuration();

    int getBufferPercentage();

    void setListenerMux(ListenerMux listenerMux);
}
