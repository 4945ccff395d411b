/*
 * Drives a subject detail screen shown as a two-column grid, with the subject id read from the
 * "subjectId" intent extra. Each refresh fetches the subject once: its poster and intro go to the
 * header through updateHeader, and its videos replace the adapter's items. A failed or
 * unsuccessful response shows the error view with a retry handler. Scrolling feeds an offset from
 * RecyclerScrollHelper into the activity's title.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.activity.ChannelDetailActivity;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.RecyclerScrollHelper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelDetailActivityPresenter extends BeamListActivityPresenter<ChannelDetailActivity,VideoResource> {
    List<VideoResource> mDatas = new ArrayList<>();
    long subjectId;
    @Override
    protected void onCreateView(ChannelDetailActivity view) {
        super.onCreateView(view);
        // The adapter's span lookup decides how many of the 2 columns each row takes.
        GridLayoutManager layoutManager = new GridLayoutManager(view,2);
        layoutManager.setSpanSizeLookup(getAdapter().obtainGridSpanSizeLookUp(2));
        getView().getListView().setLayoutManager(layoutManager);
        subjectId = getView().getIntent().getLongExtra("subjectId",0);
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                VideoResource videoResource = getAdapter().getAllData().get(i);
                // The cast holds because GridLayoutManager is a subclass of LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) getView().getListView().getRecyclerView().getLayoutManager();
                // the layout position is one ahead of the adapter data position
                View view2 = manager.findViewByPosition(i+1);
                // The picture view inside the clicked row is passed along with the video.
                ResponseUtils.openVideo(getView(),videoResource,view2.findViewById(R.id.double_item_first_picture));
            }
        });
        // The load starts first, then progress is shown; the callback later replaces the progress
        // view with content or with the error view.
        onRefresh(null);
        getView().getListView().showProgress();

        getView().getListView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                // The offset is recomputed from the RecyclerView on each scroll event and pushed
                // to the title; argument 1 is passed to the helper unchanged.
                int title = RecyclerScrollHelper.getScrollOffset(recyclerView,1);
                getView().setToptitle(title);
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // There is no paging, so each refresh reloads the whole subject.
        sendGetMoviesMsg(subjectId);
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            // Like the other retry listeners, this reloads through onRefresh(null).
            onRefresh(null);
        }
    };

    /**
     * subjects is the subject id. On success the header is updated, and the adapter is cleared
     * before the new items are added, so the list is replaced.
     */
    public void sendGetMoviesMsg(long subjects){
        VideoModel.getInstance().getSubjects(subjects,new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                if (ResponseUtils.isSuccess(response,getView())){
                    getView().updateHeader(response.body().getPoster(),response.body().getIntro());
                    mDatas = response.body().getResources();
                    getAdapter().clear();
                    getAdapter().addAll(mDatas);
                }else {
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        });
    }
}
