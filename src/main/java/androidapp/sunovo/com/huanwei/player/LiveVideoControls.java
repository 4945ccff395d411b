package androidapp.sunovo.com.huanwei.player;

import android.content.Context;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.LiveDetail;
import androidapp.sunovo.com.huanwei.player.core.VRVideoView;

/**
 * MewooVideoControls for a live show in VRVideoView: full screen with the VR switch, no timeline
 * and no source choice; the end-time slot shows the audience count.
 */
public class LiveVideoControls extends MewooVideoControls {

    public LiveVideoControls(Context context) {
        super(context);
    }

    /**
     * Call once the player exists. A live show has no timeline, so the seek bar and current time
     * are hidden and the source button is removed.
     */
    public void setVideoPlayer(VRVideoView videoView, LiveDetail liveDetail) {
        videoViewImpl = videoView;
        setFullScreen();
        findViewById(R.id.switch_bt).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_filesource).setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
        seekBar.setVisibility(View.INVISIBLE);
        currentTime.setVisibility(View.INVISIBLE);
        setTitle(liveDetail.getTitle());
    }

    /**
     * The audience count goes in the end-time slot, formatted by the live_online string.
     */
    public void setOnLinePerson(long count) {
        endTime.setText(getResources().getString(R.string.live_online, String.valueOf(count)));
    }

    /**
     * Left empty because a live stream has no duration to show.
     */
    @Override
    public void setDuration(long duration) {
    }

    /**
     * Left empty because a live stream has no progress to show.
     */
    @Override
    public void updateProgress(long position, long duration, int bufferPercent) {
    }
}
