/*
 * Shows one video's detail page as a pageable list of user comments under a header of picture,
 * play, back, like, collect and share buttons. Header clicks all go through onClick, which hands
 * like, collect, history and play-time actions to the presenter and starts playback or the comment
 * dialog. The fields videoInfo, liked and collected are only read here, to pick which request to
 * send or what to share. The analytics session is paused and resumed with the activity.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MovieDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.UserCommentHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.CommentDialog;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.QuickReturnHeader;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.ShareListActivity;
import com.jude.beam.share.helper.ShareHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.shareparam.BaseShareParam;
import com.lib.socialize.share.core.shareparam.ShareImage;
import com.lib.socialize.share.core.shareparam.ShareParamWebPage;
import com.nineoldandroids.view.ViewHelper;

import java.text.MessageFormat;

import retrofit2.Call;
import retrofit2.Response;

@RequiresPresenter(MovieDetailActivityPresenter.class)
public class MovieVRDetailActivity extends ShareListActivity<MovieDetailActivityPresenter, UserComment> implements View.OnClickListener {

    /**
     * Request code that onActivityResult compares against; the play count on screen is bumped only
     * when a result comes back with this code.
     */
    public static int playRequestCode = 11;

    /**
     * Handed to QuickReturnHeader in onCreate, and its translation is reset after the description
     * is toggled.
     */
    LinearLayout headerLayout;

    private ImageView pictureView;
    private ImageView playButton;
    private ImageView backButton;
    private ImageView likeButton;
    private ImageView collectionButton;
    private ImageView shareButton;

    private TextView thumbUpCountView;
    private ImageView expandButton;
    private LinearLayout descriptionLayout;

    /**
     * The null checks in onActivityResult and getShareContent guard against this being unset, but
     * the comment branch calls getVid() on it directly, so a video must be loaded before that
     * button is used.
     */
    VideoInfo videoInfo;
    /**
     * 0 means the description is shown and 1 means it is hidden; the int default of 0 makes the
     * first tap collapse it.
     */
    int expandState;

    /**
     * Read by toggleLike and toggleCollect to choose the request; neither method flips them.
     */
    boolean liked;
    boolean collected;
    private TextView playCountView;
    /**
     * The MessageFormat pattern for the share link. getShareContent passes the vid as a String, so
     * vid 12345 gives ".../video/12345"; passing the number itself would give grouped digits such
     * as "12,345".
     */
    protected String videoUrlTemplate = "http://mobile.sample-video.example/classify/video/{0}";

    @Override
    protected void onCreate(Bundle state) {
        // The views are looked up only after super.onCreate has set up the list and its container
        // layout.
        super.onCreate(state);
        bindViews();

        new QuickReturnHeader(this)
                .setQuickReturnView(headerLayout)
                .attach(getListView());
        // The shared-element transition only animates if the screen that starts this one uses the
        // same name for its picture.
        ViewCompat.setTransitionName(pictureView, "share_pic");
    }

    /**
     * Registers this activity as the click listener for the back, play, like, collect and share
     * buttons. onClick also has cases for the show and comment ids.
     */
    private void bindViews() {
        headerLayout = (LinearLayout) findViewById(R.id.ll_headerlayout);
        pictureView = (ImageView) findViewById(R.id.moviedetail_picture);
        playButton = (ImageView) findViewById(R.id.moviedetail_play);
        backButton = (ImageView) findViewById(R.id.moviedetail_back);
        likeButton = (ImageView) findViewById(R.id.moviedetail_like);
        thumbUpCountView = (TextView) findViewById(R.id.moviedetail_thumbupcounts);
        collectionButton = (ImageView) findViewById(R.id.moviedetail_collection);
        shareButton = (ImageView) findViewById(R.id.moviedetail_share);
        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        collectionButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the count plus one on screen without fetching it again. For example, a playcount
        // of 99 is formatted into R.string.playcounts as "100".
        if (requestCode == playRequestCode && videoInfo != null && playCountView != null) {
            playCountView.setText(getResources().getString(R.string.playcounts,
                    String.valueOf((videoInfo.getPlaycount() + 1L))));
        }
    }

    /**
     * Sends a delete request when the video is already collected and a collect request otherwise.
     */
    public void toggleCollect() {
        if (collected) {
            getPresenter().SendDelCollectMsg();
        } else {
            getPresenter().SendCollectMsg();
        }
    }

    /**
     * A repeat like only shows a toast and sends nothing. The analytics event is logged only when
     * a like request is actually sent.
     */
    public void toggleLike() {
        if (liked) {
            AppUtils2.showToastResId(R.string.no_repeat_zan);
        } else {
            Analytics.onEvent(this, "video_detail_like");
            getPresenter().SendLikeMsg();
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new UserCommentHolder(parent);
    }

    /**
     * Paging is on and pull-to-refresh is off. No empty view is used, and a progress page is shown
     * while the list loads.
     */
    @Override
    protected ListConfig getConfig() {
        return super.getConfig()
                .setLoadmoreAble(true)
                .setRefreshAble(false)
                .setContainerEmptyAble(false)
                .setContainerProgressAble(true)
                .setContainerLayoutRes(R.layout.activity_videodetail_layout)
                .setContainerProgressRes(R.layout.page_progress);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moviedetail_show://简介 可伸缩的
                if (expandState == 0) {
                    expandButton.setImageResource(R.mipmap.btn_spxq_kai1_normal);
                    expandState = 1;
                    descriptionLayout.setVisibility(View.GONE);
                } else {
                    descriptionLayout.setVisibility(View.VISIBLE);
                    expandButton.setImageResource(R.mipmap.btn_spxq_guan1_normal);
                    expandState = 0;
                }
                // Scrolls back to the top and sets the header translation to 0, so the header ends
                // up fully shown whatever the quick-return state was.
                getListView().getRecyclerView().scrollToPosition(0);
                headerLayout.setTranslationY(-headerLayout.getHeight());
                ViewHelper.setTranslationY(headerLayout, 0);
                break;
            case R.id.moviedetail_comment://发布评论
                Analytics.onEvent(this, "video_detail_comment");
                // On success the comment list is reloaded through the presenter and a toast is
                // shown; failures are ignored.
                CommentDialog.getInstance().showCommentDialog(this,
                        videoInfo.getVid(), new retrofit2.Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                getPresenter().onRefresh(null);
                                AppUtils2.showToastResId(R.string.comment_suc);

                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {

                            }
                        }, 2);
                break;
            case R.id.moviedetail_back://返回
                ActivityCompat.finishAfterTransition(this);
                break;
            case R.id.moviedetail_play:
                Analytics.onEvent(this, "video_detail_play");
                // History and play time are sent before the Wi-Fi check, so they are recorded even
                // when the wifi-only setting blocks playback.
                getPresenter().sendHistoryMsg();
                getPresenter().addPlayTime();
                if (MewooApplication.getInstance().getSettings().wifiOnlyPlay.isEnabled()
                        && !DeviceInfoHelper.getInstance(this).isWifi()) {
                    AppUtils2.showToastResId(R.string.set_wifi_look);
                } else {
                    ResponseUtils.playVideo(this, videoInfo);
                }
                break;
            case R.id.moviedetail_like:
                toggleLike();
                break;
            case R.id.moviedetail_share:
                startShare(v, true);
                break;
            case R.id.moviedetail_collection:
                Analytics.onEvent(this, "video_detail_fav");
                toggleCollect();
                break;
        }
    }


    /**
     * Returns null when no video is loaded. Otherwise it returns a web-page share with the title,
     * subtitle, the URL built from the template, and the image URL as thumbnail.
     */
    @Override
    public BaseShareParam getShareContent(ShareHelper shareHelper, SocializeMedia socializeMedia) {
        String videoUrl = videoInfo == null
                ? null
                : MessageFormat.format(videoUrlTemplate, String.valueOf(videoInfo.getVid()));
        ShareParamWebPage shareContent = videoInfo == null
                ? null
                : new ShareParamWebPage(videoInfo.getTilte(),
                    videoInfo.getSubTilte(),
                    videoUrl);
        if (shareContent != null) {
            shareContent.setThumb(new ShareImage(videoInfo.getImgUrl()));
        }
        return shareContent;
    }


    /**
     * DCAgent.resume here and DCAgent.pause in onPause bracket each foreground period for
     * analytics.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }
}
