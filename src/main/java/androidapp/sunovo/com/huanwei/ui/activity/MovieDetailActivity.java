/*
 * Shows one video's detail screen: an inline player or a cover image on top, and below it a list
 * whose header (DetailHeader) holds the title, type, area, description, counts and
 * recommendations, followed by user comments. setVideoInfo adds the header and updateVideoInfo
 * sizes the cover. applyDetail then picks the mode: a video whose get3D() is "en3D" keeps the
 * cover and play button and is handed to ResponseUtils.playVideo, while any other video plays
 * inline through initPlayer. Rotation switches the inline player between full screen and normal
 * layout. Lifecycle callbacks save and restore playback and register and release the orientation
 * and network helpers.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.app.CancelCallback;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.MediaItem;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.player.MewooVideoControls;
import androidapp.sunovo.com.huanwei.player.PlayListManager;
import androidapp.sunovo.com.huanwei.player.PlaylistListener;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MovieDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.presenter.adapter.RecycleRecommendAdapter;
import androidapp.sunovo.com.huanwei.presenter.helper.NetChangeHelper;
import androidapp.sunovo.com.huanwei.ui.adapter.UserCommentHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.CommentDialog;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.LogUtils;
import androidapp.sunovo.com.huanwei.utils.OrientationManager;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.ShareListActivity;
import com.jude.beam.share.helper.ShareHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.shareparam.BaseShareParam;
import com.lib.socialize.share.core.shareparam.ShareImage;
import com.lib.socialize.share.core.shareparam.ShareParamWebPage;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list part comes from ShareListActivity, whose rows are UserComment items, and the presenter
 * supplies the adapter, the counts and the network calls. The NetChangeHelper listener callbacks
 * (onNetConnected, onConfirm, onCancel) react to network prompts shown by the player controls.
 */
