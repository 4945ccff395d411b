/*
 * Shows the detail page of a recorded live replay. The VideoInfo comes from the intent extra
 * "videoInfo" and sets the poster, the header (owner, title, type, area, description, play count)
 * and the share content. Comments are listed below through the presenter's adapter. Like, collect
 * and comment first need a logged-in user; without one, a login dialog opens, and cancelling it
 * makes the presenter reload the replay detail. applyReplayState sets the liked and collected
 * flags from the server response, and these flags decide what the like and collect clicks send.
 * Playing records history and play time, then checks the wifi setting before starting the video.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.app.CancelCallback;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplayResponse;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.LiveReplayDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.UserCommentHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.CommentDialog;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.dataeye.sdk.api.tracking.DCAgent;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresPresenter(LiveReplayDetailActivityPresenter.class)
public class LiveReplayDetailActivity extends ShareListActivity<LiveReplayDetailActivityPresenter, UserComment> implements View.OnClickListener {
    SimpleDraweeView picture, ownerAvatar;
    /**
     * header view
     */
    TextView typeText, addressText;
    ImageView backButton, playButton, likeButton, shareButton, collectionButton, showButton;
    TextView thumbUpCounts, ownerName, title, playCounts, description, commentCounts;
    LinearLayout commentLayout, headerLayout, detailLayout;
    RelativeLayout bandLayout;
    int showState = 0;
    /**
     * These mirror the server state given to applyReplayState, and toggleLike and toggleCollect
     * branch on them.
     */
    boolean liked, collected;
    HeaderHolder header;
    VideoInfo videoInfo;
    /**
     * MessageFormat replaces {0} with the video id in getShareContent.
     */
    protected String shareUrlTemplate = "http://mobile.videoshare.example/classify/video/{0}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        header = new HeaderHolder();
        getPresenter().getAdapter().addHeader(header);
        // The intent must carry a VideoInfo under "videoInfo", because showVideo reads it right
        // away. The header's onBindView also reads this field, but it checks for null first.
        videoInfo = (VideoInfo) getIntent().getSerializableExtra("videoInfo");
        showVideo(videoInfo);
    }

    private void initViews() {
        headerLayout = (LinearLayout) findViewById(R.id.ll_headerlayout);
        picture = (SimpleDraweeView) findViewById(R.id.moviedetail_picture);
        likeButton = (ImageView) findViewById(R.id.moviedetail_like);
        collectionButton = (ImageView) findViewById(R.id.moviedetail_collection);
        shareButton = (ImageView) findViewById(R.id.moviedetail_share);
        thumbUpCounts = (TextView) findViewById(R.id.moviedetail_thumbupcounts);
        playButton = (ImageView) findViewById(R.id.moviedetail_play);
        backButton = (ImageView) findViewById(R.id.moviedetail_back);
        playCounts = (TextView) findViewById(R.id.moviedetail_playcounts);
        // Unlike the live screen, the play, like, collect and share buttons get their listeners up
        // front.
        playButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        collectionButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    public void showVideo(VideoInfo video) {
        // The video must not be null, since its image URL is read below.
        videoInfo = video;
        // picture height follows the screen width
        float v = AppUtils2.getScreenWidth() * 0.53333336f;
        picture.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int) v));
        picture.setImageURI(Uri.parse(video.getImgUrl()));
    }

    public void applyReplayState(LiveReplayResponse replayResponse) {
        // A null response or null result leaves both flags and icons unchanged.
        if (replayResponse != null && replayResponse.getResult() != null) {
            boolean isLiked = replayResponse.getResult().isStared();
            boolean isDeleted = replayResponse.getResult().isInEnshrine();
            // The isInEnshrine value drives the collect icon, and isStared drives the like icon.
            setCollectedState(isDeleted);
            setLikedState(isLiked);
        }
    }

    public void showPlayCount(long count) {
        // The null check keeps this from failing if the view was not found, and formatCount gives
        // the displayed text.
        if (playCounts != null) {
            playCounts.setText(getResources().getString(R.string.playcounts, ResponseUtils.formatCount(count, Integer.valueOf(2)).toString()));
        }
    }

    public void showCommentCount(int count) {
        if (commentCounts != null) {
            // Produces the "all comments" label followed by the count in parentheses, for example
            // the label plus " (15)" for 15. The guard returns early while the header has not been
            // created.
            commentCounts.setText(getResources().getString(R.string.all_comment) + MessageFormat.format(" ({0})", ResponseUtils.formatCount(count, Integer.valueOf(2)).toString()));
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new UserCommentHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Same list setup as the live screen, plus page_progress as the loading view.
        return super.getConfig().setLoadmoreAble(true).setRefreshAble(false).setContainerEmptyAble(false).setContainerProgressRes(R.layout.page_progress).setContainerLayoutRes(R.layout.activity_videodetail_layout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moviedetail_back:
                finish();
                break;
            case R.id.moviedetail_play:
                Analytics.onEvent(this, "video_detail_play");
                // History and play time are recorded before the wifi check, so they are sent even
                // when playback is then blocked.
                getPresenter().sendHistoryMsg();
                getPresenter().addPlayTime();
                if (MewooApplication.getInstance().getSettings().wifiOnlyPlay.get() && !DeviceInfoHelper.getInstance(this).isWifi()) {
                    AppUtils2.showToastResId(R.string.set_wifi_look);
                    return;
                }
                ResponseUtils.playVideo(this, videoInfo);
                break;
            case R.id.moviedetail_share:
                startShare(v, true);
                break;
            case R.id.moviedetail_like:
                toggleLike(liked);
                break;
            case R.id.moviedetail_comment:
                // Without a login, the login dialog opens and the method returns. Cancelling the
                // dialog reloads the replay detail.
                if (MewooApplication.getInstance().getLoginUser() == null) {
                    ResponseUtils.showLoginDialog(LiveReplayDetailActivity.this, 4, new CancelCallback() {
                        @Override
                        public void onCancel() {
                            getPresenter().getLiveReplayDetail();
                        }
                    });
                    return;
                }
                Analytics.onEvent(this, "video_detail_comment");
                final int result = 2;
                // The comment is posted against the video id. On success a toast is shown and the
                // list reloads through onRefresh(null).
                CommentDialog.getInstance().showCommentDialog(this, videoInfo.getVid(), new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        AppUtils2.showToastResId(R.string.comment_suc);
                        getPresenter().onRefresh(null);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }
                }, result);
                break;
            case R.id.moviedetail_collection:
                // toggleCollect does its own login check, so the event is logged even when no user
                // is logged in.
                Analytics.onEvent(this, "video_detail_fav");
                toggleCollect();
                break;
            case R.id.moviedetail_show:
                if (showState == 0) {
                    showButton.setImageResource(R.mipmap.btn_spxq_kai1_normal);
                    showState = 1;
                    detailLayout.setVisibility(View.GONE);
                } else {
                    detailLayout.setVisibility(View.VISIBLE);
                    showButton.setImageResource(R.mipmap.btn_spxq_guan1_normal);
                    showState = 0;
                }
                break;
            default:
                break;
        }
    }

    public void toggleLike(boolean isLiked) {
        // Uses the same login gate as commenting and collecting, each with its own number passed
        // to the dialog.
        if (MewooApplication.getInstance().getLoginUser() == null) {
            ResponseUtils.showLoginDialog(LiveReplayDetailActivity.this, 5, new CancelCallback() {
                @Override
                public void onCancel() {
                    getPresenter().getLiveReplayDetail();
                }
            });
            return;
        }
        // A like that is already set only shows a toast; this screen offers no unlike.
        if (isLiked) {
            AppUtils2.showToastResId(R.string.no_repeat_zan);
        } else {
            Analytics.onEvent(this, "video_detail_like");
            getPresenter().sendLikeMsg();

        }
    }

    public void setLikedState(boolean isLiked) {
        liked = isLiked;
        if (!isLiked) {
            likeButton.setImageResource(R.mipmap.videodetails_good_normal);
        } else {
            likeButton.setImageResource(R.mipmap.videodetails_good_selected);
        }
    }

    public void setThumbUpCount(int count) {
        // Unlike the live screen, the count arrives as an int and is shown through formatCount.
        thumbUpCounts.setText(ResponseUtils.formatCount(count, Integer.valueOf(2)).toString());
    }

    public void toggleCollect() {
        if (MewooApplication.getInstance().getLoginUser() == null) {
            ResponseUtils.showLoginDialog(LiveReplayDetailActivity.this, 3, new CancelCallback() {
                @Override
                public void onCancel() {
                    getPresenter().getLiveReplayDetail();
                }
            });
            return;
        }
        // The collected flag picks delete or add. The icon changes only when setCollectedState is
        // called later.
        if (collected) {
            getPresenter().sendDelCollectMsg();
        } else {
            getPresenter().sendCollectMsg();

        }
    }

    public void setCollectedState(boolean isCollected) {
        // Keeps collected in step with the icon, so the next collect click picks the right branch.
        collected = isCollected;
        if (!isCollected) {
            collectionButton.setImageResource(R.mipmap.btn_spxq_shoucang_normall);
        } else {
            collectionButton.setImageResource(R.mipmap.btn_spxq_shoucang_pressed);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the player returns, the display shows the stored play count plus one, as raw digits
        // without formatCount. videoInfo itself is not changed, so a count of 41 shows 42 after
        // every return.
        if (requestCode == MovieDetailActivity.REQUEST_CODE_PLAY) {
            if (videoInfo != null) {
                if (playCounts != null) {
                    playCounts.setText(getResources().getString(R.string.playcounts, String.valueOf(videoInfo.getPlaycount() + 1)));
                }
            }
        } else if (requestCode == 1001) {
            // Only when request 1001 comes back with result 1000 is the playReminder setting
            // switched off and the video played.
            if (resultCode == 1000) {
                MewooApplication.getInstance().getSettings().playReminder.set(false);
                ResponseUtils.playVideo(LiveReplayDetailActivity.this, videoInfo);
            }
        }
    }

    @Override
    public BaseShareParam getShareContent(ShareHelper helper, SocializeMedia type) {
        BaseShareParam param = null ;

        if (videoInfo == null) return null;
        String titleContent = videoInfo.getTilte();
        String textContent = videoInfo.getSubTilte();
        String pictureUrl = videoInfo.getImgUrl();
        // String.valueOf keeps the id as plain digits. MessageFormat would format a number
        // argument with grouping, turning 1234 into "1,234".
        String shareUrl = MessageFormat.format(shareUrlTemplate, String.valueOf(videoInfo.getVid()));
        param = new ShareParamWebPage(titleContent, textContent, shareUrl);
        ((ShareParamWebPage) param).setThumb(new ShareImage(pictureUrl));
        return param;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with DCAgent.pause in onPause, so analytics sees each visible period of this
        // screen.
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }

    class HeaderHolder implements RecyclerArrayAdapter.ItemView {

        @Override
        public View onCreateView(ViewGroup parent) {
            View header = getLayoutInflater().inflate(R.layout.activity_livereplaydetails_other, null);
            header.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            ownerAvatar = (SimpleDraweeView) header.findViewById(R.id.brandimg);
            ownerName = (TextView) header.findViewById(R.id.brand_title);
            typeText = (TextView) header.findViewById(R.id.moviedetail_type);
            addressText = (TextView) header.findViewById(R.id.moviedetail_address);
            showButton = (ImageView) header.findViewById(R.id.moviedetail_show);
            title = (TextView) header.findViewById(R.id.moviedetail_title);
            description = (TextView) header.findViewById(R.id.moviedetail_description);
            commentCounts = (TextView) header.findViewById(R.id.moviedetail_commentcounts);
            commentLayout = (LinearLayout) header.findViewById(R.id.moviedetail_comment);
            detailLayout = (LinearLayout) header.findViewById(R.id.movedetail_ll);
            bandLayout = (RelativeLayout) header.findViewById(R.id.band_relative);
            return header;
        }

        @Override
        public void onBindView(View headerView) {
            commentLayout.setOnClickListener(LiveReplayDetailActivity.this);
            showButton.setOnClickListener(LiveReplayDetailActivity.this);
            bandLayout.setOnClickListener(LiveReplayDetailActivity.this);
            // With no VideoInfo, the header keeps its layout defaults.
            if (videoInfo != null) {
                title.setText(videoInfo.getTilte());
                // The owner's avatar and name are set only when the video has an owner.
                if (videoInfo.getLiveOwner() != null) {
                    ownerAvatar.setImageURI(videoInfo.getLiveOwner().getAvatar());
                    ownerName.setText(videoInfo.getLiveOwner().getName());
                }
                description.setText(videoInfo.getDesc());
                showPlayCount(videoInfo.getPlaycount());
                typeText.setText(videoInfo.getType());
                // getArea must not be null here. An empty area leaves addressText with its layout
                // text.
                if (!videoInfo.getArea().equals("")) {
                    addressText.setText(videoInfo.getArea());
                }
            }
        }
    }
}
