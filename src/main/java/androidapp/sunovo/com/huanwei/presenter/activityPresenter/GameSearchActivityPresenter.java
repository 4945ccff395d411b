/*
 * Runs the game search screen: a paged result list, plus a grid of past searches kept in
 * LocalModel. Until a search runs, key is empty and the list shows hot games without paging. After
 * that, refresh, load-more and retry all reuse the stored key. Each new search is saved with a
 * timestamp under the category "game", and the history is then queried again through mSubscriber,
 * which refills HistoryAdapter. Tapping a history item runs that search again, and onDestroy
 * unsubscribes mSubscriber.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import androidapp.sunovo.com.huanwei.model.GameModel;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.GameSearch;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.model.bean.SearchInfo;
import androidapp.sunovo.com.huanwei.presenter.adapter.HistoryAdapter;
import androidapp.sunovo.com.huanwei.ui.activity.GameSearchActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.LogUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.observers.Subscribers;

public class GameSearchActivityPresenter extends NavigationListActivityPresenter<GameSearchActivity,GameInfo> implements AdapterView.OnItemClickListener {
    /**
     * Index of the next result page. The request offset is pageSize * page.
     */
    private int page=0;
    private int pageSize=10;
    private HistoryAdapter adapter;
    /**
     * An empty key means no search has run yet, and onRefresh uses that to choose between hot
     * games and the search.
     */
    private String key="";
    @Override
    protected void onCreateView(GameSearchActivity view) {
        super.onCreateView(view);
        getView().getListView().setLayoutManager(new LinearLayoutManager(getView()));
        adapter=new HistoryAdapter(getView());
        getView().getHistoryGrid().setAdapter(adapter);
        // The history grid and the hot-game list both load as soon as the view is created.
        getHistoryList();
        getHotSearch();
    }
    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // A pull-to-refresh repeats the current search, or reloads hot games when none has run.
        if(key.isEmpty()){
            getHotSearch();
        }else{
            search(key,true);
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        search(key,false);
    }
    public void getHotSearch(){
        GameModel.getInstance().getHotSearch(new Callback<GameSubject>() {
            @Override
            public void onResponse(Call<GameSubject> call, Response<GameSubject> response) {
                if(ResponseUtils.checkResponse(response,getView())){
                    getAdapter().clear();
                    List<GameInfo> mData=response.body().getGames();
                    getAdapter().addAll(mData);
                    // Hot games come back as one batch, so load-more is stopped at once.
                    getAdapter().stopMore();
                }else{
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<GameSubject> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        });
    }
    View.OnClickListener reTryListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppUtils2.showToast("retry");
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            // Retry reloads the same way as a pull-to-refresh.
            onRefresh(null);
        }
    };

    public void search(String key, boolean isRefrsh){
        // The key is stored before the request, so later refreshes, load-more calls and retries
        // repeat this query.
        this.key=key;
        if(isRefrsh){
            // 新的搜索从第一页开始
            page=0;
            getView().getListView().showProgress();
            // Only a fresh search is saved to history, and a load-more does not save it again.
            LocalModel.getInstance().insertOrUpdateSearchInfo(new SearchInfo(key,new Date().toString(),"game"));
        }
        // History is queried again on every search call, load-more included.
        getHistoryList();
        GameModel.getInstance().getSearchList(key, pageSize, pageSize * page, new Callback<GameSearch>() {
            @Override
            public void onResponse(Call<GameSearch> call, Response<GameSearch> response) {
                if(ResponseUtils.checkResponse(response,getView())){
                    getView().getListView().showRecycler();
                    // Only a refresh clears the list, so a load-more appends to the results
                    // already shown.
                    if(isRefrsh){
                        getAdapter().clear();
                    }
                    List<GameInfo> mData=response.body().getResults();
                    getAdapter().addAll(mData);
                    // Example with pageSize 10: 10 results move page forward by one, while fewer
                    // results, or none, stop load-more.
                    if(mData!=null&&mData.size()>=pageSize){
                        page++;
                    }else {
                        getAdapter().stopMore();
                    }
                }else{
                    // A failed fresh search shows the error view with retry. A failed load-more
                    // only pauses, and the earlier results stay.
                    if(isRefrsh){
                        getView().getListView().showError();
                        getView().getListView().getErrorView().setOnClickListener(reTryListener);
                    }else {
                        getAdapter().pauseMore();
                    }
                }
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<GameSearch> call, Throwable t) {
                if(isRefrsh){
                    getView().stopRefresh();
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }else {
                    getAdapter().pauseMore();
                }
            }
        });
        // The keyboard is hidden as soon as the request is sent, before any response arrives.
        getView().hideKeyboard();
    }
    public void getHistoryList(){
        // Each query gets its own Subscriber that forwards to mSubscriber; all are unsubscribed
        // with it in onDestroy.
        Subscriber<List<SearchInfo>> query=Subscribers.from(mSubscriber);
        mSubscriber.add(query);
        LocalModel.getInstance().querySearchInfoList("game").subscribe(query);
    }

    Subscriber<List<SearchInfo>> mSubscriber=new Subscriber<List<SearchInfo>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed history query shows the screen's error state.
            getView().showError();
        }

        @Override
        public void onNext(List<SearchInfo> searchInfos) {
            // Each history emission sets the grid's visibility from the item count and replaces
            // the grid's contents completely.
            LogUtils.logWithTag("SearchActivity--","list--"+searchInfos.size());
            getView().updateHistoryVisibility(searchInfos.size());
            adapter.clear();
            adapter.addDatas(searchInfos);
        }

        @Override
        public void onStart() {

        }
    };


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Takes the tapped history entry's name, runs it as a fresh search and puts it in the
        // search box.
        key=adapter.getAllData().get(i).getName();
        search(key,true);
        getView().setSearchText(key);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mSubscriber!=null){
            // Unsubscribing also ends every per-query Subscriber added to it in getHistoryList.
            mSubscriber.unsubscribe();
            mSubscriber=null;
        }
    }
}
