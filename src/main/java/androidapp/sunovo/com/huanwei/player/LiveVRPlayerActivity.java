/*
 * Plays a live stream in a full-screen VR video view and keeps the server's online-viewer
 * registration and the live state in step with the screen. The live detail comes either from a
 * routed page argument, which is fetched asynchronously, or from a serialized intent extra. Both
 * paths end in init(), which builds the controls and then waits for the view's initSucess callback
 * before setting the stream path. Until that callback, isInitPlayer stays false, and the
 * lifecycle, network and live-state handlers skip the player. A destroyed flag lets late callbacks
 * bail out after onDestroy.
 */
package androidapp.sunovo.com.huanwei.player;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveDetail;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.player.core.VRVideoView;
import androidapp.sunovo.com.huanwei.presenter.helper.LiveStateHelper;
import androidapp.sunovo.com.huanwei.presenter.helper.NetChangeHelper;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.LogUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.share.helper.ShareHelper;
import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.shareparam.BaseShareParam;
import com.lib.socialize.share.core.shareparam.ShareParamWebPage;

import java.text.MessageFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveVRPlayerActivity extends VRPlayerShareActivity implements LiveVideoControls.OnShareListener, LiveStateHelper.OnLiveChangeListener, NetChangeHelper.OnConntrolListener, NetChangeHelper.OnNetChangeListener {
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    public static final String POSITION = "EXTRA_POSITION";
    public static final int PLAYLIST_ID = 6;
    private static final String TAG = "GvrActivity";
    /**
     * Static and shared by all instances; it only posts mHideRunnable, so the bar hiding runs as a
     * queued message rather than inline.
     */
    private static Handler sHandler = new Handler();
    protected VRVideoView emVideoView;
    protected LiveVideoControls mewooVideoControls;
    protected int selectedIndex;
    protected boolean pausedInOnStop = false;
    protected String web_url = "http://mobile.app.example/classify/video/{0}";
    boolean IS_FIRST;
    int curPostion = 0;
    boolean curPauseStatus = false;
    boolean isInitPlayer = false;
    private AlertDialog alertDialog;
    private boolean destroyed = false;
    LiveDetail liveDetail;
    private RelativeLayout click_step;
    /**
     * Builds the flags fresh on each run. Below API 19 only the navigation bar is hidden. From 19
     * on, the status bar is hidden too, and immersive mode keeps the bars hidden until the user
     * swipes them in.
     */
    Runnable mHideRunnable = new Runnable() {
        public void run() {
            int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= 19) {
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    };

    int liveId;
    int state;

    LiveStateHelper liveStateHelper;
    NetChangeHelper netChangeHelper;

    long onLinePersonCount;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_vrplayer);

        // Created before retrieveExtras because init(), which can run synchronously from there,
        // registers the controls as this helper's battery listener.
        netChangeHelper = new NetChangeHelper(this, this, this, false);

        // A non-null bundle means the activity is being recreated; the saved position is read back
        // so onSaveInstanceState can keep passing it on.
        if (bundle != null) {
            curPostion = bundle.getInt(POSITION);
            curPauseStatus = true;
            LogUtils.debug("GvrActivity", "onCreate--" + curPostion);
        }

        retrieveExtras();

        // Hide the Android system bars and force our window to be drawn
        // on top of them.
        sHandler.post(mHideRunnable);
        // Whenever the system bars become visible again, the hide runnable is queued once more, so
        // the window returns to full screen.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    public void onSystemUiVisibilityChange(int visibility) {
                        sHandler.post(mHideRunnable);
                    }
                });


        // Runs after retrieveExtras so liveId is already set; on the page path it is parsed
        // synchronously before the detail fetch. If the intent carried no detail, liveId is still
        // 0 here.
        addOnLinePerson(liveId);
    }

    /**
     * Registers this viewer with the server. A failure is ignored and a success is only logged, so
     * nothing on screen depends on the result.
     */
    public void addOnLinePerson(int id) {
        LiveModel.getInstance().AddOnLinePerson(id, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.isSuccess(response, LiveVRPlayerActivity.this)) {
                    Log.i("addOnLinePerson", "success");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug(TAG, "onPause");
        // This flag is set only when the pause stops running playback and is cleared by
        // onResume(), so playback restarts on return only if it was playing before.
        // emVideoView is only assigned in init(), which may run later after the async detail
        // fetch, and isInitPlayer turns true only in initSucess(). Checking it first keeps the
        // lifecycle from touching a player that isn't ready yet.
        if (isInitPlayer && emVideoView.isPlaying()) {
            pausedInOnStop = true;
            emVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtils.debug(TAG, "onResume");

        // Only resumes what onPause stopped; a stream paused by the user or by a network change
        // stays paused.
        if (pausedInOnStop && isInitPlayer) {
            emVideoView.start();
            pausedInOnStop = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set before the release so the pending detail fetch and a pending initSucess callback see
        // it and skip their work. If the player is not yet initialized, initSucess releases it
        // instead.
        destroyed = true;

        if (isInitPlayer) {
            emVideoView.stopPlayback();
            emVideoView.release();
            emVideoView = null;
        }

        // Balances addOnLinePerson from onCreate. liveStateHelper is null when the intent carried
        // no detail, because retrieveExtras returns before creating it.
        QuitLinePerson();
        if (liveStateHelper != null)
            liveStateHelper.release();

    }

    public void QuitLinePerson() {
        LiveModel.getInstance().QuitLinePerson(liveId, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.d("quitLinePerson", "success");
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }


    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        LogUtils.debug("GvrActivity", "onRestoreInstanceState");
        if (bundle != null) {
            if (isInitPlayer) {
                if (emVideoView.isPlaying())
                    emVideoView.pause();
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so network events arrive only while the activity
        // is visible.
        netChangeHelper.registerReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        netChangeHelper.unregisterReceiver();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A position restored in onCreate takes precedence; otherwise the player's current
        // position is saved. Nothing is saved while init() has not yet assigned the view.
        if (curPostion != 0) {
            outState.putInt(POSITION, curPostion);
        } else {
            if (emVideoView != null)
                outState.putInt(POSITION, emVideoView.getCurrentPosition());
        }
        LogUtils.debug("VideoPlay", "onSaveInstanceState");

    }


    /**
     * Picks the source of the live detail. A routed page supplies the id under "pid" as a string,
     * which is parsed and fetched asynchronously; otherwise the whole detail is read from the
     * "videoInfo" extra and init() runs at once. A non-numeric pid throws NumberFormatException.
     */
    protected void retrieveExtras() {
        Intent intent = getIntent();
        Page page = ResponseUtils.getPage(this);
        if (page != null) {
            liveId = Integer.parseInt((String) page.getArgs().get("pid"));
            getLiveDetail(liveId);
        } else {
            liveDetail = (LiveDetail) intent.getSerializableExtra("videoInfo");
            // Without a detail there is no id, so neither a player nor a live-state helper is set
            // up, and the activity stays open with nothing playing.
            if (liveDetail == null) return;
            liveId = liveDetail.getId();

            init(liveDetail);
        }

        liveStateHelper = new LiveStateHelper(this, liveId);
        liveStateHelper.start();
    }

    private void getLiveDetail(int liveId) {
        LiveModel.getInstance().getLiveDetail(new Callback<LiveMovieDetail>() {
                                                  @Override
                                                  public void onResponse(Call<LiveMovieDetail> call, Response<LiveMovieDetail> response) {
                                                      // destroyed is checked because the response can
                                                      // arrive after onDestroy, and init() would otherwise
                                                      // look up views and create a player on a finished
                                                      // activity. A failed call is ignored, which leaves
                                                      // isInitPlayer false for good.
                                                      if (!destroyed && ResponseUtils.isSuccess(response, LiveVRPlayerActivity.this)) {
                                                          liveDetail = response.body().getDetail();
                                                          init(liveDetail);
                                                      }
                                                  }

                                                  @Override
                                                  public void onFailure(Call<LiveMovieDetail> call, Throwable t) {

                                                  }
                                              }, liveId
        );
    }

    protected void init(LiveDetail live) {
        emVideoView = (VRVideoView) this.findViewById(R.id.vrvideoview);
        click_step = (RelativeLayout) this.findViewById(R.id.click_step);
        click_step.setVisibility(View.GONE);

        this.mewooVideoControls = new LiveVideoControls(this);
        netChangeHelper.setOnBatteryListener(mewooVideoControls);
        initPlayer();
    }

    private void initPlayer() {
        // The view reports readiness through this callback; only then are the controls attached
        // and the stream path set. If the activity was destroyed meanwhile, the view is released
        // here, because onDestroy skipped it while isInitPlayer was false.
        emVideoView.setOnInitPlayer(new VRVideoView.OnInitPlayer() {
            @Override
            public void initSucess() {
                if (destroyed) {
                    emVideoView.release();
                    emVideoView = null;
                    return;
                }
                mewooVideoControls.setVideoPlayer(emVideoView, liveDetail);
                mewooVideoControls.setOnShareListener(LiveVRPlayerActivity.this);
                emVideoView.setControls(mewooVideoControls);
                // Set before the path and the start, so the lifecycle and network handlers can act
                // on the player from this point on.
                isInitPlayer = true;
                mewooVideoControls.setLoading(true);
                // The detail must carry at least one URL under the "_2k" key; the first one in
                // that list is played.
                emVideoView.setVideoPath(liveDetail.getUrls().get("_2k").get(0));
                // Start right away unless playback is restricted to Wi-Fi and we are not on Wi-Fi
                if (!MewooApplication.getInstance().getSettings().playOnlyOnWifi.get() || DeviceInfoHelper.getInstance(LiveVRPlayerActivity.this).isWifi()) {
                    emVideoView.start();
                }

            }
        });
    }

    @Override
    public void onShare() {
        startShare(null);
    }

    @Override
    public void onCollect() {

    }

    @Override
    public BaseShareParam getShareContent(ShareHelper helper, SocializeMedia target) {
        // Returns null until the detail is loaded. The id is passed as a string so MessageFormat
        // inserts it literally: an int 12345 would be formatted as "12,345" in many locales, while
        // "12345" goes in unchanged.
        return liveDetail == null ? null : new ShareParamWebPage(liveDetail.getTitle(), liveDetail.getIntro(), MessageFormat.format(web_url, String.valueOf(liveId)));
    }


    @Override
    public void onCancel() {
        // A cancel reported by the network helper closes the activity; a confirm instead resumes
        // playback in onConfirm.
        finish();
    }

    @Override
    public void onConfirm() {
        if (emVideoView != null && isInitPlayer) {
            emVideoView.start();
        }
    }

    @Override
    public void onNetConnected(boolean isWifi) {
        // Only losing Wi-Fi pauses playback; regaining Wi-Fi does not restart it here.
        if (!isWifi) {
            if (emVideoView != null && isInitPlayer) {
                emVideoView.pause();
            }
        }
    }

    @Override
    public void onPauseLive() {
        // Called through LiveStateHelper. Both checks are needed because emVideoView is assigned
        // before initialization completes and is set to null in onDestroy.
        if (emVideoView != null && isInitPlayer) {
            emVideoView.pause();
        }
    }

    @Override
    public void onPlayLive() {
        if (emVideoView != null && isInitPlayer) {
            emVideoView.start();
        }
    }

    @Override
    public void playfinish() {
        // The dialog is built once and reused if the finish event repeats. It cannot be cancelled,
        // so the confirm button is the only way out, and it closes the activity.
        if (null == alertDialog) {
            alertDialog = new AlertDialog.Builder(this).setTitle(R.string.live_finish)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setCancelable(false)
                    .create();
        }
        alertDialog.show();
    }

    @Override
    public void onlinecountperson(long liveId) {
        // The value goes to the controls' setOnLinePerson; before init() there are no controls and
        // the update is dropped.
        if (mewooVideoControls != null) {
            mewooVideoControls.setOnLinePerson(liveId);
        }
    }

}