@RequiresPresenter(MovieDetailActivityPresenter.class)
public class MovieDetailActivity extends ShareListActivity<MovieDetailActivityPresenter, UserComment>
        implements View.OnClickListener, MewooVideoControls.OnShareListener,
        NetChangeHelper.OnConntrolListener, NetChangeHelper.OnNetChangeListener {

    /**
     * Compared in onActivityResult to tell a return from playback apart from other results.
     */
    public static int REQUEST_CODE_PLAY = 11;

    private SimpleDraweeView pictureView;
    private LinearLayout headerLayout;
    private RelativeLayout detailLayout;
    private EMVideoView videoView;
    private ImageView playView;
    private TextView thumbUpCountView;
    private TextView playCountView;
    private TextView commentCountView;
    private ImageView collectionView;
    private ImageView likeView;
    private ImageView shareView;
    private ImageView backView;
    private LinearLayout addressLayout;
    private LinearLayout recommendLayout;
    private VideoInfo videoInfo;
    private List<VideoResource> recommendList;
    private RecycleRecommendAdapter recommendadapter;
    /**
     * Height in pixels used for the cover and for the portrait player; set in updateVideoInfo and
     * reused by applyDetail and onConfigurationChanged.
     */
    private int pictureHeight;
    private DetailHeader header;
    private boolean fullScreen = false;
    private OrientationManager orientationHelper;
    /**
     * 0 while the header's control row is shown and 1 while it is collapsed; the int default makes
     * the row start shown.
     */
    private int controlState;
    /**
     * Mirrors the server state set through setCollected, so onCollectClick knows whether to remove
     * or add the favourite.
     */
    private boolean collected;
    /**
     * Set through setLiked; onLikeClick uses it to refuse a second like.
     */
    private boolean liked;
    private LinearLayout showControlLayout;
    private ImageView showToggleView;
    private TextView descriptionView;
    private TextView addressView;
    private TextView typeView;
    private TextView titleView;
    private RecyclerView recommendRecycler;
    private TextView commentView;
    private View dividerLine;

    /**
     * Stays null until initPlayer runs, so onConfigurationChanged and onNetConnected do nothing
     * for cover-only videos.
     */
    protected MewooVideoControls controls;
    private int resumePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything else, because later callbacks such as
        // setThumbUpCount and setCollected use them without null checks.
        bindViews();
        netChangeHelper = new NetChangeHelper(this, this);
        orientationHelper = OrientationManager.getInstance(this
                .getApplicationContext());
        // Starts in portrait; applyDetail unlocks the sensor only for videos that play inline.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Needs a non-null videoInfo, since the playlist, the URL and the controls are all built from
     * it; applyDetail calls this only inside its videoInfo check.
     */
    protected void initPlayer() {
        controls = new MewooVideoControls(this);
        PlayListManager playListManager = new PlayListManager();
        controls.setPlayListManager(playListManager);
        playListManager.initPlayList(videoInfo.getVid(), -1);
        // When the playlist moves to another item, the presenter is asked to load that item by id.
        // Returning false hands the change back to the playlist code instead of consuming it here.
        playListManager.registerPlaylistListener(new PlaylistListener() {
            @Override
            public boolean onPlaylistItemChanged(@Nullable Object currentItem, boolean hasNext, boolean hasPrevious) {
                return playItem((MediaItem) currentItem, hasNext, hasPrevious);
            }

            @SuppressWarnings("UnusedParameters")
            public boolean playItem(@Nullable MediaItem currentItem, boolean hasNext, boolean hasPrevious) {
                if (currentItem != null) {
                    getPresenter().playList(currentItem.getVideoId());
                }
                return false;
            }
        });

        // On a working non-Wi-Fi connection the controls show the network notice before playback
        // starts.
        if (DeviceInfoHelper.getInstance(this).isNetworkAvailable()
                && !DeviceInfoHelper.getInstance(this).isWifi()) {
            controls.showNetChangeToast();
        }
        // The controls get the player and the video, the activity as control listener, and also
        // act as the helper's battery listener; only then does the view receive its controls and
        // start loading the URL.
        controls.setVideoPlayer(videoView, videoInfo);
        controls.setOnConntrolListener(MovieDetailActivity.this);
        netChangeHelper.setOnBatteryListener(controls);
        videoView.setControls(controls);
        videoView.setVideoPath(videoInfo.getVideoUrl());
        videoView.start();
        videoView.seekTo(resumePosition);


        controls.setOnShareListener(this);

        // Switching to another source (for example another quality) stops the current stream,
        // loads the new path and seeks to the position the controls pass in, so the user resumes
        // where they were.
        controls.setOnFileSourceChoiceListener(new MewooVideoControls.OnFileSourceChoiceListener() {
            @Override
            public void fileSourceChoice(String sourcePath, int seek) {
                if (videoView != null) {
                    videoView.stopPlayback();
                    videoView.setVideoPath(sourcePath);
                    videoView.start();
                    videoView.seekTo(seek);
                }
            }
        });
        // The full-screen button on the controls turns the screen through the orientation manager;
        // the layout change itself follows in onConfigurationChanged.
        controls.setSwitchOrientationListener(new MewooVideoControls.SwitchOrientationListener() {
            @Override
            public void onSwitchOrientation() {
                if (orientationHelper != null) {
                    orientationHelper.toggleOrientation();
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

    protected String shareUrlTemplate = "http://mobile.videoshare.example/classify/video/{0}";

    /**
     * Written in onPause and cleared in onResume once playback has restarted.
     */
    protected boolean wasPlaying = false;

    /**
     * Builds the list header from the given video and adds it to the presenter's adapter. The
     * header's views, and so fields like commentCountView, only exist after the adapter creates
     * it.
     */
    public void setVideoInfo(VideoInfo videoInfo1) {
        videoInfo = videoInfo1;
        header = new DetailHeader(videoInfo);
        getPresenter().getAdapter().addHeader(header);
    }


    /**
     * Only the top area is bound here. The header's views are filled later by
     * DetailHeader.onCreateView.
     */
    private void bindViews() {
        headerLayout = $(R.id.ll_headerlayout);

        pictureView = $(R.id.moviedetail_picture);
        playView = $(R.id.moviedetail_play);
        backView = $(R.id.moviedetail_back);
        likeView = $(R.id.moviedetail_like);
        playCountView = $(R.id.moviedetail_playcounts);
        thumbUpCountView = $(R.id.moviedetail_thumbupcounts);
        collectionView = $(R.id.moviedetail_collection);
        shareView = $(R.id.moviedetail_share);
        videoView = $(R.id.video_play_activity_video_view);

        backView.setOnClickListener(this);
        playView.setOnClickListener(this);
        likeView.setOnClickListener(this);
        collectionView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the full player the count is shown one higher, without a new server
        // fetch: a play count of 41 displays as 42.
        if (requestCode == REQUEST_CODE_PLAY) {
            if (videoInfo != null && playCountView != null) {
                playCountView.setText(getResources().getString(R.string.playcounts,
                        String.valueOf(videoInfo.getPlaycount() + 1L)));
            }
        } else if (requestCode == 1001 && resultCode == 1000) {
            MewooApplication.getInstance().getSettings().playPrompt.set(Boolean.valueOf(false));
            ResponseUtils.playVideo(MovieDetailActivity.this, videoInfo);
        }
    }

    /**
     * The cover height is a fixed share of the screen width: on a screen 1080 pixels wide, 1080 ×
     * 0.53333336 truncates to 576. The cover is resized even when videoInfo is null.
     */
    public void updateVideoInfo(VideoInfo videoInfo1) {
        videoInfo = videoInfo1;
        pictureHeight = (int) (AppUtils2.getScreenWidth() * 0.53333336F);
        if (videoInfo != null) {
            pictureView.setImageURI(Uri.parse(videoInfo.getImgUrl()));
            if (LocalModel.getInstance().queryVideoCache(videoInfo.getVid()) == 200) {

            }
        }
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, pictureHeight);
        pictureView.setLayoutParams(param);
    }

    /**
     * Null-checked because the count view lives in the header, which may not be created yet.
     */
    public void setPlayCount(long count) {
        if (playCountView != null)
            playCountView.setText(getResources().getString(R.string.playcounts,
                    ResponseUtils.formatCount(count, 2).toString()));
    }

    /**
     * Appends the count in brackets to the "all comments" label, e.g. a count of 5 gives the label
     * followed by " (5)" if formatCount leaves small numbers unchanged.
     */
    public void setCommentCount(int count) {
        if (commentCountView != null)
            commentCountView.setText(
                    getResources().getString(R.string.all_comment)
                            + MessageFormat.format(" ({0})", ResponseUtils
                            .formatCount(count, 2).toString()));
    }

    /**
     * Stores the flag and swaps the icon to match.
     */
    public void setCollected(boolean collected1) {
        collected = collected1;
        if (!collected) {
            collectionView.setImageResource(R.mipmap.btn_spxq_shoucang_normall);
        } else {
            collectionView.setImageResource(R.mipmap.btn_spxq_shoucang_selected);
        }
    }

    /**
     * Unlike the header counters, this view is bound in bindViews, so no null check is needed.
     */
    public void setThumbUpCount(int count) {
        thumbUpCountView.setText(ResponseUtils.formatCount(count, 2).toString());
    }

    /**
     * Stores the flag and swaps the icon to match.
     */
    public void setLiked(boolean liked1) {
        liked = liked1;
        if (!liked) {
            likeView.setImageResource(R.mipmap.videodetails_good_normal);
        } else {
            likeView.setImageResource(R.mipmap.videodetails_good_selected);
        }
    }

    /**
     * With no logged-in user a login prompt opens; cancelling it asks the presenter to reload the
     * detail for this video. A logged-in user toggles: a collected video is removed, any other is
     * added.
     */
    public void onCollectClick() {
        if (videoInfo != null) {
            if (MewooApplication.getInstance().getLoginUser() == null) {
                ResponseUtils.showLogin(this, 3,
                        new CancelCallback() {
                            @Override
                            public void onCancel() {
                                getPresenter()
                                        .updateVideoDetail(
                                                videoInfo.getVid(), false, false);
                            }
                        });
            } else {
                if (collected) {
                    getPresenter().SendDelCollectMsg();
                } else {
                    getPresenter().SendCollectMsg();

                }
            }
        }
    }


    /**
     * Same login handling as onCollectClick. A like that is already set only shows a toast;
     * otherwise an analytics event is recorded and the like is sent.
     */
    public void onLikeClick() {
        if (videoInfo != null) {
            if (MewooApplication.getInstance().getLoginUser() == null) {
                ResponseUtils.showLogin(this, 5,
                        new CancelCallback() {
                            @Override
                            public void onCancel() {
                                getPresenter()
                                        .updateVideoDetail(
                                                videoInfo.getVid(), false, false);
                            }
                        });
            } else {
                if (liked) {
                    AppUtils2.showToastResId(R.string.no_repeat_zan);
                } else {
                    Analytics.onEvent(this, "video_detail_like");
                    getPresenter().SendLikeMsg();
                }
            }
        }
    }

    /**
     * Applies the collected and liked flags from the server, then picks the screen mode from
     * videoInfo. isPlay decides whether a new player is built; a false value only lays out the
     * views.
     */
    public void applyDetail(final VideoDetail videoDetail, boolean isPlay) {
        boolean thumbUp = videoDetail.isStared();
        setCollected(videoDetail.isInEnshrine());
        setLiked(thumbUp);
        if (videoInfo != null) {
            // "en3D" videos keep the cover with its play button, hide the inline player and stay
            // portrait, because they are played elsewhere.
            if (videoInfo.get3D().equals("en3D")) {
                playView.setVisibility(View.VISIBLE);
                pictureView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);

                pictureView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pictureHeight));
                pictureView.setImageURI(Uri.parse(videoInfo.getImgUrl()));
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                // Inline videos follow the device sensor, and the player size depends on the
                // current orientation: the cover height in portrait, the full screen in landscape.
                orientationHelper.attach(this);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                playView.setVisibility(View.GONE);
                pictureView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                if (orientationHelper.isPortrait()) {
                    videoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pictureHeight));
                } else {
                    videoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                if (isPlay) {
                   initPlayer();
                }
            }
        }
    }

    /**
     * Lays out the views without building a new player. If a player already exists it switches it
     * to the new videoInfo's URL, with the loading state shown while the stream starts.
     */
    public void onVideoDetailLoaded(VideoDetail videoDetail) {
        applyDetail(videoDetail, false);

        if (videoInfo != null) {
            if (controls != null && videoView != null) {
                controls.setLoading(true);
                controls.setVideoPlayer(videoView, videoInfo);
                videoView.stopPlayback();
                videoView.setVideoPath(videoInfo.getVideoUrl());
                videoView.start();
            }
        }
    }

    /**
     * Drops the video being viewed from the recommendations: ids 7, 9 and 12 while viewing 9 leave
     * 7 and 12. Does nothing until the header has created recommendRecycler.
     */
    public void showRecommend(List<VideoResource> recommendList) {
        if (recommendList != null && recommendRecycler != null) {
            this.recommendList = new ArrayList<VideoResource>();
            for (int i = 0; i < recommendList.size(); i++) {
                long vid = videoInfo.getVid();
                if (recommendList.get(i).getId() != videoInfo.getVid()) {
                    this.recommendList.add(recommendList.get(i));
                }
            }
            recommendadapter = new RecycleRecommendAdapter(this, this.recommendList);
            recommendRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recommendRecycler.setAdapter(recommendadapter);
            // The position indexes the filtered list kept in the field, not the list passed in, so
            // the clicked item matches what the adapter shows.
            recommendadapter.setOnItemClickLitener(new RecycleRecommendAdapter.OnItemClickLitener() {

                @Override
                public void onItemClick(View v, int position) {
                    Analytics.onEvent(MovieDetailActivity.this,
                            "author_recommend");
                    recommendadapter.notifyDataSetChanged();
                    ResponseUtils.openVideo(MovieDetailActivity.this, MovieDetailActivity.this.recommendList.get(position), null);
                }
            });
        }
    }

    /**
     * Each comment row uses a UserCommentHolder.
     */
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent,
                                           int viewType) {
        return new UserCommentHolder(parent);
    }

    /**
     * Comments load page by page as the user scrolls; pull-to-refresh and the empty view are off,
     * and the screen uses the detail layout with a progress page.
     */
    @Override
    protected ListConfig getConfig() {
        ListConfig config = super.getConfig();
        return config.setLoadmoreAble(true).setRefreshAble(false)
                .setContainerEmptyAble(false).setContainerProgressAble(true)
                .setContainerLayoutRes(R.layout.activity_videodetail_layout)
                .setContainerProgressRes(R.layout.page_progress);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Collapses or expands the header's control row and its divider, flipping controlState
            // and the arrow icon.
            case R.id.moviedetail_show:
                if (controlState == 0) {
                    showToggleView
                            .setImageResource(R.mipmap.videodetails_nav_open);
                    controlState = 1;
                    showControlLayout.setVisibility(View.GONE);
                    dividerLine.setVisibility(View.GONE);
                } else {
                    showControlLayout.setVisibility(View.VISIBLE);
                    dividerLine.setVisibility(View.VISIBLE);
                    showToggleView
                            .setImageResource(R.mipmap.videodetails_nav_close);
                    controlState = 0;
                }
                break;
            case R.id.moviedetail_back:
                finish();
                break;
            // The history entry and the play time are sent before the Wi-Fi check, so they are
            // recorded even when the Wi-Fi-only setting then blocks playback with a toast.
            case R.id.moviedetail_play:
                getPresenter().sendHistoryMsg();
                getPresenter().addPlayTime();
                if (MewooApplication.getInstance().getSettings().wifiOnlyPlay.get() && !DeviceInfoHelper.getInstance(this).isWifi()) {
                    AppUtils2.showToastResId(R.string.set_wifi_look);
                    break;
                }
                ResponseUtils.playVideo(this, videoInfo);
                break;
            case R.id.moviedetail_like:
                onLikeClick();
                break;
            case R.id.moviedetail_share:
                startShare(v, true);
                break;
            case R.id.moviedetail_collection:
                Analytics.onEvent(this, "video_detail_fav");
                onCollectClick();
                break;
            // Without a login the login prompt opens, and cancelling reloads the detail. Otherwise
            // the comment dialog opens, and a successful post reloads the comments and shows a
            // confirmation.
            case R.id.moviedetail_comment:
                if (MewooApplication.getInstance().getLoginUser() == null) {
                    ResponseUtils.showLogin(this, 4,
                            new CancelCallback() {
                                @Override
                                public void onCancel() {
                                    getPresenter()
                                            .updateVideoDetail(
                                                    videoInfo.getVid(), false, false);
                                }
                            });
                } else {
                    Analytics.onEvent(this, "video_detail_comment");
                    CommentDialog.getInstance().showCommentDialog(this,
                            videoInfo.getVid(),
                            new Callback<BaseResponse>() {

                                @Override
                                public void onResponse(
                                        Call<BaseResponse> arg0, Response<BaseResponse> arg1) {
                                    getPresenter().onRefresh(null);
                                    AppUtils2.showToastResId(R.string.comment_suc);
                                }

                                @Override
                                public void onFailure(
                                        Call<BaseResponse> arg0, Throwable arg1) {
                                }

                            }, 2);
                    break;
                }
        }
    }

    /**
     * Returns null when no video is loaded. The id is turned into a String first so MessageFormat
     * inserts it as plain text: id 12345 gives "12345", where a number argument would be formatted
     * as "12,345".
     */
    @Override
    public BaseShareParam getShareContent(ShareHelper helper, SocializeMedia to) {
        ShareParamWebPage share;
        if (videoInfo == null)
            share = null;
        else {
            String shareUrl = MessageFormat.format(shareUrlTemplate,
                    String.valueOf(videoInfo.getVid()));
            share = new ShareParamWebPage(videoInfo.getTilte(),
                    videoInfo.getSubTilte(), shareUrl);
            share.setThumb(new ShareImage(videoInfo.getImgUrl()));
        }
        return share;
    }

    /**
     * Acts only once the inline player exists. Landscape hides the navigation bar, sets the
     * full-screen flag, stretches the player, and hides the comment list and the back button.
     * Portrait reverses each step and restores the cover height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (controls != null) {
                View decorView = getWindow().getDecorView();
                netChangeHelper.registerReceiver();
                ResponseUtils.trackVideoEvent(this, "video_detail_play", videoInfo);
                if (!orientationHelper.isPortrait()) {
                    controls.setFullScreen();
                    // Immersive mode keeps the navigation bar hidden until the user swipes from
                    // the edge.
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE;
                    decorView.setSystemUiVisibility(uiOptions);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    fullScreen = true;
                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) pictureView
                            .getLayoutParams();
                    param.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    videoView.setLayoutParams(param);
                    getListView().setVisibility(View.GONE);
                    backView.setVisibility(View.INVISIBLE);

                } else {
                    controls.setNormalScreen();
                    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    decorView.setSystemUiVisibility(uiOptions);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // Clears only the full-screen bit, so the other window flags stay as they
                    // were.
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                    fullScreen = false;
                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) pictureView
                            .getLayoutParams();
                    param.height = pictureHeight;
                    param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    videoView.setLayoutParams(param);
                    getListView().setVisibility(View.VISIBLE);
                    backView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug("VideoPlay", "onPause");
        // wasPlaying records whether the video was playing at pause, so onResume restarts only
        // playback that was running.
        wasPlaying = videoView != null && videoView.isPlaying();
        // The playback position is saved on the video and, for non-native videos, written to the
        // local play record, before the player is paused.
        if (videoView != null && videoView.isPlaying()) {
            videoInfo.setPosition(videoView.getCurrentPosition());
            if (!videoInfo.isNative()) {
                LocalModel.getInstance().insertOrUpdateRecorder(videoInfo);
            }
            videoView.pause();
        }
        DCAgent.pause(this);
        // The orientation listener is released while paused; onResume attaches it again.
        if(orientationHelper!=null){
            orientationHelper.release();
        }
        netChangeHelper.unregisterReceiver();
    }

    /**
     * Registered here and unregistered in onPause.
     */
    @Override
    protected void onStart() {
        super.onStart();
        netChangeHelper.registerReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attaches the orientation listener released in onPause, but only for inline videos, so
        // "en3D" videos stay in portrait.
        if (videoInfo != null && !videoInfo.get3D().equals("en3D")) {
            if (orientationHelper != null) {
                orientationHelper.attach(this);
            }
        }
        LogUtils.debug("VideoPlay", "onResume");
        if (wasPlaying) {
            if (videoView != null) {
                videoView.start();
            }
            wasPlaying = false;
        }
        DCAgent.resume(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.release();
        }
    }

    @Override
    public void onNetConnected(boolean mobileNet) {
        if (!mobileNet) {
            if (controls != null) {
                if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    }
                    controls.showNetChangeToast();
                }
            }
        }
    }

    @Override
    public void onConfirm() {
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    public void onCancel() {
        finish();
    }

    /**
     * Created in onCreate from this activity, which listens for both its control and its network
     * callbacks.
     */
    NetChangeHelper netChangeHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * List header view for the comment list. It is inner because its views are stored in the
     * activity's fields, which the activity's setters and click handler then use.
     */
    class DetailHeader implements RecyclerArrayAdapter.ItemView {
        /**
         * The video shown by this header, fixed when setVideoInfo builds it.
         */
        VideoInfo videoInfo;

        public DetailHeader(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;

        }

        String description = "";

        @Override
        public View onCreateView(ViewGroup group) {
            // Each view found here fills a field of the enclosing activity, so the activity's null
            // checks on those fields pass only after this runs. Recommendations are shown once the
            // recycler exists.
            View v = getLayoutInflater().inflate(R.layout.activity_moviedetails_other, null);
            v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            titleView = (TextView) v
                    .findViewById(R.id.moviedetail_title);
            typeView = (TextView) v.findViewById(R.id.moviedetail_type);
            addressView = (TextView) v
                    .findViewById(R.id.moviedetail_address);
            descriptionView = (TextView) v
                    .findViewById(R.id.moviedetail_description);
            showControlLayout = (LinearLayout) v
                    .findViewById(R.id.moviedetail_showcontrol);
            showToggleView = (ImageView) v.findViewById(R.id.moviedetail_show);
            recommendLayout = (LinearLayout) v.findViewById(R.id.recommend);
            commentView = (TextView) v.findViewById(R.id.moviedetail_comment);
            commentCountView = (TextView) v
                    .findViewById(R.id.moviedetail_commentcounts);
            recommendRecycler = (RecyclerView) v
                    .findViewById(R.id.moviedetail_recommend);
            addressLayout = (LinearLayout) v.findViewById(R.id.movie_address);
            detailLayout=(RelativeLayout) v.findViewById(R.id.movedetail_ll);
            dividerLine = v.findViewById(R.id.line_1);
            showRecommend(getPresenter().getResourcelist());
            return v;
        }

        @Override
        public void onBindView(View headerView) {
            // The activity handles clicks on the comment entry and the collapse arrow through its
            // onClick.
            commentView.setOnClickListener(MovieDetailActivity.this);
            showToggleView.setOnClickListener(MovieDetailActivity.this);
            titleView.setText(videoInfo.getTilte());
            typeView.setText(videoInfo.getType());
            // An empty area hides the whole address row instead of showing a blank value.
            if (videoInfo.getArea().equals("")) {
                addressLayout.setVisibility(View.GONE);
            } else {
                addressView.setText(videoInfo.getArea());
            }
            description = videoInfo.getDesc();
            // The pattern removes every whitespace character, so "A  big\nday" becomes "Abigday";
            // a fixed run of leading spaces then indents the text.
            description = description.replaceAll("\\s*", "");
            descriptionView.setText("            " + description);
            // Counts are refreshed each time the header is bound, taking the comment total from
            // the presenter.
            setPlayCount(videoInfo.getPlaycount());
            setCommentCount(getPresenter().getCommentcounts());
        }
    }
}
