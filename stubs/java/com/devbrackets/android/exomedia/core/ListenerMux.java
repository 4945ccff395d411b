/* Replacement of ExoMedia 3.x's ListenerMux for this project: takes the player's prepared and completion events and hands them to its Notifier. */
package com.devbrackets.android.exomedia.core;

import android.media.MediaPlayer;

public class ListenerMux implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private final Notifier notifier;

    public ListenerMux(Notifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        notifier.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        notifier.onMediaPlaybackEnded();
    }

    public abstract static class Notifier {
        public void onPrepared() {
        }

        public void onMediaPlaybackEnded() {
        }
    }
}
