/*
 * Shows one game's detail page as a comment list with two header blocks above it, one for the
 * game's info and one for the comment count. addGameInfoHeader and addCommentHeader each wrap
 * their data in a holder and add it to the presenter's adapter. Each holder's onCreateView
 * inflates its layout and stores its views in this activity's fields, which updateCommentCount,
 * onClick and the download button then use. updateTitleAlpha tints the toolbar according to scroll
 * distance. onResume and onPause report visibility to DCAgent.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.GameDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.UserCommentHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ColorUtils;
import androidapp.sunovo.com.huanwei.utils.CommentDialog;
import androidapp.sunovo.com.huanwei.widget.DownloadStatusClickListener;
import androidapp.sunovo.com.huanwei.widget.ExpandableTextView;
import androidapp.sunovo.com.huanwei.widget.ProgressButton;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 游戏详情
 */

@RequiresPresenter(GameDetailActivityPresenter.class)
public class GameDetailActivity extends BeamListActivity<GameDetailActivityPresenter, UserComment> implements View.OnClickListener {
    /**
     * The header view fields stay null until the matching holder's onCreateView runs; only
     * toolbarLayout and backButton are bound in onCreate.
     */
    private TextView gameTitleView;
    private TextView gameDataView;
    private TextView gameDescView;
    private SimpleDraweeView gameImage;
    private SimpleDraweeView posterImage;
    private TextView commentButton;
    private ImageView backButton;
    private TextView commentCountView;
    private RelativeLayout toolbarLayout;
    private ExpandableTextView introTextView;

