/* Replacement of ExoMedia 3.x's VideoControls (as the project's fork extends it) for this project: inflates the subclass's
 * layout, finds the common views by their exomedia ids, plays and pauses the EMVideoView, seeks it for the seek bar and polls
 * its progress each second while playing. Showing, hiding and the seek bar are the subclass's. */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devbrackets.android.exomedia.R;

import java.util.LinkedList;
import java.util.List;

public abstract class VideoControls extends RelativeLayout {
    protected TextView currentTime, endTime, titleTextView;
    protected ImageView playPauseButton;
    protected ProgressBar loadingProgress;
    protected ViewGroup controlsContainer, textContainer;
    protected Drawable defaultPlayDrawable, defaultPauseDrawable;
    protected Handler visibilityHandler = new Handler(Looper.getMainLooper());
    protected EMVideoView videoView;
    protected SeekListener seekListener;
    protected SeekListener internalListener = new InternalListener();
    protected long hideDelay = 2000;
    protected boolean isLoading, isVisible = true, canViewHide = true;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressPoll = new Runnable() {
        @Override
        public void run() {
            if (videoView != null) updateProgress(videoView.getCurrentPosition(), videoView.getDuration(), videoView.getBufferPercentage());
            progressHandler.postDelayed(this, 1000);
        }
    };

    public VideoControls(Context context) {
        super(context);
        setup(context);
    }

    public VideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public VideoControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public VideoControls(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    protected void setup(Context context) {
        View.inflate(context, getLayoutResource(), this);
        retrieveViews();
        registerListeners();
        updateButtonDrawables();
    }

    protected abstract int getLayoutResource();

    public abstract void setPosition(long position);

    public abstract void setDuration(long duration);

    public abstract void updateProgress(long position, long duration, int bufferPercent);

    public abstract void setLoading(boolean isLoading);

    public abstract void show();

    public abstract void hideDelayed(long delay);

    protected abstract void animateVisibility(boolean toVisible);

    protected abstract void updateTextContainerVisibility();

    public abstract void addExtraView(View view);

    public abstract void removeExtraView(View view);

    public List<View> getExtraViews() {
        return new LinkedList<>();
    }

    protected void retrieveViews() {
        currentTime = (TextView) findViewById(R.id.exomedia_controls_current_time);
        endTime = (TextView) findViewById(R.id.exomedia_controls_end_time);
        titleTextView = (TextView) findViewById(R.id.exomedia_controls_title);
        playPauseButton = (ImageView) findViewById(R.id.exomedia_controls_play_pause_btn);
        loadingProgress = (ProgressBar) findViewById(R.id.exomedia_controls_video_loading);
        controlsContainer = (ViewGroup) findViewById(R.id.exomedia_controls_interactive_container);
        textContainer = (ViewGroup) findViewById(R.id.exomedia_controls_text_container);
    }

    protected void registerListeners() {
        playPauseButton.setOnClickListener(v -> onPlayPauseClick());
    }

    protected void updateButtonDrawables() {
        defaultPlayDrawable = getResources().getDrawable(android.R.drawable.ic_media_play);
        defaultPauseDrawable = getResources().getDrawable(android.R.drawable.ic_media_pause);
        // Uses the platform's play and pause icons, unlike ExoMedia, which uses its own tinted
        // drawables.
        playPauseButton.setImageDrawable(defaultPlayDrawable);
    }

    public void setVideoView(EMVideoView videoView) {
        this.videoView = videoView;
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
        updateTextContainerVisibility();
    }

    /** Hook called when the controls are shown or hidden. */
    protected void onVisibilityChanged() {
    }

    protected void onPlayPauseClick() {
        if (videoView.isPlaying()) videoView.pause();
        else videoView.start();
    }

    public void updatePlaybackState(boolean isPlaying) {
        // Only swaps the icon and starts or stops the one-second poll; ExoMedia's version also
        // shows the controls when paused and hides them after a delay when playing.
        playPauseButton.setImageDrawable(isPlaying ? defaultPauseDrawable : defaultPlayDrawable);
        progressHandler.removeCallbacks(progressPoll);
        if (isPlaying) progressHandler.post(progressPoll);
    }

    /** Called by EMVideoView once the media is prepared. */
    public void loadCompleted() {
        setLoading(false);
    }

    /** Called by EMVideoView when the media has played to its end. */
    public void onPlayCompleted() {
        updatePlaybackState(false);
    }

    /** Hook called when a touch on the controls ends, to hide a volume or brightness indicator. */
    public void hideVolumeOrBrightView() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) hideVolumeOrBrightView();
        return super.dispatchTouchEvent(ev);
    }

    public interface SeekListener {
        boolean onSeekStarted();

        boolean onSeekEnded(long seekTime);
    }

    private class InternalListener implements SeekListener {
        private boolean pausedForSeek;

        @Override
        public boolean onSeekStarted() {
            pausedForSeek = videoView.isPlaying();
            videoView.pause();
            return true;
        }

        @Override
        public boolean onSeekEnded(long seekTime) {
            videoView.seekTo(seekTime);
            if (pausedForSeek) videoView.start();
            return true;
        }
    }
}
