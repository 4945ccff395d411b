/*
 * Shows the videos of one subject in a refreshable list. The subject id and title come either from
 * a Page that ResponseUtils extracts or from the intent extras pid and ptitle. Each refresh calls
 * sendGetMoviesMsg, which replaces the adapter rows on success. A rejected or failed request shows
 * an error view whose click reruns the refresh. Tapping a row looks up that row's picture view and
 * hands it, with the item, to ResponseUtils.openDetail.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.helper.FooterViewHelper;
import androidapp.sunovo.com.huanwei.ui.activity.SubjectActivity;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectActivityPresenter extends NavigationListActivityPresenter<SubjectActivity, VideoResource> {
    /**
     * Replaced by each successful response; row clicks read the adapter's data instead of this
     * list.
     */
    List<VideoResource> mDatas = new ArrayList<>();
    String subjectTitle;
    /**
     * Defaults to 0 when neither the page arguments nor the intent supply pid.
     */
    long subjectId;

    @Override
    protected void onCreateView(SubjectActivity baseActivity) {
        super.onCreateView(baseActivity);

        Page pageArg = ResponseUtils.getPage(baseActivity);
        if (pageArg != null) {
            if (pageArg.getArgs().get("pid") != null) {
                // The page stores pid as a String, so it is parsed; "42" becomes 42L. A
                // non-numeric value makes parseLong throw NumberFormatException.
                subjectId = Long.parseLong((String) pageArg.getArgs().get("pid"));//如果是push Page不为空，就截获
            }
            subjectTitle = (String) pageArg.getArgs().get("ptitle");
        } else {
            // Reading with getLongExtra means the intent must carry pid as a long; a missing extra
            // yields 0.
            subjectId = getView().getIntent().getLongExtra("pid", 0);
            subjectTitle = getView().getIntent().getStringExtra("ptitle");
        }
        getView().setTitle(subjectTitle);

        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Reads the item from the adapter's current data at the tapped position, which
                // matches the order the rows are drawn in.
                VideoResource item = (VideoResource) getAdapter().getAllData().get(position);
                LinearLayoutManager lm = (LinearLayoutManager) getView().getListView().getRecyclerView().getLayoutManager();


                // Finds the row's view through the layout manager so the picture inside it can be
                // passed along with the item.
                View v_favo = (View)lm.findViewByPosition(position);
                View v = v_favo.findViewById(R.id.descover_movie_picture);

                ResponseUtils.openDetail(getView(),item,v);

            }

        });
        // Starts the first load during view creation, since this presenter does not refresh on
        // resume.
        onRefresh(null);
        getView().getListView().showProgress();
        new FooterViewHelper().getTop10(getView(),getAdapter(),getView().getListView().getRecyclerView()) ;//底部加载

    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // Uses the field subjectId, which is set once in onCreateView, so every refresh fetches
        // the same subject.
        sendGetMoviesMsg(subjectId);
    }

    public void sendGetMoviesMsg(long subjectId) {

        VideoModel.getInstance().getSubjects(subjectId, new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {

                if (ResponseUtils.checkResponse(response,getView())){
                    mDatas = response.body().getResources();
                    getAdapter().clear();
                    getAdapter().addAll(mDatas);
                }
                else {
                    // A response that fails the check is treated like a network failure: it shows
                    // the error view with the retry listener.
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }
                // Runs on both branches, so the refresh indicator always stops after a response.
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

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Detaches itself before reloading, so taps during loading don't queue more refreshes;
            // both error paths attach it again.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };
}
