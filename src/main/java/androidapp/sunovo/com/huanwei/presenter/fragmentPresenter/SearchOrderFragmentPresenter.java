/*
 * Shows the hot-search ranking in a list and the video search history in a grid. onCreateView
 * attaches both adapters, then asks the network for the ranking and the local store for the
 * history. A click in either view calls the fragment's startSearch, with the rank tag or the
 * history name. A rejected or failed rank request shows the error view, and its retry repeats only
 * the rank request.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.TopModel;
import androidapp.sunovo.com.huanwei.model.bean.RankList;
import androidapp.sunovo.com.huanwei.model.bean.SearchInfo;
import androidapp.sunovo.com.huanwei.model.bean.Top;
import androidapp.sunovo.com.huanwei.model.bean.TopRank;
import androidapp.sunovo.com.huanwei.presenter.adapter.HistoryAdapter;
import androidapp.sunovo.com.huanwei.presenter.helper.FooterViewHelper;
import androidapp.sunovo.com.huanwei.ui.fragment.SearchOrderFragment;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.LogUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

/**
 * 热搜排行与搜索历史Presenter
 **/
public class SearchOrderFragmentPresenter extends BeamListFragmentPresenter<SearchOrderFragment, Top> implements AdapterView.OnItemClickListener, RecyclerArrayAdapter.OnItemClickListener {


    /**
     * History grid adapter, created in onCreateView; mSubscriber and the grid click read it, so
     * both rely on onCreateView having run first.
     */
    HistoryAdapter adapter;

    @Override
    protected void onCreateView(SearchOrderFragment fragment) {
        super.onCreateView(fragment);
        getAdapter().setOnItemClickListener(this);

        getView().getListView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));

        adapter = new HistoryAdapter(getView().getActivity());
        getView().getHistoryGrid().setAdapter(adapter);

        getRank();
        getHistoryList();
        new FooterViewHelper().getTop10(getView().getActivity(), getAdapter(), getView().getListView().getRecyclerView());
    }

    public void getHistoryList() {
        // Asks the local store for entries of type "video"; the results arrive in
        // mSubscriber.onNext.
        LocalModel.getInstance().querySearchInfoList("video").subscribe(mSubscriber);
    }

    Subscriber<List<SearchInfo>> mSubscriber = new Subscriber<List<SearchInfo>>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        // Each delivery replaces the grid's contents outright, and the list's size is passed on so
        // the fragment can set its clear button.
        @Override
        public void onNext(List<SearchInfo> list) {

            LogUtils.debug("SearchActivity--", "list--" + list.size());
            getView().updateClearButton(list.size());
            adapter.clear();
            adapter.addDatas(list);

        }
    };

    public void getRank() {

        TopModel.getInstance().getRank(new Callback<TopRank>() {
            @Override
            public void onResponse(Call<TopRank> call, Response<TopRank> response) {
                if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                    RankList list = response.body().getResult();
                    // Clear then addAll replaces the ranking, and stopMore marks it as complete
                    // since the ranking comes in one request.
                    getAdapter().clear();
                    getAdapter().addAll(list.getTags());
                    getAdapter().stopMore();
                } else {
                    // A rejected response takes the same path as a network failure: error view
                    // with the retry listener attached.
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }

            }

            @Override
            public void onFailure(Call<TopRank> call, Throwable t) {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        });



    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppUtils2.logDebug("retry");
            // The listener is removed before retrying so taps during loading start no extra
            // requests; a new failure attaches it again.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();//移除错误视图
            getRank();
        }
    };

    @Override
    public void onItemClick(int position) {
        // Position indexes the adapter's data list, and the item's tag is used as the search text.
        getView().startSearch(getAdapter().getAllData().get(position).getTag());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid click: the name of the tapped history entry becomes the search text.
        String text = adapter.getAllData().get(position).getName();
        getView().startSearch(text);
    }
}
