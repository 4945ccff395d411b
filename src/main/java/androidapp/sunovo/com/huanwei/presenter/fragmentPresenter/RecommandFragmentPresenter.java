/*
 * Builds the recommend page: a two-column grid fed by a sectioned adapter, with a banner header
 * above it. On creation it first draws whatever was cached on disk, then onRefresh sends the
 * subject index request and the banner request at the same time. Each successful callback redraws
 * only its own part of the page, stores its list under its own key in a shared map and writes that
 * whole map back to the cache file. getSubject and sendLiveMovieDetail are separate requests whose
 * results go straight to the fragment.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import androidapp.sunovo.com.huanwei.config.CachePaths;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.SubjectModel;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.DisBanner;
import androidapp.sunovo.com.huanwei.model.bean.DisBannerList;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.model.bean.SubjectInfo;
import androidapp.sunovo.com.huanwei.model.bean.SubjectInfoResponse;
import androidapp.sunovo.com.huanwei.model.bean.SubjectIntro;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList1;
import androidapp.sunovo.com.huanwei.model.bean.SubjectResourceList;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.presenter.adapter.SectionedRecyclerViewAdapter;
import androidapp.sunovo.com.huanwei.presenter.adapter.section.DiscoverSection;
import androidapp.sunovo.com.huanwei.presenter.helper.FooterViewHelper;
import androidapp.sunovo.com.huanwei.ui.fragment.RecommandFragment;
import androidapp.sunovo.com.huanwei.utils.FileUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.RecyclerScrollHelper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 推荐页Presenter
 */
