/*
 * Shows the games of a subject whose title comes from the launching intent, loaded with a single
 * GameModel request per refresh. For its lifetime the presenter listens to FileDownloader: it
 * registers in onCreateView and unregisters in onDestroy, and redraws the whole list on any
 * download event so each row's download state stays current. Each successful response clears and
 * replaces the list. Load-more is switched off when fewer than pageSize games arrive. onDestroy
 * releases the model and every non-null GameInfo held by the adapter.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.GameModel;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.ui.activity.MoreGameActivity;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;

import java.util.List;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreGameActivityPresenter extends NavigationListActivityPresenter<MoreGameActivity, GameInfo> implements OnDownloadFileChangeListener{
    String title;
    /**
     * Used only as the threshold for stopping load-more; the request itself sends no page size.
     */
    private int pageSize=10;
    /**
     * Becomes true after the first successful response; onResume uses it to redraw only once data
     * exist.
     */
    boolean isLoadSuccess=false;
    @Override
    protected void onCreateView(MoreGameActivity view) {
        super.onCreateView(view);
        // The title serves both as the toolbar text and as the key for the subject request.
        title=getView().getIntent().getStringExtra("title");
        getView().setTitle(title);
        getView().setLeftDrawable(R.mipmap.toolbar_back_black);
        // 注册监听
        FileDownloader.registerDownloadFileChangeListener(this);
        onRefresh(null);
    }
    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        GameModel.getInstance().getGameSubjectDetail(title,refreshcallback);
    }


    Callback<GameSubject> refreshcallback = new Callback<GameSubject>() {

        @Override
        public void onResponse(Call<GameSubject> call, Response<GameSubject> response) {
            if (ResponseUtils.checkResponse(response, getView())) {
                    // Clearing first makes each successful response replace the list rather than
                    // extend it.
                    getAdapter().clear();
                    List<GameInfo> tempGameInfos = response.body().getGames();
                    getAdapter().addAll(tempGameInfos);

                    // For example, 6 games is fewer than 10, so load-more stops; 10 or more leaves
                    // it enabled.
                    if (tempGameInfos == null || tempGameInfos.size() < pageSize) {
                        getAdapter().stopMore();
                    }

                isLoadSuccess=true;
            } else {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
            // Called on both the success and the rejected-response paths, so the refresh indicator
            // always ends.
            getView().stopRefresh();
        }

        @Override
        public void onFailure(Call<GameSubject> call, Throwable t) {
            getView().stopRefresh();
            getView().getListView().showError();
            getView().getListView().getErrorView().setOnClickListener(reTryListener);
        }
    };
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Removes the listener before retrying so extra taps cannot queue more requests; a
            // later failure attaches it again.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    @Override
    public void onDownloadFileCreated(DownloadFileInfo downloadFileInfo) {
        // 下载任务变化时刷新整个列表
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDownloadFileUpdated(DownloadFileInfo downloadFileInfo, OnDownloadFileChangeListener.Type type) {
        // The event is not mapped to a row position, so every row is rebound to pick up the
        // change.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo) {
        getAdapter().notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameModel.getInstance().release();
        release();
        // Matches the registration in onCreateView, so the downloader stops calling this presenter
        // once the screen is destroyed.
        FileDownloader.unregisterDownloadFileChangeListener(this);
    }
    public void release() {
        // Null entries in the adapter are skipped; every other GameInfo has its own release
        // called.
        for (GameInfo info : getAdapter().getAllData()) {
            if (info != null) {
                info.release();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on return so rows reflect download state that changed while the screen was in
        // the background.
        if(isLoadSuccess) {
            // 数据加载成功后刷新列表
            getAdapter().notifyDataSetChanged();
        }
    }


}
