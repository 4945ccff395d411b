/*
 * Drives a paged two-column grid of videos for one tag id read from the fragment arguments.
 * Refresh and load-more both call getGuidMovieTag with an offset of currentsize * pagesize. A
 * successful refresh response replaces the banner header and the list, while later pages are
 * appended. Once the counted items reach the server total, load-more stops and a footer is
 * attached once. Failed or rejected responses show an error view whose retry listener reruns a
 * refresh.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.SubjectModel;
import androidapp.sunovo.com.huanwei.model.bean.PageVideo;
import androidapp.sunovo.com.huanwei.model.bean.PageVideoandBannerOut;
import androidapp.sunovo.com.huanwei.presenter.helper.FooterViewHelper;
import androidapp.sunovo.com.huanwei.ui.fragment.ChannelGuidItemFragment;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.GridSpacingDecoration2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelGuidItemFragmentPresenter extends BeamListFragmentPresenter<ChannelGuidItemFragment, PageVideo> {
    /**
     * Page size, page index, items added so far and server total; the offset sent is currentsize *
     * pagesize, so page index 2 requests start 20.
     */
    int pagesize = 10;//每页条数
    int currentsize = 0;//当前页数
    int allmovies = 0;//当前条数
    int total = 0;//总条数
    long id;
    /**
     * Not reset on refresh, so the footer helper runs at most once per presenter.
     */
    boolean isHasFooter = false;

    @Override
    protected void onCreateView(ChannelGuidItemFragment view) {
        super.onCreateView(view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getView().getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(getAdapter().obtainGridSpanSizeLookUp(2));
        getView().getListView().setLayoutManager(gridLayoutManager);
        getView().getListView().addItemDecoration(new GridSpacingDecoration2(AppUtils2.dpToPx(4.0F), 2));
        // Tag id sent with every page request.
        id = getView().getArguments().getLong("id");
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Can return the null placed to pad an odd page, hence the null check.
                PageVideo pagevideo = getAdapter().getAllData().get(position);
                //传递视频id过去即可
                if (pagevideo != null) {
                    // Layout positions run one ahead of data positions, matching the single banner
                    // header a refresh puts before the data; the cast holds because
                    // GridLayoutManager extends LinearLayoutManager.
                    View view = ((LinearLayoutManager) getView().getListView().getRecyclerView().getLayoutManager()).findViewByPosition(position + 1);
                    ResponseUtils.startVideoDetail(getView().getActivity(), pagevideo.getId(), view.findViewById(R.id.resource_first_img1));
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // Refresh restarts paging from offset 0 and a zero count.
        currentsize = 0;
        allmovies = 0;
        getGuidMovieTag(id, currentsize * pagesize, pagesize, true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getGuidMovieTag(id, currentsize * pagesize, pagesize, false);
    }


    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Detaches itself first so further taps on the error view do nothing while the refresh
            // runs.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };


    public void getGuidMovieTag(long id, final int start, final int rows, final boolean isRefresh) {

        SubjectModel.getInstance().getTagSubjectPage(id, start, rows, new Callback<PageVideoandBannerOut>() {
            @Override
            public void onResponse(Call<PageVideoandBannerOut> call, Response<PageVideoandBannerOut> response) {
                if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                    if (isRefresh) {
                        // Only a refresh clears the old header and data, then adds the new banners
                        // as the header.
                        getAdapter().removeAllHeader();
                        getAdapter().clear();
                        getView().addBannerHeader(response.body().getResult().getBanners());
                    }
                    total = response.body().getResult().getPagedVideos().getTotal();
                    List<PageVideo> subject = response.body().getResult().getPagedVideos().getResults();
                    // Pads an odd page with a null so each grid row is full: 7 results become 8,
                    // and allmovies grows by 8.
                    if (subject.size() % 2 == 1) {
                        subject.add(null);
                    }
                    getAdapter().addAll(subject);
                    allmovies += subject.size();
                    // With total 25 and pages of 10, 10 and 5, allmovies reaches 25 on the third
                    // page; the padding can also push it over, as 7 real items count as 8 against
                    // a total of 7.
                    if (allmovies >= total) {
                        getAdapter().stopMore();
                        if (!isHasFooter) {
                            isHasFooter = true;
                            new FooterViewHelper().getTop10(getView().getActivity(), getAdapter(), getView().getListView().getRecyclerView());
                        }

                    } else {
                        // The page index only advances while items remain, so the next load-more
                        // asks for the following offset.
                        currentsize++;
                    }
                } else {
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }
                getView().stopRefresh();
            }


            @Override
            public void onFailure(Call<PageVideoandBannerOut> call, Throwable t) {
                // A failed refresh shows the retryable error view, while a failed load-more only
                // pauses the footer.
                if (isRefresh) {
                    getView().stopRefresh();
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                } else {
                    getAdapter().pauseMore();
                }
            }
        });

    }
}