    private TextView developerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarLayout = (RelativeLayout) findViewById(R.id.channel_toptitle);
        backButton = (ImageView) findViewById(R.id.channeldetail_back);
        backButton.setOnClickListener(this);
    }


    @Override
    protected BaseViewHolder<UserComment> getViewHolder(ViewGroup parent, int viewType) {
        return new UserCommentHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Comments page in through load-more only. Pull-to-refresh is off, so the list reloads
        // only through an explicit getPresenter().onRefresh call, as the comment dialog callback
        // does.
        return super.getConfig().setLoadmoreAble(true).setRefreshAble(false).setContainerEmptyAble(false)
                .setContainerLayoutRes(R.layout.activity_channeldetail_listview).setContainerProgressRes(R.layout.page_progress);
    }


    /**
     * Assigned in GameHeaderHolder.onCreateView, so it is null until the game header has been
     * inflated.
     */
    public ProgressButton progressButton;


    /**
     * Each call appends another header rather than replacing one, so calling it twice shows the
     * game block twice.
     */
    public void addGameInfoHeader(GameInfo gameInfo) {
        GameHeaderHolder gameHeaderHolder = new GameHeaderHolder(gameInfo);
        getPresenter().getAdapter().addHeader(gameHeaderHolder);

    }

    public void addCommentHeader(GameComments comments) {
        CommentHeaderHolder commentHeaderHolder = new CommentHeaderHolder(comments);
        getPresenter().getAdapter().addHeader(commentHeaderHolder);
    }

    /**
     * Does nothing until the comment header is inflated, because commentCountView is only set
     * there; a null comments argument is also ignored.
     */
    public void updateCommentCount(GameComments comments) {
        if (comments != null && commentCountView != null) {
            commentCountView.setText(getResources().getString(R.string.game_all_comment, "" + comments.getTotal()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moviedetail_comment:
                // Opens the comment dialog for the presenter's gameId; the trailing 1 is passed
                // through as is. A successful post reloads the comment list and then shows a
                // confirmation toast.
                CommentDialog.getInstance().showCommentDialog(this, getPresenter().gameId, new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        getPresenter().onRefresh(null);
                        AppUtils2.showToastResId(R.string.comment_suc);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }
                }, 1);
                break;
            // The toolbar back arrow closes the screen.
            case R.id.channeldetail_back:
                finish();
                break;
        }

    }

    //    头部游戏信息项
    class GameHeaderHolder implements RecyclerArrayAdapter.ItemView {
        /**
         * Builds the game block once in onCreateView; onBindView is empty, so the block keeps the
         * GameInfo given at construction.
         */
        GameInfo gameInfo;

        public GameHeaderHolder(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            // The view is inflated without a parent, so the XML root's layout params are lost;
            // setting RecyclerView params here makes the header full width with wrapped height.
            View header = getLayoutInflater().inflate(R.layout.detail_game_header, null);
            header.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

            gameTitleView = (TextView) header.findViewById(R.id.game_title);
            gameDataView = (TextView) header.findViewById(R.id.game_data);
            gameDescView = (TextView) header.findViewById(R.id.game_desc);
            developerView = (TextView) header.findViewById(R.id.game_developer);
            gameImage = (SimpleDraweeView) header.findViewById(R.id.game_img);
            progressButton = (ProgressButton) header.findViewById(R.id.progress_button);
            // The button carries its GameInfo as its tag, and taps go to a
            // DownloadStatusClickListener bound to this activity. The presenter then sets the
            // button's current download state.
            progressButton.setTag(gameInfo);
            progressButton.setOnStatusClickListener(new DownloadStatusClickListener(GameDetailActivity.this));
            getPresenter().updateDownloadStatus(gameInfo, progressButton);
            posterImage = (SimpleDraweeView) header.findViewById(R.id.game_poster);
            introTextView = (ExpandableTextView) header.findViewById(R.id.expand_text_view);
            // 海报高度按可用宽度的固定比例计算
            int playerHeight = (int) ((AppUtils2.getScreenWidth() - AppUtils2.dpToPx(20.0f)) * 0.53333336f);
            // Example: a 1080 px wide screen where 20 dp is 60 px gives (1080 − 60) × 0.53333336 ≈
            // 544 px. The cast needs the poster's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) posterImage.getLayoutParams();
            params.height = playerHeight;
            posterImage.setLayoutParams(params);


            gameTitleView.setText(gameInfo.getName());
            // The download count is turned into a string, and the size is passed as is into the
            // game_data format.
            gameDataView.setText(getResources().getString(R.string.game_data,
                    "" + gameInfo.getAndroidSource().getDownload(), gameInfo.getAndroidSource().getSize()));
            gameDescView.setText(gameInfo.getSubtitle());
            gameImage.setImageURI(gameInfo.getPosters().getPoster_L());
            posterImage.setImageURI(gameInfo.getPosters().getPoster_P());
            introTextView.setText(gameInfo.getIntro());
            developerView.setText(gameInfo.getCompany());

            return header;
        }

        @Override
        public void onBindView(View header) {

        }
    }

    //    头部评论数据
    class CommentHeaderHolder implements RecyclerArrayAdapter.ItemView {
        /**
         * Once inflated, this header binds commentButton and commentCountView, which makes the
         * comment click and updateCommentCount take effect.
         */
        GameComments comments;

        public CommentHeaderHolder(GameComments comments) {
            this.comments = comments;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            View header = getLayoutInflater().inflate(R.layout.detail_game_comment_header, null);
            commentButton = (TextView) header.findViewById(R.id.moviedetail_comment);
            commentCountView = (TextView) header.findViewById(R.id.moviedetail_commentcounts);
            commentCountView.setText(getResources().getString(R.string.game_all_comment, "" + comments.getTotal()));
            commentButton.setOnClickListener(GameDetailActivity.this);

            return header;
        }

        @Override
        public void onBindView(View header) {

        }
    }


    // 根据滑动距离设置标题栏背景透明度
    public void updateTitleAlpha(int distanceY) {
        // The alpha grows linearly over the first 300 dp of scroll and is capped at 0.5. For
        // example, with 300 dp = 900 px, a distanceY of 180 gives 0.2, and any distanceY of 450 or
        // more gives 0.5.
        super.setToptitle(distanceY);
        int touming = getResources().getColor(R.color.bantouming);
        float alpha = Math.min(0.5f, distanceY / ((float) AppUtils2.dpToPx(300.0f)));
        toolbarLayout.setBackgroundColor(ColorUtils.withAlpha(alpha, touming));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The DCAgent resume and pause calls bracket the time this screen is in the foreground.
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }

}
