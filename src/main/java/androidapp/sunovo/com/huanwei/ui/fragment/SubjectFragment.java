/*
 * Shows a refreshable list of subjects, one SubjectHolder per row, with its data supplied by
 * SubjectFragmentPresenter.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.SubjectFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.SubjectHolder;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(SubjectFragmentPresenter.class)
public class SubjectFragment extends BeamListFragment<SubjectFragmentPresenter, Subject> {


    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new SubjectHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Only pull-to-refresh is turned on here, with the shared progress and empty layouts;
        // load-more is left at the base setting.
        ListConfig listConfig = super.getConfig()
                .setRefreshAble(true)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty);
        return listConfig;
    }
}
