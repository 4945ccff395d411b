/* Replacement of ExoMedia 3.x's EMVideoView for this project: a RelativeLayout holding the player view (by default a
 * NativeVideoView, that is android.widget.VideoView), a preview image and the VideoControls, keeping the controls told of
 * playback state, preparation and completion. */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.api.VideoViewApi;
import com.devbrackets.android.exomedia.core.video.NativeVideoView;

public class EMVideoView extends RelativeLayout {
    protected VideoControls videoControls;
    protected ImageView previewImageView;
    protected VideoViewApi videoViewImpl;
    protected MuxNotifier muxNotifier = new MuxNotifier();
    protected ListenerMux listenerMux;

    public EMVideoView(Context context) {
        super(context);
        setup(context, null);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public EMVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    public EMVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs);
    }

    protected void setup(Context context, AttributeSet attrs) {
        // Ignores attrs, unlike ExoMedia's EMVideoView, which reads its XML attributes during
        // setup.
        initView(context, attrs);
    }

    protected void initView(Context context, AttributeSet attrs) {
        inflateVideoView(context, attrs);
        previewImageView = new ImageView(context);
        addView(previewImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected void inflateVideoView(Context context, AttributeSet attrs) {
        // Always uses the MediaPlayer-based view, unlike ExoMedia, which picks its
        // ExoPlayer-backed view when the device supports it and falls back to the native one
        // otherwise.
        NativeVideoView view = new NativeVideoView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(view, lp);
        videoViewImpl = view;
        listenerMux = new ListenerMux(muxNotifier);
        videoViewImpl.setListenerMux(listenerMux);
    }

    public void setControls(VideoControls controls) {
        if (videoControls != null && videoControls != controls) removeView(videoControls);
        if (controls != null) {
            videoControls = controls;
            controls.setVideoView(this);
            addView(controls);
        }
    }

    public void setVideoPath(String path) {
        videoViewImpl.setVideoURI(Uri.parse(path));
        if (videoControls != null) videoControls.setLoading(true);
    }

    public void start() {
        videoViewImpl.start();
        if (videoControls != null) videoControls.updatePlaybackState(true);
    }

    public void pause() {
        videoViewImpl.pause();
        if (videoControls != null) videoControls.updatePlaybackState(false);
    }

    public void seekTo(long milliseconds) {
        videoViewImpl.seekTo((int) milliseconds);
    }

    public void stopPlayback() {
        videoViewImpl.stopPlayback();
        if (videoControls != null) videoControls.updatePlaybackState(false);
    }

    public void release() {
        videoViewImpl.release();
        if (videoControls != null) videoControls.updatePlaybackState(false);
    }

    public boolean isPlaying() {
        return videoViewImpl.isPlaying();
    }

    public int getCurrentPosition() {
        return videoViewImpl.getCurrentPosition();
    }

    public int getDuration() {
        return videoViewImpl.getDuration();
    }

    public int getBufferPercentage() {
        return videoViewImpl.getBufferPercentage();
    }

    public class MuxNotifier extends ListenerMux.Notifier {
        @Override
        public void onPrepared() {
            if (videoControls != null) {
                videoControls.setDuration(getDuration());
                videoControls.loadCompleted();
            }
        }

        @Override
        public void onMediaPlaybackEnded() {
            if (videoControls != null) videoControls.onPlayCompleted();
        }
    }
}
