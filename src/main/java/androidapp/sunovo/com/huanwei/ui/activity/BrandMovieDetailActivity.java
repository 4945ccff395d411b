/*
 * Shows one brand video. The fixed container layout holds the cover image with play, like,
 * collect, share and back controls. A recycler header holds brand info, title, a collapsible
 * description and the comment entry, and a paged list of user comments sits below it. The public
 * show and set methods update views and the liked, collected and brandFollowed flags, and onClick
 * reads those flags to choose which presenter request to send. Header views are looked up only
 * when the adapter creates the header, so the methods that write to them need that to have
 * happened first. Like, collect and comment first check for a logged-in user.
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
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.BrandMovieDetailActivityPresenter;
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

@RequiresPresenter(BrandMovieDetailActivityPresenter.class)
public class BrandMovieDetailActivity extends ShareListActivity<BrandMovieDetailActivityPresenter, UserComment> implements View.OnClickListener {

    /**
     * Created and registered with the adapter in onCreate; its onCreateView fills the header view
     * fields below.
     */
    private MovieHeaderHolder headerHolder;

    /**
     * Both layouts live in the header and are assigned in MovieHeaderHolder.onCreateView.
     */
    private RelativeLayout bandLayout, descLayout;

    /**
     * coverImage comes from the container layout in initViews, and brandImage comes from the
     * header.
     */
    private SimpleDraweeView coverImage, brandImage;
    private ImageView playButton, backButton, shareButton, likeButton, collectionButton, focusButton;
    private TextView likeCountView, videoTitle, brandTitle, brandVideoCount, descriptionView, commentCountView, playCountView;
    private LinearLayout headerLayout;
    private LinearLayout commentLayout;
    /**
     * Set only in showVideoDetail when the resource has a brand, and used for the follow requests
     * and the brand zone intent; it is 0 until then.
     */
    int brandId;
    /**
     * Null until showVideoInfo runs. performLike, toggleCollect, onActivityResult and
     * getShareContent all check it before use.
     */
    VideoInfo videoInfo;
    /**
     * Mirrors the server's like state, and performLike uses it to refuse a second like.
     */
    boolean liked;
    /**
     * Chooses between the delete-collect and collect requests in toggleCollect.
     */
    boolean collected;
    /**
     * Chooses between the unfollow and follow requests for the brand_focus button.
     */
    boolean brandFollowed;
    private ImageView showButton;
    /**
     * 0 means the description is shown with the collapse icon, and 1 means it is hidden with the
     * expand icon.
     */
    int expandState = 0;
    /**
     * MessageFormat pattern, and getShareContent replaces {0} with the video id.
     */
    protected String shareUrlFormat = "http://mobile.videoshare.example/classify/video/{0}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up here belong to the container layout named in getConfig, so the lookup
        // comes after super.onCreate.
        initViews();

        headerHolder = new MovieHeaderHolder();
        // Only registers the header; its views are inflated later when the adapter creates it.
        getPresenter().getAdapter().addHeader(headerHolder);
    }

    private void initViews() {
        headerLayout = (LinearLayout) findViewById(R.id.ll_headerlayout);
        coverImage = (SimpleDraweeView) findViewById(R.id.moviedetail_picture);
        likeButton = (ImageView) findViewById(R.id.moviedetail_like);
        collectionButton = (ImageView) findViewById(R.id.moviedetail_collection);
        shareButton = (ImageView) findViewById(R.id.moviedetail_share);
        likeCountView = (TextView) findViewById(R.id.moviedetail_thumbupcounts);
        playButton = (ImageView) findViewById(R.id.moviedetail_play);
        playButton.setVisibility(View.VISIBLE);
        backButton = (ImageView) findViewById(R.id.moviedetail_back);

        playCountView = (TextView) findViewById(R.id.moviedetail_playcounts);

        // All five controls share this activity as listener, and onClick tells them apart by view
        // id.
        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        collectionButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);


    }

    public void showVideoInfo(VideoInfo data) {
        videoInfo = data;
        // The cover height is the screen width times 0.53333336. For example, a 1080 px wide
        // screen gives 576 px. The size is set even when data is null.
        int height = (int) (AppUtils2.getScreenWidth() * 0.53333336f);
        coverImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        if (data != null) {
            // The image URL is parsed only for non-null data, so a null argument leaves the
            // previous image.
            coverImage.setImageURI(Uri.parse(data.getImgUrl()));

        }
    }

    public void setCommentCount(int count) {
        // The count is formatted by ResponseUtils.formatCount(count, 2) into the
        // moviedetail_commentcounts string. commentCountView is a header view, so it must have
        // been created first.
        commentCountView.setText(getResources().getString(R.string.moviedetail_commentcounts, ResponseUtils.formatCount(count, 2)));
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new UserCommentHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Load-more on and pull-to-refresh off, with no empty view. The container uses
        // activity_videodetail_layout with page_progress as the loading view.
        return super.getConfig().setLoadmoreAble(true).setRefreshAble(false).setContainerEmptyAble(false).setContainerLayoutRes(R.layout.activity_videodetail_layout).setContainerProgressRes(R.layout.page_progress);
    }

    public void showVideoDetail(VideoDetail data) {
        String description;
        // A null description becomes "", and every CR or LF is removed. For example, "a\r\nb"
        // becomes "ab".
        description = data.getResource().getDescription() == null ? "" : data.getResource().getDescription().replaceAll("\r|\n", "");
        // Any non-null description, even an empty one, starts expanded (state 0); a null one
        // starts collapsed (state 1) and hidden.
        if (data.getResource().getDescription() != null) {
            descLayout.setVisibility(View.VISIBLE);
            showButton.setImageResource(R.mipmap.btn_spxq_guan1_normal);
            expandState = 0;
        } else {
            showButton.setImageResource(R.mipmap.btn_spxq_kai1_normal);
            expandState = 1;
            descLayout.setVisibility(View.GONE);
        }

        String nbsbspaces = "          ";

        // The string in nbsbspaces is prefixed to indent the first line of the description.
        descriptionView.setText(nbsbspaces + description);

        liked = data.isStared();
        if (liked) {
            likeButton.setImageResource(R.mipmap.videodetails_good_selected);
        } else {
            likeButton.setImageResource(R.mipmap.videodetails_good_normal);
        }
        // The star count goes through the same formatCount(…, 2) as the other counters.
        likeCountView.setText(ResponseUtils.formatCount(data.getStarCount(), 2).toString());

        collected = data.isInEnshrine();
        // setCollected writes the flag again and swaps the collection icon.
        setCollected(collected);

        // Every field in this block, the video title and play count included, is written only when
        // the resource has a brand.
        if (data.getResource().getBrand() != null) {
            brandId = data.getResource().getBrand().getId();
            brandImage.setImageURI(data.getResource().getBrand().getLogo());
            brandTitle.setText(data.getResource().getBrand().getTitle());
            brandVideoCount.setText(getResources().getString(R.string.shipincount, ResponseUtils.formatCount(data.getResource().getBrand().getVideoCount(), 2)));
            brandFollowed = data.getResource().getBrand().isFollowed();
            if (data.getResource().getBrand().isFollowed()) {
                focusButton.setImageResource(R.drawable.detail_yi_guanzhu_selector);

            } else {
                focusButton.setImageResource(R.drawable.detail_guanzhu_selector);
            }
            videoTitle.setText(data.getResource().getTitle());
            playCountView.setText(getResources().getString(R.string.playcounts, ResponseUtils.formatCount(data.getResource().getPlaytimes(), 2)));
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the clicked view; the cases cover both container controls and
        // header controls.
        switch (view.getId()) {
            case R.id.moviedetail_play:
                Analytics.onEvent(BrandMovieDetailActivity.this,"video_detail_play");
                // The history and play-time requests go out before the Wi-Fi check, so they are
                // sent even when playback is then refused.
                getPresenter().sendHistoryMsg();
                getPresenter().addPlayTime();
                // When the play-only-on-Wi-Fi setting is on and the device is not on Wi-Fi, a
                // toast is shown and the method returns without playing.
                if (MewooApplication.getInstance().getSettings().playOnlyOnWifi.get() && !DeviceInfoHelper.getInstance(this).isWifi()) {
                    AppUtils2.showToastResId(R.string.set_wifi_look);

                    return;
                }
                ResponseUtils.playVideo(BrandMovieDetailActivity.this,videoInfo);
                break;
            case R.id.moviedetail_back:
                BrandMovieDetailActivity.this.finish();
                break;
            case R.id.moviedetail_like:
                // Passes the current liked flag so that performLike can reject a repeat like.
                performLike(liked);
                break;
            case R.id.moviedetail_share:
                startShare(view,true);
                break;
            case R.id.moviedetail_collection:
                Analytics.onEvent(BrandMovieDetailActivity.this,"video_detail_fav");
                toggleCollect();
                break;
            case R.id.moviedetail_comment:
                Analytics.onEvent(BrandMovieDetailActivity.this,"video_detail_comment");
                // Without a logged-in user, the login dialog opens with code 4. Cancelling it
                // re-requests the detail for the current video id.
                if(MewooApplication.getInstance().getLoginUser()==null){
                    ResponseUtils.showLoginDialog(this,4,new CancelCallback(){
                        @Override
                        public void onCancel(){
                            getPresenter().sendGetBrandMovieDetail(videoInfo.getVid());
                        }
                    });
                    return;
                }

                Analytics.onEvent(BrandMovieDetailActivity.this,"video_detail_comment");
                // A successful post refreshes the comment list through onRefresh(null) and shows a
                // toast; a failed post shows nothing.
                CommentDialog.getInstance().showCommentDialog(BrandMovieDetailActivity.this, videoInfo.getVid(), new Callback<BaseResponse>() {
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
            case R.id.moviedetail_show:
                // Toggles between the two expand states, swapping icon, visibility and expandState
                // together so that they stay in step.
                if (expandState == 0) {
                    showButton.setImageResource(R.mipmap.btn_spxq_kai1_normal);
                    expandState = 1;
                    descLayout.setVisibility(View.GONE);
                } else {
                    descLayout.setVisibility(View.VISIBLE);
                    showButton.setImageResource(R.mipmap.btn_spxq_guan1_normal);
                    expandState = 0;
                }
                break;
            case R.id.brand_focus:
                // Reads brandFollowed as last set by showVideoDetail; this click does not change
                // the flag itself.
                if (brandFollowed) {
                    getPresenter().SendDelFollowMsg(brandId);
                } else {
                    getPresenter().SendFollowMsg(brandId);
                }
                break;
            case R.id.band_relative:
                Intent intent = new Intent(this, BrandZoneDetailActivity.class);
                // brandId is an int and is put as a long under the "brandid" key.
                intent.putExtra("brandid", (long) brandId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Does nothing until videoInfo is set. A missing login opens the login dialog with code 5
     * instead. An already liked video only shows the no-repeat toast; otherwise the event is
     * logged and a like request is sent. The flag itself changes only through setLiked.
     */
    public void performLike(boolean like) {
        if (videoInfo != null) {
            if(MewooApplication.getInstance().getLoginUser()==null){
                ResponseUtils.showLoginDialog(this,5,new CancelCallback(){
                    @Override
                    public void onCancel(){
                        getPresenter().sendGetBrandMovieDetail(videoInfo.getVid());
                    }
                });
                return;
            }
            if (like) {
                AppUtils2.showToastResId(R.string.no_repeat_zan);
            } else {
                Analytics.onEvent(BrandMovieDetailActivity.this,"video_detail_like");
                getPresenter().SendLikeMsg();
            }
        }
    }

    /**
     * Stores the like state and shows the matching selected or normal icon.
     */
    public void setLiked(boolean like) {
        liked = like;
        if (!liked) {
            likeButton.setImageResource(R.mipmap.videodetails_good_normal);
        } else {
            likeButton.setImageResource(R.mipmap.videodetails_good_selected);
        }
    }

    /**
     * Shows the text as given, with no formatting applied here.
     */
    public void setLikeCount(String count) {
        likeCountView.setText(count);
    }

    /**
     * Same gate as performLike, with login code 3. The collected flag picks unfavourite or
     * favourite, and only setCollected changes that flag.
     */
    public void toggleCollect() {
        if (videoInfo != null) {
            if(MewooApplication.getInstance().getLoginUser()==null){
                ResponseUtils.showLoginDialog(this,3,new CancelCallback(){
                    @Override
                    public void onCancel(){
                        getPresenter().sendGetBrandMovieDetail(videoInfo.getVid());
                    }
                });
                return;
            }
            if (collected) {
                getPresenter().SendDelCollectMsg();

            } else {
                getPresenter().SendCollectMsg();
            }
        }
    }

    /**
     * Keeps the flag and the collection icon in step; showVideoDetail also calls it.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
        if (!collected) {
            collectionButton.setImageResource(R.mipmap.btn_spxq_shoucang_normall);
        } else {
            collectionButton.setImageResource(R.mipmap.btn_spxq_shoucang_pressed);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the play request code, shows the play count plus one as a plain number
        // rather than through formatCount. For example, a count of 41 shows "42".
        if (requestCode == MovieDetailActivity.REQUEST_CODE_PLAY && videoInfo != null && playCountView != null) {
            playCountView.setText(getResources().getString(R.string.playcounts, String.valueOf(videoInfo.getPlaycount() + 1L)));
        }
    }

    @Override
    public BaseShareParam getShareContent(ShareHelper shareHelper, SocializeMedia media) {
        // With no video loaded there is nothing to share, so null is returned.
        if (videoInfo == null) return null;
        // String.valueOf keeps MessageFormat from grouping digits. For example, vid 12345 stays
        // "12345" instead of becoming "12,345".
        String url = MessageFormat.format(shareUrlFormat, String.valueOf(videoInfo.getVid()));
        // The share page carries the video title, subtitle and URL, and the cover image URL serves
        // as the thumbnail.
        ShareParamWebPage webPage = new ShareParamWebPage(videoInfo.getTilte(), videoInfo.getSubTilte(), url);
        webPage.setThumb(new ShareImage(videoInfo.getImgUrl()));
        return webPage;
    }

    /**
     * Builds the list header. onCreateView inflates it and fills the activity's header view
     * fields, and onBindView attaches this activity as their click listener.
     */
    class MovieHeaderHolder implements RecyclerArrayAdapter.ItemView {

        @Override
        public View onCreateView(ViewGroup parent) {
            // Inflated with no parent, so RecyclerView layout params are set explicitly for full
            // width and wrap-content height.
            View headerView = getLayoutInflater().inflate(R.layout.activity_brandmoviedetails_other, null);
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            brandImage = (SimpleDraweeView) headerView.findViewById(R.id.brandimg);
            brandTitle = (TextView) headerView.findViewById(R.id.brand_title);
            brandVideoCount = (TextView) headerView.findViewById(R.id.brand_cideocounts);
            focusButton = (ImageView) headerView.findViewById(R.id.brand_focus);
            showButton = (ImageView) headerView.findViewById(R.id.moviedetail_show);
            videoTitle = (TextView) headerView.findViewById(R.id.moviedetail_title);
            descriptionView = (TextView) headerView.findViewById(R.id.moviedetail_description);
            commentCountView = (TextView) headerView.findViewById(R.id.moviedetail_commentcounts);
            commentLayout = (LinearLayout) headerView.findViewById(R.id.moviedetail_comment);
            descLayout = (RelativeLayout) headerView.findViewById(R.id.movedetail_ll);
            bandLayout = (RelativeLayout) headerView.findViewById(R.id.band_relative);
            return headerView;
        }

        @Override
        public void onBindView(View headerView) {
            // Listeners are reattached on each bind, using the fields stored when the header was
            // created.
            commentLayout.setOnClickListener(BrandMovieDetailActivity.this);
            showButton.setOnClickListener(BrandMovieDetailActivity.this);
            bandLayout.setOnClickListener(BrandMovieDetailActivity.this);
            focusButton.setOnClickListener(BrandMovieDetailActivity.this);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume is paired with the DCAgent.pause in onPause.
        DCAgent.resume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }
}
