/*
 * Presenter for the hot-search list. On view creation it registers itself for item clicks,
 * requests videos for the "sousuo" category, and adds a search header. A successful response
 * replaces the adapter contents and stops load-more. An unsuccessful response or a failure shows
 * the error view, whose retry listener repeats the same request. Tapping an item opens that video.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.view.View;

import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.fragment.HotSerachFragment;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotSerachFragmentPresenter extends BeamListFragmentPresenter<HotSerachFragment, VideoResource> implements RecyclerArrayAdapter.OnItemClickListener {
    //return to get hot search
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the listener before re-requesting, so taps on the error view during the
            // request do nothing; a new error re-attaches it.
            AppUtils2.showToast("retry");
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            getHotSearch();
        }
    };

    @Override
    protected void onCreateView(HotSerachFragment view) {
        super.onCreateView(view);
        getAdapter().setOnItemClickListener(this);
        getHotSearch();
        getView().addSearchHeader();
    }

    public void getHotSearch() {


        // A single-entry category list, passed as the last argument of the request.
        List<String> cates = new ArrayList<>();
        cates.add("sousuo");
        VideoModel.getInstance().getCateryVideos(0, 10, new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                if (ResponseUtils.isSuccess(response, getView().getActivity())) {
                    List<VideoResource> videoResources = response.body().getResources();
                    // Clearing before addAll makes a retry replace the list rather than append to
                    // it.
                    getAdapter().clear();
                    getAdapter().addAll(videoResources);
                    // Load-more is stopped, so no further pages are requested after this one
                    // response.
                    getAdapter().stopMore();
                } else {
                    //网络异常提示语
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }
            }


            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        }, cates);
    }

    @Override
    public void onItemClick(int position) {
        // The clicked position is looked up in the adapter's data list, and that resource is
        // passed to ResponseUtils.openVideo.
        VideoResource videowrapper = getAdapter().getAllData().get(position);
        ResponseUtils.openVideo(getView().getActivity(), videowrapper, null);
    }
}
