/*
 * Shows the videos of one subject in a two-column grid with a header item. The subject id and
 * title come from a Page's args when ResponseUtils.getPage finds one, and from intent extras
 * otherwise. onRefresh passes the id to sendGetMoviesMsg, which rebuilds the header and the
 * adapter from VideoModel's answer. Errors show the list's error view with reTryListener attached,
 * which detaches itself and refreshes again. A scroll listener turns the scroll position into the
 * title bar's alpha.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.SubjectMoreResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectResource;
import androidapp.sunovo.com.huanwei.presenter.helper.FooterViewHelper;
import androidapp.sunovo.com.huanwei.ui.activity.MainChannelDetailActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.GridSpacingDecoration2;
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

public class MainChannelDetailActivityPresenter extends BeamListActivityPresenter<MainChannelDetailActivity, SubjectResource> {
    List<SubjectResource> mDatas = new ArrayList<>();
    long subjectId;
    String subjectTitle;
    FooterViewHelper footerViewHelper;

    @Override
    protected void onCreateView(final MainChannelDetailActivity view) {
        super.onCreateView(view);
        footerViewHelper = new FooterViewHelper();
        GridLayoutManager glm = new GridLayoutManager(view, 2);
        // The adapter's span lookup for two columns lets header and footer rows take the full
        // width while items take one column.
        glm.setSpanSizeLookup(getAdapter().obtainGridSpanSizeLookUp(2));
        getView().getListView().setLayoutManager(glm);
        // Adds 4dp spacing between the cells of the two-column grid.
        getView().getListView().addItemDecoration(new GridSpacingDecoration2(AppUtils2.dpToPx(4.0F), 2));
        Page mPage = ResponseUtils.getPage(view);
        if (mPage != null) {
            // Page args hold the id as a String, so it is parsed; without "pid", subjectId keeps
            // its default of 0.
            if (mPage.getArgs().get("pid") != null) {
                subjectId = Long.parseLong((String) mPage.getArgs().get("pid"));
            }
            subjectTitle = (String) mPage.getArgs().get("ptitle");
        } else {
            // In the intent fallback, a missing "pid" extra also gives 0.
            subjectId = getView().getIntent().getLongExtra("pid", 0);
            subjectTitle = getView().getIntent().getStringExtra("ptitle");
        }
        getView().setChannelTitle(subjectTitle);
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SubjectResource info = getAdapter().getAllData().get(position);
                // Null entries are the padding cell added in sendGetMoviesMsg, and tapping one
                // does nothing.
                if (info == null) {
                    return;
                } else {
                    // 列表带有一个头部，所以位置要加一
                    LinearLayoutManager lManager = (LinearLayoutManager) getView().getListView().getRecyclerView().getLayoutManager();
                    View view_ = lManager.findViewByPosition(position + 1);
                    // Passes the clicked cell's first image view to openVideoDetail along with the
                    // video id.
                    ResponseUtils.openVideoDetail(getView(), info.getId(), view_.findViewById(R.id.resource_first_img1));
                }
            }
        });
        onRefresh(null);
        getView().getListView().showProgress();
        getView().getListView().setOnScrollListener(new RecyclerView.OnScrollListener() {

            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                // The alpha is derived from the recycler's scroll state relative to position 1 and
                // is pushed to the title on every scroll event.
                final int titleAlp = RecyclerScrollHelper.getScrollAlpha(recyclerView, 1);
                getView().setToptitle(titleAlp);
            }
        });

        new FooterViewHelper().getTop10(getView(), getAdapter(), getView().getListView().getRecyclerView());
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener removes itself first, so repeated taps on the error view do not start
            // extra requests.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> view) {
        super.onRefresh(view);
        sendGetMoviesMsg(subjectId);
    }


    public void sendGetMoviesMsg(long subjectId) {
        VideoModel.getInstance().getSubjectsMore(subjectId, new Callback<SubjectMoreResponse>() {
            @Override
            public void onResponse(Call<SubjectMoreResponse> call, Response<SubjectMoreResponse> response) {
                SubjectResource headerInfo = null;
                // Headers are removed before each result is applied, so repeated refreshes never
                // stack headers.
                getAdapter().removeAllHeader();
                try {
                    if (ResponseUtils.isSuccessful(response, getView())) {
                        mDatas = response.body().getResult().getAllVideos();
                        if (mDatas != null && mDatas.size() > 0) {
                            // The last video in the result becomes the header and also stays in
                            // the grid list.
                            headerInfo = mDatas.get(mDatas.size() - 1);
                            getView().addHeader2(headerInfo);
                        }
                        // 两列网格，数量为奇数时补一个空位
                        if (mDatas.size() % 2 == 1) {
                            // Example: 5 videos become 6 cells with the last one null, filling 3
                            // complete rows.
                            mDatas.add(null);
                        }
                        getAdapter().clear();
                        getAdapter().addAll(mDatas);
                    } else {
                        getView().getListView().showError();
                        getView().getListView().getErrorView().setOnClickListener(reTryListener);
                    }
                } catch (Exception e) {

                }
                // Any exception while applying the result is swallowed, for example a null list
                // reaching size(), so stopRefresh still runs.
                getView().stopRefresh();

            }

            @Override
            public void onFailure(Call<SubjectMoreResponse> call, Throwable t) {
                // A network failure stops the refresh and shows the error view with the retry
                // listener.
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        });
    }


}
