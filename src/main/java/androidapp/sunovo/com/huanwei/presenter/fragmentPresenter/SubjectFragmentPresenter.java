/*
 * Shows the list of subjects. onCreateView first draws the list cached on disk, then refreshes
 * from the network; a good response replaces the list and writes it back to the cache under
 * "subject". Tapping a subject opens SubjectActivity with its id and title.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.config.CachePaths;
import androidapp.sunovo.com.huanwei.model.SubjectModel;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.model.bean.SubjectList;
import androidapp.sunovo.com.huanwei.presenter.helper.FooterViewHelper;
import androidapp.sunovo.com.huanwei.selcontrol.MyCustomLayoutManager;
import androidapp.sunovo.com.huanwei.ui.activity.SubjectActivity;
import androidapp.sunovo.com.huanwei.ui.fragment.SubjectFragment;
import androidapp.sunovo.com.huanwei.utils.FileUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 专题列表Presenter
 */
public class SubjectFragmentPresenter extends BeamListFragmentPresenter<SubjectFragment, Subject> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Holds only the "subject" key here; the whole map is written to the cache file on each
     * successful load.
     */
    HashMap<String, List> map = new HashMap<>();

    @Override
    protected void onCreateView(SubjectFragment fragment) {
        super.onCreateView(fragment);
        getAdapter().setOnItemClickListener(this);
        // A null result, when no cache file exists yet, skips this step; otherwise the cached list
        // is shown until the network reply replaces it.
        Map<String, List> obj = FileUtils.loadMap(CachePaths.CACHE_SUBJECT_FILENAME);
        if (obj != null) {
            getAdapter().clear();
            getAdapter().addAll(obj.get("subject"));
        }


        // Called with null because no pull gesture started this first load.
        onRefresh(null);

        new FooterViewHelper().getTop10(getView().getActivity(), getAdapter(), getView().getListView().getRecyclerView());

    }

    MyCustomLayoutManager mLayoutManager;

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        getSubjectMovie();

    }

    public void getSubjectMovie() {

        SubjectModel.getInstance().getTabSubjectList(new Callback<SubjectList>() {

            @Override
            public void onResponse(Call<SubjectList> call, Response<SubjectList> response) {
                // Success replaces the list and refreshes the cache; a rejected response shows the
                // error view with retry. The refresh indicator is stopped on every path, failure
                // included.
                if (ResponseUtils.checkResponse(response, getView().getActivity())) {
                    List<Subject> subjectList = response.body().getResult();
                    getAdapter().clear();
                    getAdapter().addAll(subjectList);

                    map.put("subject", subjectList);
                    FileUtils.saveMap(CachePaths.CACHE_DIR, CachePaths.CACHE_SUBJECT_FILENAME, map);

                } else {

                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                    getView().stopRefresh();
                }

                getView().stopRefresh();


            }

            @Override
            public void onFailure(Call<SubjectList> call, Throwable t) {
                getView().stopRefresh();
            }
        });
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is removed before retrying so taps during loading start no extra
            // requests; a new error attaches it again.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();//移除错误视图
            onRefresh(null);
        }
    };

    @Override
    public void onItemClick(int position) {

        // Position indexes the adapter's data list; the subject's id and title travel to
        // SubjectActivity as the "pid" and "ptitle" extras.
        Subject subject = getAdapter().getAllData().get(position);

        Intent intent = new Intent(getView().getActivity(), SubjectActivity.class);
        intent.putExtra("pid", subject.getSubjectId());
        intent.putExtra("ptitle", subject.getTitle());

        startActivity(intent);

    }
}
