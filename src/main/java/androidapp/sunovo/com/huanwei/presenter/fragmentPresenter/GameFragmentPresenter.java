/*
 * Presenter for the game tab list. It shows any cached banner and subject data first, then
 * refreshes from the network. A refresh first requests the banner; only a successful banner
 * response triggers the subject request, and a successful subject response rebuilds the adapter's
 * sections. After each success, both lists are saved to the on-disk cache through the shared map.
 * Once subjects have loaded, download-change events and resume redraw the whole list.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.config.CachePaths;
import androidapp.sunovo.com.huanwei.model.GameModel;
import androidapp.sunovo.com.huanwei.model.bean.GameBanner;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.model.bean.GameSubjectList;
import androidapp.sunovo.com.huanwei.presenter.adapter.SectionedRecyclerViewAdapter;
import androidapp.sunovo.com.huanwei.presenter.adapter.section.GameSection;
import androidapp.sunovo.com.huanwei.ui.fragment.GameFragment;
import androidapp.sunovo.com.huanwei.utils.FileUtils;
import androidapp.sunovo.com.huanwei.utils.LogUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.RecyclerScrollHelper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameFragmentPresenter extends BeamListFragmentPresenter<GameFragment, GameSubject> implements OnDownloadFileChangeListener {
    /**
     * Collects the games of every subject passed to setCacheBody, so that release() can call
     * release on each of them in onDestroy.
     */
    List<GameInfo> gameInfos = new ArrayList<>();
    /**
     * Becomes true after the first successful subject response. Until then, the download callbacks
     * and onResume skip notifyDataSetChanged.
     */
    boolean isLoadSuccess = false;
    /**
     * Holds the "gamebanner" and "gamelist" entries. The whole map is saved after each response,
     * so each save writes both lists. It is seeded from the cache in onCreateView.
     */
    HashMap<String, List> map = new HashMap<>();
    //return to get subjects
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the error-view click listener before retrying, so further taps there start no
            // other request while this one runs.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    //request gamesubject data
    public Callback<GameSubjectList> callback = new Callback<GameSubjectList>() {
        @Override
        public void onResponse(Call<GameSubjectList> call, Response<GameSubjectList> response) {
            if (ResponseUtils.isSuccess(response, getView().getActivity())) {
                List<GameSubject> subjectList = response.body().getSubjects();
                // The sections are rebuilt before the flag is set and before the list is cached.
                setCacheBody(subjectList);
                isLoadSuccess = true;
                map.put("gamelist", subjectList);
                FileUtils.saveMap(CachePaths.tabPageCacheDir, CachePaths.gameCacheDir, map);
            }
            // Refresh is stopped whether or not the response passed ResponseUtils.isSuccess.
            getView().stopRefresh();
        }

        @Override
        public void onFailure(Call<GameSubjectList> call, Throwable t) {
            getView().stopRefresh();
        }
    };

    //request banner data
    Callback<GameBanner> callbackbanner = new Callback<GameBanner>() {

        @Override
        public void onResponse(Call<GameBanner> call, Response<GameBanner> response) {
            if (ResponseUtils.isSuccess(response, getView().getActivity())) {
                List<GameInfo> couselFigures = response.body().getGames();
                // Old headers are removed first, so repeated refreshes do not stack banners. The
                // subject request is chained from here, so a failed banner request also means no
                // subject request.
                getAdapter().removeAllHeader();
                getView().addBannerHeader(couselFigures);
                //请求游戏数据
                GameModel.getInstance().getGameSubjects(callback);
                map.put("gamebanner", couselFigures);
                FileUtils.saveMap(CachePaths.tabPageCacheDir, CachePaths.gameCacheDir, map);
            }
            getView().stopRefresh();
        }

        @Override
        public void onFailure(Call<GameBanner> call, Throwable t) {
            getView().stopRefresh();
        }
    };

    @Override
    protected void onCreateView(GameFragment view) {
        super.onCreateView(view);
        // Registered here and unregistered in onDestroy; the three download callbacks below depend
        // on this registration.
        FileDownloader.registerDownloadFileChangeListener(this);
        // 设置滚动监听，根据滑动距离更新标题栏
        getView().getListView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                // Every scroll event passes the computed offset to setToptitle, which updates the
                // title bar.
                int scrollY = RecyclerScrollHelper.getScrollY(recyclerView, 1);
                getView().setToptitle(scrollY);
            }
        });
        //deal with local data
        Map<String, List> map = FileUtils.loadMap(CachePaths.gameCacheDir);
        // loadMap returns null when there is no usable cache; in that case the list starts empty
        // until the network responds.
        if (map != null) {
            this.map.putAll(map);
            getView().loadContent((HashMap<String, List>) map);
        }
        // The network refresh always runs, even after cached content was shown, and replaces that
        // content on success.
        onRefresh(null);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // After the base refresh handling, the banner request starts the banner-then-subjects
        // chain.
        super.onRefresh(refreshView);
        //request banner data
        GameModel.getInstance().getBanner(callbackbanner);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public RecyclerArrayAdapter<GameSubject> createDataAdapter() {
        // setCacheBody casts getAdapter() to SectionedRecyclerViewAdapter, so the adapter created
        // here must stay of that type.
        return new SectionedRecyclerViewAdapter<>(getView().getContext());
    }

    @Override
    public void onDownloadFileCreated(DownloadFileInfo downloadFileInfo) {
        LogUtils.d("GameFragmentPresenter", "onDownloadFileCreated");
        // Download state changes redraw every row, so item buttons reflect the current download
        // state.
        if (isLoadSuccess)
            getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDownloadFileUpdated(DownloadFileInfo downloadFileInfo, Type type) {
        LogUtils.d("GameFragmentPresenter", "onDownloadFileUpdated");
        if (isLoadSuccess)
            getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo) {
        if (isLoadSuccess)
            getAdapter().notifyDataSetChanged();
        LogUtils.d("GameFragmentPresenter", "onDownloadFileUpdated");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Model cleanup runs first, then every collected GameInfo is released, and finally the
        // download listener is unregistered.
        GameModel.getInstance().release();
        release();
        FileDownloader.unregisterDownloadFileChangeListener(this);
    }

    public void release() {
        for (GameInfo info : gameInfos) {
            if (info != null)
                info.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows on return, so item buttons pick up download changes made while away.
        if (isLoadSuccess) {
            //recover button's state
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Removes all sections, then adds one GameSection per subject in list order, followed by a
     * single redraw. An empty list leaves the adapter with no sections.
     */
    public void setCacheBody(List<GameSubject> subjectList) {
        ((SectionedRecyclerViewAdapter) getAdapter()).removeAllSections();
        for (GameSubject subject : subjectList) {
            gameInfos.addAll(subject.getGames());
            ((SectionedRecyclerViewAdapter) getAdapter()).addSection(new GameSection(subject, subject.getGames()));
        }
        getAdapter().notifyDataSetChanged();
    }
}
