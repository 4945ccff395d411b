/*
 * Binds one row of the live list, which may hold a running live show, an upcoming preview or a
 * replay, and picks the state icon, play button, description and countdown for each kind. The same
 * holder opens a comment dialog that pages through comments on demand and lets a signed-in user
 * post. It also opens a small popup that shows intro text above or below the tapped icon. Row data
 * travels through view tags: the item view carries the holder, the play button the LiveItemData,
 * the intro icon the text, and the comment count a LivePort with the id and whether it is live.
 */
package androidapp.sunovo.com.huanwei.ui.live.item;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.support.v4.widget.Space;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.CancelCallback;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.LiveDetail;
import androidapp.sunovo.com.huanwei.model.bean.LiveInfo;
import androidapp.sunovo.com.huanwei.model.bean.LivePort;
import androidapp.sunovo.com.huanwei.model.bean.LivePreview;
import androidapp.sunovo.com.huanwei.model.bean.LiveReplays;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.adapter.RecycleLiveAdapter;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.LiveTelecastFragmentPresenter;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.CommentDialog;
import androidapp.sunovo.com.huanwei.utils.DateUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.CountdownChronometer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveViewHolder extends BaseViewHolder
        implements RecyclerArrayAdapter.OnLoadMoreListener {

    SimpleDraweeView posterView;
    SimpleDraweeView avatarView;
    TextView titleView;
    TextView subtitleView;
    ImageView showView;
    ImageView stateView;
    TextView commentCountView;
    TextView descView;
    RelativeLayout panoLayout;
    ImageView playView;
    CountdownChronometer countdownView;
    Space commentCountSpace;
    Space showSpace;

    /**
     * Filled from the bound item on each bindData and shown in the comment count.
     */
    int commentCount = 0;
    Activity activity;
    LiveTelecastFragmentPresenter presenter;
    /**
     * Formats a preview's start time as month-day hour:minute in the device locale.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    /*评论弹窗 */
    Dialog commentDialog;
    TextView allCommentText;
    RecycleLiveAdapter commentAdapter;
    /**
     * Zero-based page of the open comment dialog; loadComments resets it and onLoadMore increments
     * it before each request.
     */
    int commentPage;
    EasyRecyclerView commentList;
    ImageView commentEditView;
    View.OnClickListener commentsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadComments();
        }
    };
    View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String intro = (String) v.getTag();
            showPopup(v, intro);
        }
    };
    /**
     * v is the play button, whose tag bindData set to the row's LiveItemData. Only live info and
     * previews fill in id, title and URLs; anything else opens the detail screen with an empty
     * LiveDetail.
     */
    View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LiveDetail data = new LiveDetail();
            LiveItemData liveData = (LiveItemData) v.getTag();
            if (liveData.getData() instanceof LiveInfo) {
                LiveInfo info = (LiveInfo) liveData.getData();
                data.setId(info.getId());
                data.setTitle(info.getTitle());
                data.setUrls(info.getUrls());
            } else if (liveData.getData() instanceof LivePreview) {
                LivePreview preview = (LivePreview) liveData.getData();
                data.setId(preview.getId());
                data.setTitle(preview.getTitle());
                data.setUrls(preview.getUrls());
            }
            ResponseUtils.openLiveDetail((Activity) getContext(), data);
        }
    };
    View.OnClickListener replayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the play button's tag rather than v's, because this listener is also set on
            // the item view, whose tag is the holder itself.
            LiveItemData liveData = (LiveItemData) playView.getTag();
            if (liveData.getData() instanceof LiveReplays) {
                LiveReplays replays = (LiveReplays) liveData.getData();
                ResponseUtils.openVideo((Activity) getContext(), replays.getResource(), null);
            }
        }
    };

    public LiveViewHolder(ViewGroup parent, Activity activity, LiveTelecastFragmentPresenter presenter) {
        super(parent, R.layout.item_live_layout);

        this.activity = activity;
        this.presenter = presenter;

        posterView = (SimpleDraweeView) $(R.id.item_picture);
        avatarView = (SimpleDraweeView) $(R.id.live_person);
        titleView = (TextView) $(R.id.item_title);
        subtitleView = (TextView) $(R.id.item_subtitle);
        showView = (ImageView) $(R.id.livedetail_show);
        stateView = (ImageView) $(R.id.is_state);
        commentCountView = (TextView) $(R.id.comment_count);
        descView = (TextView) $(R.id.live_desc);
        panoLayout = (RelativeLayout) $(R.id.pano_layout);
        playView = (ImageView) $(R.id.live_play);
        countdownView = (CountdownChronometer) $(R.id.chronometer);
        commentCountSpace = (Space) $(R.id.comment_count_space);
        showSpace = (Space) $(R.id.livedetail_show_space);

        // 设置视频区域高度
        int width = AppUtils2.getScreenWidth();
        // Height is about 0.611 of the screen width (roughly 11:18), so a 1080-pixel-wide screen
        // gets a poster and panorama area near 660 pixels tall.
        int height = (int) (width * 0.6111111f);
        posterView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        panoLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

        //评论弹窗
        commentDialog = new Dialog(activity, R.style.dialog_translucent);
        // LiveItemData.onBindView looks the holder up through this tag to reach panoLayout and
        // posterView.
        itemView.setTag(this);
    }

    @Override
    public void setData(Object data) {
        // Only LiveItemData is accepted; any other object fails the cast.
        bindData((LiveItemData) data);
    }


    // 绑定数据
    public void bindData(LiveItemData data) {

        // Each bind first resets shared row state, because recycled holders keep the previous
        // item's visibility and listeners. bindReplay later removes the comment and intro
        // listeners it does not use.
        playView.setTag(data);
        posterView.setVisibility(View.VISIBLE);
        playView.setVisibility(View.GONE);
        commentCountView.setOnClickListener(commentsClickListener);
        showView.setOnClickListener(tagClickListener);
        // Clears listeners from an earlier preview bind so a recycled countdown cannot reveal
        // itself or change this item's state.
        countdownView.setOnVisibleListener(null);
        countdownView.setOnCompleteListener(null);

        String poster = null;
        String desc = null;
        String title = null;
        long videoId = 0;
        boolean islive = false;
        // Live info and previews both count as live for comment requests; a replay counts as not
        // live and also tears down the panorama manager.
        if (data.getData() instanceof LiveInfo) {
            islive = true;
            LiveInfo info = (LiveInfo) data.getData();
            poster = info.getPoster();
            title = info.getTitle();
            desc = info.getIntro();
            videoId = info.getId();
            commentCount = info.getCommentCount();
            bindLiveInfo(info);
        } else if (data.getData() instanceof LivePreview) {
            islive = true;
            LivePreview preview = (LivePreview) data.getData();
            poster = preview.getPoster();
            title = preview.getTitle();
            // Previews have no intro here, so their title doubles as the popup text.
            desc = preview.getTitle();
            videoId = preview.getId();
            commentCount = preview.getCommentCount();
            bindPreview(preview);
        } else if (data.getData() instanceof LiveReplays) {
            islive = false;
            LivePanoManager.getInstance().release();
            LiveReplays replays = (LiveReplays) data.getData();
            // The replay poster URL comes from ResponseUtils.getPosterUrl with 450 as its second
            // argument.
            poster = ResponseUtils.getPosterUrl(replays.getResource(), 450);
            title = replays.getResource().getTitle();
            desc = replays.getResource().getDescription();
            videoId = replays.getResource().getId();
            commentCount = replays.getCommentCount();
            bindReplay(replays.getResource());
        }

        // An empty or null poster leaves the previously shown image in place.
        if (!TextUtils.isEmpty(poster)) {
            posterView.setImageURI(Uri.parse(poster));
        }

        subtitleView.setText(title);
        showView.setTag(desc);
        // loadComments, onLoadMore and the comment edit button read this LivePort to choose the
        // endpoint and video id.
        commentCountView.setTag(new LivePort(videoId, islive));
        commentCountView.setText(String.valueOf(commentCount));
    }

    // 绑定直播信息
    private void bindLiveInfo(LiveInfo info) {

        // The countdown is hidden for a live show.
        countdownView.setVisibility(View.INVISIBLE);
        // 状态 1：直播中
        if (info.getStatus() == 1) {
            playView.setVisibility(View.VISIBLE);
            stateView.setImageResource(R.mipmap.live_icon_live);
            descView.setVisibility(View.VISIBLE);
            playView.setOnClickListener(playClickListener);
        } else {
            // Any status other than 1 shows the ended icon and hides play and description while
            // keeping their space.
            playView.setVisibility(View.INVISIBLE);
            stateView.setImageResource(R.mipmap.live_icon_liveend);
            descView.setVisibility(View.INVISIBLE);
        }
        // The audience count is formatted into the live_online string even when the description is
        // hidden.
        descView.setText(getContext().getResources().getString(R.string.live_online, String.valueOf(info.getAudienceCount())));
        if (info.getOwner() != null) {
            avatarView.setImageURI(info.getOwner().getAvatar());
            titleView.setText(info.getOwner().getName());
        }
    }


    // 绑定直播预告
    private void bindPreview(LivePreview preview) {

        playView.setVisibility(View.INVISIBLE);
        countdownView.setVisibility(View.INVISIBLE);
        descView.setVisibility(View.VISIBLE);

        stateView.setImageResource(R.mipmap.live_icon_notice);
        // The description first shows the planned start time and is replaced below if that time
        // has passed.
        descView.setText(DateUtils.formatMillis(preview.getStartTime(), timeFormat));
        // 计时器
        countdownView.setBase(preview.getStartTime());

        // 已过开播时间，显示为直播中
        if (System.currentTimeMillis() > preview.getStartTime()) {
            // A passed start time switches the row to the live look with a fixed audience of zero,
            // e.g. a start of 10:00 seen at 10:05 shows the play button.
            countdownView.setVisibility(View.INVISIBLE);
            playView.setVisibility(View.VISIBLE);
            descView.setText(getContext().getResources().getString(R.string.live_online, "0"));
            stateView.setImageResource(R.mipmap.live_icon_live);
        }
        // The countdown still starts in both branches.
        countdownView.setFormat("距离开播时间%s分钟");
        countdownView.start();
        // The visible listener reveals the countdown, and the complete listener gives the row the
        // same live look as a passed start time.
        countdownView.setOnVisibleListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                chronometer.setVisibility(View.VISIBLE);
            }
        });
        countdownView.setOnCompleteListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                chronometer.setVisibility(View.INVISIBLE);
                playView.setVisibility(View.VISIBLE);
                descView.setText(getContext().getResources().getString(R.string.live_online, "0"));
                stateView.setImageResource(R.mipmap.live_icon_live);
            }
        });

        if (preview.getOwner() != null) {
            avatarView.setImageURI(preview.getOwner().getAvatar());
            titleView.setText(preview.getOwner().getName());
            // The play listener is attached only when the preview has an owner.
            playView.setOnClickListener(playClickListener);
        }
    }

    // 绑定视频回放信息
    private void bindReplay(VideoResource resource) {

        // Replays have no comment or intro popup, so the listeners bindData set on those views are
        // removed again.
        showView.setOnClickListener(null);
        commentCountView.setOnClickListener(null);

        playView.setOnClickListener(replayClickListener);
        playView.setVisibility(View.VISIBLE);
        countdownView.setVisibility(View.INVISIBLE);
        descView.setVisibility(View.INVISIBLE);

        stateView.setImageResource(R.mipmap.live_icon_playback);

        if (resource.getLiveOwner() != null) {
            avatarView.setImageURI(resource.getLiveOwner().getAvatar());
            titleView.setText(resource.getLiveOwner().getName());
        }
        // Tapping anywhere on the replay row opens the video, the same as the play button.
        itemView.setOnClickListener(replayClickListener);
    }

    public void loadComments() {
        // Each opening starts from page 0, so a dialog never shows pages from an earlier opening.
        commentPage = 0;
        LivePort tag = (LivePort) commentCountView.getTag();
        // Live and preview rows use the live comment endpoint and replays use the replay one; on
        // failure nothing happens and no dialog opens.
        if (tag.islive()) {
            presenter.sendGetLiveCommentMsg(tag.getVideoId(), new Callback<GameComments>() {
                @Override
                public void onResponse(Call<GameComments> call, Response<GameComments> response) {
                    showComments(response.body());
                }

                @Override
                public void onFailure(Call<GameComments> call, Throwable t) {

                }
            }, commentPage);
        } else {
            presenter.sendGetReCommentMsg(tag.getVideoId(), new Callback<GameComments>() {
                @Override
                public void onResponse(Call<GameComments> call, Response<GameComments> response) {
                    showComments(response.body());
                }

                @Override
                public void onFailure(Call<GameComments> call, Throwable t) {

                }
            }, commentPage);
        }
    }

    /**
     * 直播的评论
     */
    public void showComments(GameComments body) {
        // Each call inflates fresh content and a new adapter, so reloading after a post replaces
        // the list instead of appending to it.
        View view = View.inflate(activity, R.layout.comment_list_dialog_item, null);
        commentEditView = (ImageView) view.findViewById(R.id.comment_edit);
        commentList = (EasyRecyclerView) view.findViewById(R.id.comment_comment);
        allCommentText = (TextView) view.findViewById(R.id.allcomment_count);
        // The header appends the total in parentheses, e.g. a total of 12 gives the all_comment
        // string followed by "(12)".
        allCommentText.setText(activity.getResources().getString(R.string.all_comment)
                + MessageFormat.format("({0})", body.getTotal()));
        commentAdapter = new RecycleLiveAdapter(activity);
        commentAdapter.setNoMore(R.layout.beam_view_list_nomore);
        // The more footer calls back onLoadMore on this holder to fetch the next page.
        commentAdapter.setMore(R.layout.beam_view_list_more, this);
        commentAdapter.addAll(body.getResults());
        commentList.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        commentList.setAdapter(commentAdapter);
        commentDialog.setContentView(view);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        // The window spans the full width with its height fitting the content, and zero decor
        // padding removes the default dialog inset.
        final WindowManager.LayoutParams p = commentDialog.getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(p);
        commentDialog.show();

        // The video id is captured once per dialog from the comment count tag.
        final LivePort livePort = (LivePort) commentCountView.getTag();
        commentEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a signed-in user the login screen opens with 4. Otherwise the comment
                // dialog opens with 3, and a successful post reloads the list from page 0 and
                // shows a toast.
                if (MewooApplication.getInstance().getLoginUser() == null)
                    ResponseUtils.openLogin(activity, 4, (CancelCallback) null);
                else
                    CommentDialog.getInstance().showCommentDialog(activity, livePort.getVideoId(), new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            loadComments();
                            AppUtils2.showToastResId(R.string.comment_suc);
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                        }
                    }, 3);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request. For example, after opening at page 0, two
        // load-mores ask for pages 1 and 2, and their results are appended to the open dialog's
        // adapter.
        commentPage++;
        LivePort tag = (LivePort) commentCountView.getTag();
        if (tag.islive()) {
            presenter.sendGetLiveCommentMsg(tag.getVideoId(), new Callback<GameComments>() {
                @Override
                public void onResponse(Call<GameComments> call, Response<GameComments> response) {
                    commentAdapter.addAll(response.body().getResults());
                }

                @Override
                public void onFailure(Call<GameComments> call, Throwable t) {

                }
            }, commentPage);
        } else {
            presenter.sendGetReCommentMsg(tag.getVideoId(), new Callback<GameComments>() {
                @Override
                public void onResponse(Call<GameComments> call, Response<GameComments> response) {
                    commentAdapter.addAll(response.body().getResults());
                }

                @Override
                public void onFailure(Call<GameComments> call, Throwable t) {

                }
            }, commentPage);
        }
    }

    /**
     * Reassigned on each showPopup call to the newest popup's text views.
     */
    TextView topText;
    TextView bottomText;

    public void showPopup(View anchor, String intro) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_translucent);
        // 弹窗位置偏移，用于显示上三角或下三角
        int SCREEN_WIDTH = AppUtils2.getScreenWidth();
        int SCREEN_HEIGHT = AppUtils2.getContentHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // rightMargin holds the space between the anchor's bottom edge and the content bottom; the
        // popup goes above the anchor when the space above is larger.
        int rightMargin = SCREEN_HEIGHT - location[1] - anchor.getHeight();
        boolean isTop = location[1] > rightMargin;
        View view = View.inflate(activity, R.layout.popup, null);
        topText = (TextView) view.findViewById(R.id.top);
        topText.setText(intro);
        bottomText = (TextView) view.findViewById(R.id.bottom);
        bottomText.setText(intro);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Subtracting half the screen size turns the anchor's screen position into an offset from
        // the centre. For example, width 1080 and anchor x 900 give lp.x 360. Content height 1800,
        // anchor y 1200 and anchor height 60 give rightMargin 540, isTop true and lp.y = -900 +
        // 1200 - 60 = 240.
        lp.x = -SCREEN_WIDTH / 2 + location[0];
        // Above the anchor the popup shifts up by one anchor height; below it, it shifts down by
        // one.
        if (isTop) {
            topText.setVisibility(View.VISIBLE);
            bottomText.setVisibility(View.GONE);
            lp.y = -SCREEN_HEIGHT / 2 + location[1] - anchor.getHeight();
        } else {
            topText.setVisibility(View.GONE);
            bottomText.setVisibility(View.VISIBLE);
            lp.y = -SCREEN_HEIGHT / 2 + location[1] + anchor.getHeight();
        }
        dialog.setContentView(view);
        window.setAttributes(lp);
        dialog.show();
    }
}
