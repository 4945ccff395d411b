/*
 * Shows the detail page of a live show: a poster on top and a list of user comments below, with a
 * header row that holds the title, intro, online count and comment count. onCreate finds the top
 * views and adds a HeaderHolder to the presenter's adapter. When the adapter builds that header,
 * it assigns the header fields and asks the presenter for the comments and the detail. The public
 * show and set methods then fill the views from the data passed in. The detail's type chooses the
 * controls: "LR" shows play and like, and "T" shows the subscribe prompt. All clicks go through
 * one onClick switch on the view id.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.LiveBanner;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.player.LiveVRPlayerActivity;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.LiveMovieDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.UserCommentHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.CommentDialog;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.LiveStatusHelper;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.ShareListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresPresenter(LiveMovieDetailActivityPresenter.class)
public class LiveMovieDetailActivity extends ShareListActivity<LiveMovieDetailActivityPresenter, UserComment> implements View.OnClickListener {
    SimpleDraweeView picture;
    ImageView backButton, playButton, likeButton, shareButton, collectionButton, showButton, promptButton;
    TextView thumbUpCounts, title, onlinePersons, description, commentCounts;
    LinearLayout commentLayout, headerLayout;
    RelativeLayout detailLayout;
    /**
     * 0 means the detail section is expanded and 1 means it is collapsed; only the
     * moviedetail_show click flips it.
     */
    int showState = 0;
    /**
     * Tracks whether the current user has starred this show. showDetail and setLikedState write
     * it, and a like click reads it to choose between like and unlike.
     */
    boolean liked;
    LiveBanner banner;
    /**
     * Stays null until showDetail runs; onResume and the comment click check it before use.
     */
    LiveMovieDetail movieDetail;
    HeaderHolder header;
    protected String shareUrlTemplate = "http://mobile.videoshare.example/classify/video/{0}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The header fields (title, onlinePersons, description, commentCounts, showButton) stay
        // null until the adapter calls HeaderHolder.onCreateView. Only initViews fills the top-bar
        // fields here.
        super.onCreate(savedInstanceState);
        initViews();
        // Giving the poster the transition name "share_pic" lets a shared-element transition match
        // it with a view of the same name in the calling screen.
        ViewCompat.setTransitionName(picture, "share_pic");
        header = new HeaderHolder();
        // Adding the header leads the adapter to call HeaderHolder.onCreateView later, and that
        // call sends the data requests.
        getPresenter().getAdapter().addHeader(header);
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
        promptButton = (ImageView) findViewById(R.id.prompt);
        // INVISIBLE keeps the prompt's layout space. showDetail makes it visible only for type
        // "T".
        promptButton.setVisibility(View.INVISIBLE);
        promptButton.setOnClickListener(this);
        collectionButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
    }

    /**
     * Uses the banner's poster when a banner is given, otherwise the fallback s. The banner is
     * stored even when it is null.
     */
    public void showBanner(LiveBanner banner, String s) {
        String poster = s;
        if (banner != null) {
            poster = banner.getPoster();
        }
        this.banner = banner;
        // picture height follows the screen width
        float v = AppUtils2.getScreenWidth() * 0.53333336f;
        // -1 is MATCH_PARENT, so the poster spans the full width at the computed height.
        picture.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int) v));
        // A null or empty poster leaves the image as it was.
        if (!TextUtils.isEmpty(poster)) {
            picture.setImageURI(poster);
        }
    }

    public void showCommentCount(int count) {
        // commentCounts belongs to the header, so the header must already be created when this
        // runs. The count is passed as a string argument to the format resource.
        commentCounts.setText(getResources().getString(R.string.moviedetail_commentcounts, String.valueOf(count)));
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new UserCommentHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Load-more is on, pull-to-refresh is off and there is no empty view.
        // activity_videodetail_layout is the container that supplies the views initViews looks up.
        return super.getConfig().setLoadmoreAble(true).setRefreshAble(false).setContainerEmptyAble(false).setContainerLayoutRes(R.layout.activity_videodetail_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the live status after the user returns, only for type "LR" and only once both
        // the header and the detail exist. The id is stored as the TextView's tag before binding.
        if (onlinePersons != null && movieDetail != null) {
            if (movieDetail.getDetail().getType().equals("LR")) {
                onlinePersons.setTag(movieDetail.getDetail().getId());
                LiveStatusHelper.getInstance().bindLiveState(onlinePersons, playButton, movieDetail.getDetail().getId());
            }
        }
        // Paired with DCAgent.pause in onPause, so analytics sees each visible period of this
        // screen.
        DCAgent.resume(this);
    }

    public void showDetail(LiveMovieDetail liveMovieDetail) {
        // Requires the header views, because onlinePersons, title and description are all written
        // below.
        movieDetail = liveMovieDetail;
        liked = liveMovieDetail.getDetail().isStared();
        if (liked) {
            likeButton.setImageResource(R.mipmap.videodetails_good_selected);
        } else {
            likeButton.setImageResource(R.mipmap.videodetails_good_normal);
        }
        // For a type other than "LR" or "T", neither branch runs and the controls keep their
        // earlier visibility.
        if (liveMovieDetail.getDetail().getType().equals("LR")) {
            promptButton.setVisibility(View.GONE);
            likeButton.setVisibility(View.VISIBLE);
            thumbUpCounts.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            // The count is stored as plain digits because sendLikeAction parses this text back
            // with Integer.parseInt.
            thumbUpCounts.setText(liveMovieDetail.getDetail().getStarCount() + "");
            onlinePersons.setTag(liveMovieDetail.getDetail().getId());
            playButton.setOnClickListener(this);
            likeButton.setOnClickListener(this);
            LiveStatusHelper.getInstance().bindLiveState(onlinePersons, playButton, liveMovieDetail.getDetail().getId());
        } else if (liveMovieDetail.getDetail().getType().equals("T")) {
            promptButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            thumbUpCounts.setVisibility(View.GONE);
            promptButton.setOnClickListener(this);
            // For a show that has not started, the online-count view shows the start-time label
            // followed by the start time instead.
            onlinePersons.setText(getResources().getString(R.string.starttime) + liveMovieDetail.getDetail().getStartTime());
        }
        title.setText(liveMovieDetail.getDetail().getTitle());
        // The leading spaces indent the first line of the intro.
        description.setText("          " + liveMovieDetail.getDetail().getIntro());
        // The subscribe icon is set for every type; promptButton is shown only for "T"
        // (a show not yet started).
        if (getPresenter().checkSubscribe()) {
            promptButton.setImageResource(R.mipmap.prompt_press);
        } else {
            promptButton.setImageResource(R.mipmap.prompt_normal);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moviedetail_back:
                // Finishing after the transition plays the shared poster transition in reverse.
                ActivityCompat.finishAfterTransition(LiveMovieDetailActivity.this);
                break;
            case R.id.moviedetail_play:
                Analytics.onEvent(this, "video_detail_play");
                // With the wifi-only setting on and no wifi, a toast is shown and the method
                // returns before the player starts.
                if (MewooApplication.getInstance().getSettings().wifiOnlyPlay.get() && !DeviceInfoHelper.getInstance(this).isWifi()) {
                    AppUtils2.showToastResId(R.string.set_wifi_look);
                    return;
                }
                Intent intent = new Intent(LiveMovieDetailActivity.this, LiveVRPlayerActivity.class);
                // The detail object is sent under the key "videoInfo" for LiveVRPlayerActivity to
                // read.
                intent.putExtra("videoInfo", movieDetail.getDetail());
                startActivity(intent);
                break;
            case R.id.moviedetail_share:
                startShare(v, true);
                break;
            case R.id.moviedetail_like:
                sendLikeAction(liked);
                break;
            case R.id.moviedetail_comment:
                Analytics.onEvent(this, "video_detail_comment");
                final int result = 3;
                if (movieDetail == null) {
                    break;
                }
                // The comment goes to the live show of the loaded detail.
                CommentDialog.getInstance().showCommentDialog(this, movieDetail.getDetail().getId(), new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // On success the comment list reloads through onRefresh(null), so the new
                        // comment appears, and then a toast confirms it.
                        getPresenter().onRefresh(null);
                        AppUtils2.showToastResId(R.string.comment_suc);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }
                }, result);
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
            case R.id.prompt:
                // The subscribe state before the click decides the action. The icon flips right
                // away and does not wait for the presenter.
                if (getPresenter().checkSubscribe()) {
                    AppUtils2.showToastResId(R.string.live_subscribe_cancel);
                    getPresenter().deleteSubscribe(movieDetail.getDetail());
                    promptButton.setImageResource(R.mipmap.prompt_normal);
                } else {
                    AppUtils2.showToastResId(R.string.live_subscribe_success);
                    getPresenter().addSubscribe(movieDetail.getDetail());
                    promptButton.setImageResource(R.mipmap.prompt_press);
                }
                break;
            default:
                break;
        }
    }

    public void sendLikeAction(boolean isLiked) {
        // Both branches log the same event. The current count is read from thumbUpCounts, so the
        // text "12" passes 12 to the presenter. Non-digit text makes parseInt throw a
        // NumberFormatException.
        if (isLiked) {
            Analytics.onEvent(this, "video_detail_like");
            getPresenter().SendDelLikeMsg(Integer.parseInt(thumbUpCounts.getText().toString()));
        } else {
            Analytics.onEvent(this, "video_detail_like");
            getPresenter().SendLikeMsg(Integer.parseInt(thumbUpCounts.getText().toString()));
        }
    }

    public void setLikedState(boolean isLiked) {
        // Keeps liked in step with the icon, so the next like click picks the right branch.
        liked = isLiked;
        if (!isLiked) {
            likeButton.setImageResource(R.mipmap.videodetails_good_normal);
        } else {
            likeButton.setImageResource(R.mipmap.videodetails_good_selected);
        }
    }

    public void setThumbUpCount(String count) {
        // The text set here is what sendLikeAction parses on the next click.
        thumbUpCounts.setText(count);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }

    class HeaderHolder implements RecyclerArrayAdapter.ItemView {

        @Override
        public View onCreateView(ViewGroup parent) {
            View header = getLayoutInflater().inflate(R.layout.activity_livemoviedetails_other, null);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the header sizes itself
            // to its content.
            header.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            showButton = (ImageView) header.findViewById(R.id.moviedetail_show);
            title = (TextView) header.findViewById(R.id.moviedetail_title);
            onlinePersons = (TextView) header.findViewById(R.id.online_persons);
            description = (TextView) header.findViewById(R.id.moviedetail_description);
            commentCounts = (TextView) header.findViewById(R.id.moviedetail_commentcounts);
            commentLayout = (LinearLayout) header.findViewById(R.id.moviedetail_comment);
            detailLayout = (RelativeLayout) header.findViewById(R.id.movedetail_ll);
            // Both requests are sent only after the header fields above are assigned.
            getPresenter().sendGetCommentMsg();
            getPresenter().sendLiveMovieDetail();
            return header;
        }

        @Override
        public void onBindView(View headerView) {
            // Click listeners are set again on each bind; they all route to the activity's
            // onClick.
            commentLayout.setOnClickListener(LiveMovieDetailActivity.this);
            showButton.setOnClickListener(LiveMovieDetailActivity.this);
        }
    }
}
