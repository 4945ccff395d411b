/*
 * Pull-to-refresh list of QiNiuProto.Resource items driven by its presenter. Each row is a
 * ResourceViewHolder. Showing or hiding the fragment reports page start and end events under the
 * discovery tab title.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.AppEvent;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.DiscoverFragmentPresenter;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(DiscoverFragmentPresenter.class)
public class DiscoveryFragment extends BeamListFragment<DiscoverFragmentPresenter, QiNiuProto.Resource> {
    public DiscoveryFragment() {
    }

    @Override
    protected ListConfig getConfig() {
        // Enables refresh and turns off the end-of-list footer. It also supplies custom layouts
        // for the loading state and the network error state.
        return super.getConfig()
                .setRefreshAble(true)
                .setNoMoreAble(false)
                .setContainerProgressRes(R.layout.page_progress)
                .setErrorRes(R.layout.view_net_error);
    }

    @Override
    protected BaseViewHolder<QiNiuProto.Resource> getViewHolder(ViewGroup parent, int viewType) {
        return new ResourceViewHolder(parent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment ends the page session and showing it starts a new one, both keyed by
        // the same tab title string.
        if (hidden) {
            AppEvent.onPageEnd(getString(R.string.tab_discovery));
        } else {
            AppEvent.onPageStart(getString(R.string.tab_discovery));
        }
    }


}
