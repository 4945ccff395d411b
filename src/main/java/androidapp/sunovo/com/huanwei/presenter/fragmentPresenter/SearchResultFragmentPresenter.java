/*
 * Loads search results for a keyword page by page. onCreateView reads the "key" argument and runs
 * a first refresh, onLoadMore asks for the next page with the same key, and the retry listener
 * starts over from page 0. Each refresh also stores the keyword in local search history with type
 * "video", the type the search order presenter's history query asks for.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.SearchInfo;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.fragment.SearchResultFragment;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 搜索结果列表
 */
public class SearchResultFragmentPresenter extends BeamListFragmentPresenter<SearchResultFragment, VideoResource> implements RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Last keyword searched, kept so load-more and retry repeat the same query.
     */
    private String key = "";

    @Override
    protected void onCreateView(SearchResultFragment fragment) {
        super.onCreateView(fragment);
        getAdapter().setOnItemClickListener(this);
        key = getView().getArguments().getString("key");
        search(key, true);
    }

    /**
     * Number of full pages already loaded; the request offset is pageSize * page, so after two
     * full pages of 10 the next call asks for 10 items from offset 20.
     */
    private int page = 0;
    private int pageSize = 10;
    public void search(final String key, final boolean isRefrsh) {
        this.key = key;
        // A refresh resets paging, shows progress and saves the keyword with the current time as
        // Date.toString text.
        if (isRefrsh) {
            page = 0;
            getView().getListView().showProgress();
            LocalModel.getInstance().insertOrUpdateSearchInfo(new SearchInfo(key,new Date().toString(),"video"));//保存搜索关键字
        }



        VideoModel.getInstance().getSearchVideos(key, pageSize * page, pageSize, new Callback<VideoList>() {

            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                if(ResponseUtils.checkResponse(response, getView().getActivity())){

                    List<VideoResource> list = response.body().getResources();
                    getView().getListView().showRecycler();
                    // On refresh the old results are cleared only once a good response has
                    // arrived.
                    if(isRefrsh){
                        getAdapter().clear();
                    }
                    getAdapter().addAll(list);
                    // A page shorter than pageSize, for example 7 of 10, or a null list ends
                    // paging with stopMore; only a full page moves page forward.
                    if (list == null || list.size() < pageSize) {
                        getAdapter().stopMore();
                    } else {
                        page++;
                    }

                }else {
                    // A refresh that fails shows the full error view with retry; a failed
                    // load-more only pauses the footer, so items already loaded stay on screen.
                    if(isRefrsh){
                        getView().getListView().showError();
                        getView().getListView().getErrorView().setOnClickListener(reTryListener);
                    }else{
                        getAdapter().pauseMore();
                    }
                }
                // The refresh indicator stops after either branch.
                getView().stopRefresh();

            }

            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {
                if(isRefrsh){
                    getView().stopRefresh();
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }else{
                    getAdapter().pauseMore();
                }
            }
        });

    }


    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppUtils2.logDebug("retry");
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();//移除错误视图
            search(key,true);
        }
    };

    @Override
    public void onLoadMore() {
        // Forwards to search with isRefrsh false, which keeps the current page and appends.
        super.onLoadMore();
        //加载更多
        search(key,false);
    }

    @Override
    public void onItemClick(int position) {

        // Type "livereplay" opens the live replay screen and every other type opens the video
        // detail screen; both are handed the row's image view, found through the layout manager by
        // the same position.
        VideoResource resource = getAdapter().getAllData().get(position);
        //视频播放
        if("livereplay".equals(resource.getResourceType())){
            LinearLayoutManager layoutManager = (LinearLayoutManager) getView().getListView().getRecyclerView().getLayoutManager();
            View view  = layoutManager.findViewByPosition( position );
            ResponseUtils.openLiveReplay(getView().getActivity(),resource,view.findViewById(R.id.history_item_image));

        }else{
            //跳转点播详情
            LinearLayoutManager layoutManager = (LinearLayoutManager) getView().getListView().getRecyclerView().getLayoutManager();
            View view  = layoutManager.findViewByPosition( position );
            ResponseUtils.openVideoDetail(getView().getActivity(),resource,view.findViewById(R.id.history_item_image));
        }
    }
}
