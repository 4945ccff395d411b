/*
 * Fills one channel page, chosen by the "currentposition" argument: 0 loads the VR channel and any
 * other value loads the movie channel. Each refresh fires a banner request and a topic-subject
 * request at the same time. The subject callbacks replace the list contents, and the banner
 * callbacks build the header. For VR, the live banners come first, and their callback then asks
 * for the VR video banners, which are appended to the same list before the header is built. A
 * separate pair of methods fetches recommended subjects, saves the returned record time in
 * application settings and hands the subjects to the fragment. Every failure path except the
 * recommendation calls shows an error view wired to a retry listener that reruns the refresh.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.LiveBannerList;
import androidapp.sunovo.com.huanwei.model.bean.Subjects;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubjectList;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.adapter.ChannelPagerAdapter;
import androidapp.sunovo.com.huanwei.ui.fragment.ChannelItemFragment;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelItemFragmentPresenter extends BeamListFragmentPresenter<ChannelItemFragment, TopicSubject> implements RecyclerArrayAdapter.OnItemClickListener {
    ChannelPagerAdapter adapter;
    /**
     * Channel index from the fragment arguments; it selects the requests in onRefresh and is
     * passed on to the header builders.
     */
    int position;
    /**
     * Raw list of VR header items: live banners first, then the VR video resources appended by
     * vrbanner.
     */
    private List lblist;

    @Override
    protected void onCreateView(ChannelItemFragment view) {
        super.onCreateView(view);
        adapter = new ChannelPagerAdapter(view.getChildFragmentManager(), view.getActivity());
        position = getView().getArguments().getInt("currentposition");
        // Loads data as soon as the view is created, without waiting for a pull gesture.
        onRefresh(null);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // The banner and subject requests are independent, so the header and the list may arrive
        // in either order.
        if (position == 0) {//VR频道
            LiveModel.getInstance().getVRBanners(callbackbanner);
            VideoModel.getInstance().getVRSubjects(callback);

        } else {

            VideoModel.getInstance().getMovieBanners(callbackbanner1);

            VideoModel.getInstance().getMovieSubjects(callback1);
        }
    }

    @Override
    public void onLoadMore() {
        // Subjects arrive whole in one response; no further pages are requested here.
        super.onLoadMore();

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears its own listener before reloading so repeated taps don't stack refreshes.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    //主题
    public Callback<TopicSubjectList> callback = new Callback<TopicSubjectList>() {
        @Override
        public void onFailure(Call<TopicSubjectList> call, Throwable t) {
            getView().getListView().showError();
            getView().getListView().getErrorView().setOnClickListener(reTryListener);
            getView().stopRefresh();
        }

        @Override
        public void onResponse(Call<TopicSubjectList> call, Response<TopicSubjectList> response) {
            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                // Each successful response replaces the whole list instead of appending to it.
                getAdapter().clear();
                List<TopicSubject> sub = response.body().getResult();
                getAdapter().addAll(sub);
            } else {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
                getView().stopRefresh();
            }
            // Runs on both branches, so the refresh indicator stops whatever the outcome.
            getView().stopRefresh();
        }
    };
    //主题
    public Callback<TopicSubjectList> callback1 = new Callback<TopicSubjectList>() {
        @Override
        public void onFailure(Call<TopicSubjectList> call, Throwable t) {
            getView().getListView().showError();
            getView().getListView().getErrorView().setOnClickListener(reTryListener);
            getView().stopRefresh();
        }

        @Override
        public void onResponse(Call<TopicSubjectList> call, Response<TopicSubjectList> response) {
            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                // Same handling as callback, used for the movie channel's subjects.
                getAdapter().clear();
                List<TopicSubject> sub = response.body().getResult();
                getAdapter().addAll(sub);
            } else {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
                getView().stopRefresh();
            }
            getView().stopRefresh();
        }
    };
    /**
     * 获取vr频道guidtitle
     */
    Callback<LiveBannerList> callbackbanner = new Callback<LiveBannerList>() {

        @Override
        public void onFailure(Call<LiveBannerList> call, Throwable t) {
            getView().getListView().showError();
            getView().getListView().getErrorView().setOnClickListener(reTryListener);
            getView().stopRefresh();
        }

        @Override
        public void onResponse(Call<LiveBannerList> call, Response<LiveBannerList> response) {
            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                // Builds a fresh list on each refresh so earlier banners don't pile up.
                if (lblist != null) {
                    lblist = null;
                }
                lblist = new ArrayList();
                lblist.addAll(response.body().getResults());
                // Chains the second VR banner request, so the VR header is built only after both
                // requests succeed.
                VideoModel.getInstance().getVRBanners(vrbanner);
            } else {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
                getView().stopRefresh();
            }
            // Stops the refresh indicator when the first of the two chained requests completes,
            // before vrbanner has answered.
            getView().stopRefresh();

        }
    };
    Callback<VideoList> vrbanner = new Callback<VideoList>() {

        @Override
        public void onFailure(Call<VideoList> call, Throwable t) {
            getView().getListView().showError();
            getView().getListView().getErrorView().setOnClickListener(reTryListener);
            getView().stopRefresh();
        }

        @Override
        public void onResponse(Call<VideoList> call, Response<VideoList> response) {
            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                // Relies on lblist having been built by callbackbanner, which is the only place
                // this request is issued.
                lblist.addAll(response.body().getResources());
                // Drops the previous header before adding the combined banner header, so
                // refreshing does not stack headers.
                getAdapter().removeAllHeader();
                getView().addSubjectHeader(lblist, position);
            } else {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
                getView().stopRefresh();
            }
            getView().stopRefresh();
        }
    };
    /**
     * 获取电影频道guidtitle
     */
    Callback<VideoList> callbackbanner1 = new Callback<VideoList>() {

        @Override
        public void onFailure(Call<VideoList> call, Throwable t) {
            getView().getListView().showError();
            getView().getListView().getErrorView().setOnClickListener(reTryListener);
            getView().stopRefresh();
        }

        @Override
        public void onResponse(Call<VideoList> call, Response<VideoList> response) {
            if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                // The movie channel uses a single banner request whose resources feed the header
                // directly.
                List<VideoResource> lvideo = response.body().getResources();
                getAdapter().removeAllHeader();
                getView().addVideoHeader(lvideo, position);
            } else {
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
                getView().stopRefresh();
            }
            getView().stopRefresh();
        }
    };

    /**
     * 获取vr课程推荐
     */
    public void getVRRecommendSubjects(String lastRecordTime) {
        // A failure is ignored here, so the view keeps whatever it last showed.
        VideoModel.getInstance().getVRRecommendSubjects(lastRecordTime, new Callback<Subjects>() {

            @Override
            public void onFailure(Call<Subjects> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<Subjects> call, Response<Subjects> response) {
                if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                    // Saves the server's record time into the VR settings field before showing the
                    // subjects.
                    MewooApplication.getInstance().getSettings().vrLastRecordTime.set(response.body().getLastRecordTime());
                    ((ChannelItemFragment) getView()).showSubjects(response.body().getSubjects());
                }
            }
        });
    }

    /**
     * 获取课程推荐
     */
    public void getMovieRecommendSubjects(String lastRecordTime) {
        VideoModel.getInstance().getMovieRecommendSubjects(lastRecordTime, new Callback<Subjects>() {

            @Override
            public void onFailure(Call<Subjects> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<Subjects> call, Response<Subjects> response) {
                if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                    // The movie variant saves to its own settings field and calls refreshSubjects
                    // rather than showSubjects.
                    MewooApplication.getInstance().getSettings().movieLastRecordTime.set(response.body().getLastRecordTime());
                    ((ChannelItemFragment) getView()).refreshSubjects(response.body().getSubjects());
                }
            }
        });
    }
}
