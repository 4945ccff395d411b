package androidapp.sunovo.com.huanwei;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the "url" extra (a 2D video) full screen in a VideoView; "name" is the title and
 * "VRMode" (the "fullscreen" setting) hides the status bar.
 */
public class FakePlayerActivity extends Activity {
    /**
     * The title comes from the "name" extra; a missing extra leaves the title null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        if (getIntent().getBooleanExtra("VRMode", false))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // Calling start() before the video is prepared is fine: VideoView keeps the request and
        // begins once preparation ends.
        video.start();
    }
}
