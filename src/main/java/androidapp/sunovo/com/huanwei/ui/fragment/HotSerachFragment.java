/*
 * Shows a list of VideoResource items in HistoryVideoHolder rows, with pull-to-refresh turned off
 * and its own progress and empty layouts; the presenter supplies the data. addSearchHeader puts a
 * fixed header, inflated from a layout, on top of the presenter's adapter. Page-start and page-end
 * analytics events for the hot-search page fire on resume and pause, and again when the fragment's
 * visibility hint flips once its view exists.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.HotSerachFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.HistoryVideoHolder;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

@RequiresPresenter(HotSerachFragmentPresenter.class)
public class HotSerachFragment extends BeamListFragment<HotSerachFragmentPresenter, VideoResource> {

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {

        // Every viewType gets the same holder type, so the list has a single row layout.
        return new HistoryVideoHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Only refresh is switched off here; the load-more setting is whatever the base
        // configuration returns.
        return super.getConfig()
                .setRefreshAble(false)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty);

    }

    /**
     * A static header: onBindView does nothing, so the inflated layout is shown exactly as
     * written.
     */
    class HotSearchHeader implements RecyclerArrayAdapter.ItemView {

        public HotSearchHeader() {
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            // Inflating with a null parent means the root layout parameters declared in the header
            // layout are not applied.
            View view = getActivity().getLayoutInflater().inflate(R.layout.hot_serach_head, null);
            return view;
        }

        @Override
        public void onBindView(View headerView) {

        }

    }


    public void addSearchHeader() {
        // Each call adds one more header, so calling it twice shows the header twice. It needs the
        // presenter and its adapter to exist already.
        getPresenter().getAdapter().addHeader(new HotSearchHeader());
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPageEnd("热门搜索");
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onPageStart("热门搜索");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that arrive before the view is created are not reported; onResume
        // covers the start event in that case.
        if (getView() != null) {
            if (isVisibleToUser) {
                Analytics.onPageStart("热门搜索");
            } else {
                Analytics.onPageEnd("热门搜索");
            }
        }
    }
}
