/*
 * Fills a Beam list screen with a game's details as a header, followed by that game's comments
 * loaded a page at a time, and keeps the download button in step with the file downloader.
 * onCreateView takes the game id from a Page's "pid" argument or from the "gameId" intent extra.
 * It then calls getGameDetail, which adds the info header once and then calls onRefresh to load
 * the first page of comments. Refresh and load-more share the page counter, and each full page
 * moves it forward. Download events and onResume re-evaluate the ProgressButton against the game's
 * Android source, and onDestroy releases the model and gameInfo and unregisters the listener.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.GameModel;
import androidapp.sunovo.com.huanwei.model.bean.GameComments;
import androidapp.sunovo.com.huanwei.model.bean.GameDetail;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.ui.activity.GameDetailActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.ProgressButton;
import androidapp.sunovo.com.huanwei.widget.RecyclerScrollHelper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListActivityPresenter;

import java.util.List;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameDetailActivityPresenter extends BeamListActivityPresenter<GameDetailActivity, UserComment> implements OnDownloadFileChangeListener {
    /**
     * Index of the next comment page to fetch. The offset sent is page * pageSize, so after two
     * full pages page is 2 and the offset is 20.
     */
    private int page = 0;
    private int pageSize = 10;
    private boolean hasHeader = false; //是否添加游戏信息头部
    /**
     * hasComment is set on the first successful refresh. Later refreshes only update the count in
     * the header that already exists. hasHeader is set only after the detail call succeeds, so a
     * retry fetches the detail again.
     */
    private boolean hasComment = false; //是否添加评论信息头部
    public int gameId;//游戏的Id
    private GameInfo gameInfo; //游戏详细信息

    /**
     * Detaches itself from the error view, shows progress and reruns getGameDetail. That call
     * fetches the detail again if the header was never added, and otherwise only refreshes the
     * comments.
     */
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            getGameDetail(gameId);
        }
    };
    @Override
    protected void onCreateView(GameDetailActivity view) {
        super.onCreateView(view);
        getView().getListView().setLayoutManager(new LinearLayoutManager(getView()));
        // A Page attached to the activity wins over the intent. Its "pid" must be a String of
        // digits, or the cast or parseInt throws. Without a Page, a missing extra gives id 0.
        Page data = ResponseUtils.getPageFromActivity(view);
        if (data != null) {
            gameId = Integer.parseInt((String) data.getArgs().get("pid"));
        } else {
            gameId = getView().getIntent().getIntExtra("gameId", 0);
        }
        // Registered before the first fetch and unregistered in onDestroy, so download events
        // reach this presenter for the whole screen lifetime.
        FileDownloader.registerDownloadFileChangeListener(this);
        getGameDetail(gameId);
        getView().getListView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll event passes the current scroll offset to the view, which sets the
                // title's alpha from it.
                int scrollHeight = RecyclerScrollHelper.getScrollOffset(recyclerView, 1);
                getView().updateTitleAlpha(scrollHeight);
            }
        });
    }
    //刷新
    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // Refresh always restarts at page 0, which means offset 0.
        page = 0;
        GameModel.getInstance().getGameComments(gameId, pageSize, page * pageSize, refreshcallback);
    }
    //加载更多
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Fetches at page * pageSize. The page was already moved forward by the last full
        // response, so this asks for the next unseen slice.
        GameModel.getInstance().getGameComments(gameId,pageSize,page*pageSize,morecallback);
    }

    //刷新评论列表回调
    Callback<GameComments> refreshcallback = new Callback<GameComments>() {
        @Override
        public void onResponse(Call<GameComments> call, Response<GameComments> response) {
            if (ResponseUtils.checkResponse(response, getView())) {
                // The adapter is cleared before adding, so a refresh replaces the list instead of
                // appending to it.
                getAdapter().clear();
                if (!hasComment) {
                    hasComment = true;
                    getView().addCommentHeader(response.body());
                } else {
                    getView().updateCommentCount(response.body());
                }
                List<UserComment> mData = response.body().getResults();
                getAdapter().addAll(mData);
                // A full page means more comments may follow. With pageSize 10, a page of 10
                // results moves page to 1, so the next offset is 10, while a page of 7 results
                // stops load-more.
                if (mData != null && mData.size() >= pageSize) {
                    page++;
                } else {
                    getAdapter().stopMore();
                }
            } else {
                // A failed refresh replaces the list with the error view and attaches the retry
                // listener to it.
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
            getView().stopRefresh();
        }

        @Override
        public void onFailure(Call<GameComments> call, Throwable t) {
            getView().stopRefresh();
            getView().getListView().showError();
            getView().getListView().getErrorView().setOnClickListener(reTryListener);
        }
    };
    //加载更多回调
    Callback<GameComments> morecallback=new Callback<GameComments>() {
        @Override
        public void onResponse(Call<GameComments> call, Response<GameComments> response) {
            if(ResponseUtils.checkResponse(response,getView())){
                List<UserComment> mData = response.body().getResults();
                getAdapter().addAll(mData);
                if (mData != null && mData.size() >= pageSize) {
                    page++;
                } else {
                    getAdapter().stopMore();
                }
            }else {
                // A failed load-more only pauses loading, so the comments already shown stay on
                // screen.
                getAdapter().pauseMore();
            }
        }
        @Override
        public void onFailure(Call<GameComments> call, Throwable t) {
            try{
                getAdapter().pauseMore();
            }catch (Exception e){

            }

        }
    };
    /**
     * When the header is missing, fetches the detail and on success calls init on the game, adds
     * the header and then refreshes the comments. hasHeader is set only after that. A transport
     * failure here does nothing. When the header exists, only the comments are refreshed.
     */
    public void getGameDetail(int id) {
        if (!hasHeader) {
            GameModel.getInstance().getGameDetail(id, new Callback<GameDetail>() {
                @Override
                public void onResponse(Call<GameDetail> call, Response<GameDetail> response) {
                    if (ResponseUtils.checkResponse(response, getView())) {
                        gameInfo = response.body().getGame();
                        gameInfo.init();
                        getView().addGameInfoHeader(gameInfo);
                        onRefresh(null);
                        hasHeader = true;
                    }
                }

                @Override
                public void onFailure(Call<GameDetail> call, Throwable t) {

                }
            });
        } else {
            onRefresh(null);
        }
    }


    /**
     * All three download callbacks act the same way: they ignore events unless the download URL
     * equals this game's Android source URL, and then redraw the button.
     */
    @Override
    public void onDownloadFileCreated(DownloadFileInfo downloadFileInfo) {
        if (downloadFileInfo == null || gameInfo == null)
            return;
        if (gameInfo != null && gameInfo.getAndroidSource() != null && gameInfo.getAndroidSource().getUrl().equals(downloadFileInfo.getUrl())) {
            updateDownloadStatus(gameInfo, getView().progressButton);
        }
    }

    @Override
    public void onDownloadFileUpdated(DownloadFileInfo downloadFileInfo, Type type) {
        if (downloadFileInfo == null || gameInfo == null)
            return;
        if (gameInfo != null && gameInfo.getAndroidSource() != null && gameInfo.getAndroidSource().getUrl().equals(downloadFileInfo.getUrl())) {
            updateDownloadStatus(gameInfo, getView().progressButton);
        }
    }

    @Override
    public void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo) {
        if (downloadFileInfo == null || gameInfo == null)
            return;
        if (gameInfo != null && gameInfo.getAndroidSource() != null && gameInfo.getAndroidSource().getUrl().equals(downloadFileInfo.getUrl())) {
            updateDownloadStatus(gameInfo, getView().progressButton);
        }
    }

    /**
     * If the game's package is installed and its versionCode is lower than the source's, the
     * button shows UPDATE and is set up for download; for example, 3 installed against 5 offered
     * gives UPDATE. An installed version that is equal or newer shows OPEN. If the package is not
     * installed, setupDownloadButton alone sets the state. Nothing happens while gameInfo, its
     * source or the button is null.
     */
    public void updateDownloadStatus(GameInfo gameInfo, ProgressButton progressButton) {
        if (gameInfo != null && gameInfo.getAndroidSource() != null && progressButton != null) {
            if (AppUtils.hasLaunchIntent(getView(), gameInfo.getAndroidSource().getPackageName())) {
                if (AppUtils.getAppInfo(getView(), gameInfo.getAndroidSource().getPackageName()).getVersionCode() < gameInfo.getAndroidSource().getVersionCode()) {
                    progressButton.setStatus(ProgressButton.Status.UPDATE, 0);
                    ResponseUtils.setupDownloadButton(gameInfo, progressButton, getView());
                } else {
                    progressButton.setStatus(ProgressButton.Status.OPEN, 0);
                }
            } else {
                ResponseUtils.setupDownloadButton(gameInfo, progressButton, getView());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model singleton is released first, then the game info, and finally the listener is
        // removed.
        GameModel.getInstance().release();
        release();
        FileDownloader.unregisterDownloadFileChangeListener(this);
    }

    public void release() {
        if (gameInfo != null) {
            gameInfo.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the button on every resume, since the app may have been installed, updated or
        // removed meanwhile. Before the detail arrives gameInfo is null and nothing changes.
        updateDownloadStatus(gameInfo,getView().progressButton);
    }


}