public class RecommandFragmentPresenter extends BeamListFragmentPresenter<RecommandFragment, TopicSubject> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Shared by every callback below: "subjectguid", "banner" and "recommendsubject" each hold the
     * last list received. The whole map is saved on each update, so one save writes every key
     * received so far in this presenter, not only the new one.
     */
    HashMap<String, List> map = new HashMap<>();

    @Override
    protected void onCreateView(RecommandFragment fragment) {
        super.onCreateView(fragment);
        // The span count 2 must match the 2 given to the span lookup, which lets the sectioned
        // adapter give headers and items different widths in the grid.
        final GridLayoutManager layoutManage = new GridLayoutManager(getView().getActivity(), 2);
        layoutManage.setSpanSizeLookup(((SectionedRecyclerViewAdapter) getAdapter()).obtainSectionGridSpanSizeLookUp(2));
        getView().getListView().setLayoutManager(layoutManage);

        getView().getListView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;


                // The title bar is driven by the offset the helper computes from the view, not by
                // the summed dy values, and that offset is passed as is to setToptitle.
                int scrollDy = RecyclerScrollHelper.getScrollOffset(recyclerView, 1);

                getView().setToptitle(scrollDy);

            }
        });
        // Cached data is drawn before the network refresh so the page is not blank while waiting;
        // a null result, when there is no cache file yet, skips this step.
        Map<String, List> obj = FileUtils.loadMap(CachePaths.CACHE_RECOMMEND_FILENAME);
        if (obj != null) {
            getView().loadHomeData((HashMap<String, List>) obj);
        }

        // Called with null because no pull gesture started this first load.
        onRefresh(null);
        new FooterViewHelper().getTop10(getView().getActivity(), getAdapter(), getView().getListView().getRecyclerView());
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);

        // Both requests are sent without waiting on each other, so their callbacks can arrive in
        // either order; each one touches only its own view part and its own map key.
        VideoModel.getInstance().getSubjectsIndex(callback);
        VideoModel.getInstance().getDiscoverBanner(discoverbanner);

    }

    @Override
    public void onItemClick(int position) {
    }



    @Override
    protected void onPause() {
        super.onPause();
    }


    public void getSubject() {

        // Uses the saved last record time when there is one; when the setting is empty it falls
        // back to the current time, formatted to the second with the pattern below.
        String time = "";
        if (TextUtils.isEmpty(MewooApplication.getInstance().getSettings().lastRecordTime.get())) {

            Date date = new Date();
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

        } else {
            time = MewooApplication.getInstance().getSettings().lastRecordTime.get();
        }
        SubjectModel.getInstance().getSubjectGuid(new Callback<SubjectList1>() {
            @Override
            public void onResponse(Call<SubjectList1> call, Response<SubjectList1> response) {

                if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                    // The returned record time replaces the saved one, so the next call sends it
                    // as its starting point.
                    MewooApplication.getInstance().getSettings().lastRecordTime.set(response.body().getLastRecordTime());   //保存本次加载返回的记录时间
                    List<Subject> list = response.body().getResult().getSubjects();
                    getView().showSubjects(list, false);

                    map.put("subjectguid", list);
                    FileUtils.saveMap(CachePaths.CACHE_DIR, CachePaths.CACHE_RECOMMEND_FILENAME, map);

                }

            }

            @Override
            public void onFailure(Call<SubjectList1> call, Throwable t) {

            }
        }, time);
    }


    @Override
    public RecyclerArrayAdapter<TopicSubject> createDataAdapter() {
        // Must stay a SectionedRecyclerViewAdapter, because onCreateView and setCacheBody cast
        // getAdapter() to that type.
        return new SectionedRecyclerViewAdapter<>(getView().getContext());
    }

    public void sendLiveMovieDetail(int liveMovieId) {

        LiveModel.getInstance().getLiveDetail(new Callback<LiveMovieDetail>() {
            @Override
            public void onResponse(Call<LiveMovieDetail> call, Response<LiveMovieDetail> response) {

                // Only a 200 reply that has a body starts playback; other codes and failures do
                // nothing.
                if (response.code() == 200 && response.body() != null) {
                    //直接进入播放

                    getView().playLiveMovie(response.body());

                }
            }

            @Override
            public void onFailure(Call<LiveMovieDetail> call, Throwable t) {

            }
        }, liveMovieId);


    }

    /**
     * Rebuilds the whole list, one DiscoverSection per SubjectInfo in list order. Removing every
     * section first keeps the network refresh from stacking duplicates on top of the cached pass.
     */
    public void setCacheBody(List<SubjectInfo> list) {
        //添加显示样式

        ((SectionedRecyclerViewAdapter) getAdapter()).removeAllSections();


        for (SubjectInfo subjectInfo : list) {
            SubjectIntro subjectIntro = subjectInfo.getSingleSubject();
            SubjectResourceList subjectResourceList = subjectInfo.getSubjects();
            // When a single intro exists it is given the parent list's id and title and the info's
            // type so its section can show them; a null intro is passed on to the section
            // unchanged.
            if (subjectIntro != null) {
                subjectIntro.setSubjectId(subjectResourceList.getId());
                subjectIntro.setSubjectTitle(subjectResourceList.getTitle());
                subjectIntro.setType(subjectInfo.getType());
            }
            ((SectionedRecyclerViewAdapter) getAdapter()).addSection(new DiscoverSection(subjectIntro, subjectResourceList.getResources(), (SectionedRecyclerViewAdapter) getAdapter()));
        }


        // One notify after all sections are added redraws the list once.
        getAdapter().notifyDataSetChanged();

    }

    /**
     * Hides the error view, shows progress and repeats the full refresh.
     */
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            getView().getListView().showProgress();//移除错误视图
            getView().getListView().getErrorView().setVisibility(View.GONE);
            onRefresh(null);
        }
    };

    public Callback<DisBannerList> discoverbanner = new Callback<DisBannerList>() {
        @Override
        public void onResponse(Call<DisBannerList> call, Response<DisBannerList> response) {
            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                List<DisBanner> list = response.body().getResult();

                // Clearing the headers first keeps repeated refreshes from stacking banner
                // headers.
                getAdapter().removeAllHeader();
                getView().addBannerHeader(list, null);
                map.put("banner", list);
                FileUtils.saveMap(CachePaths.CACHE_DIR, CachePaths.CACHE_RECOMMEND_FILENAME, map);
            }

        }

        @Override
        public void onFailure(Call<DisBannerList> call, Throwable t) {

        }
    };

    public Callback<SubjectInfoResponse> callback = new Callback<SubjectInfoResponse>() {


        @Override
        public void onFailure(Call<SubjectInfoResponse> call, Throwable t) {

            // The refresh indicator stops on failure as well, leaving any cached content on
            // screen.
            getView().stopRefresh();
        }

        @Override

        public void onResponse(Call<SubjectInfoResponse> call, Response<SubjectInfoResponse> response) {

            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                List<SubjectInfo> list = response.body().getResult();
                // The new sections are drawn first, then the list is stored under its key and the
                // map written to disk.
                setCacheBody(list);
                map.put("recommendsubject", list);
                FileUtils.saveMap(CachePaths.CACHE_DIR, CachePaths.CACHE_RECOMMEND_FILENAME, map);

            }
            // Runs whether or not the response passed the check.
            getView().stopRefresh();

        }
    };
}
