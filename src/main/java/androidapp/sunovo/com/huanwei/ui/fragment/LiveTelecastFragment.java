/*
 * Shows live items (LiveItemData) with LiveViewHolder rows, with pull-to-refresh on, load-more
 * off, and custom progress, empty, error and container layouts. The first load is lazy:
 * refreshPending lets the initial refresh run once, at the point where the fragment is both
 * resumed and visible, whichever of the two happens last. As a DoneCallback, onDone reloads the
 * list whenever it is called, whatever the flag says.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.DoneCallback;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.LiveTelecastFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.live.item.LiveItemData;
import androidapp.sunovo.com.huanwei.ui.live.item.LiveViewHolder;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(LiveTelecastFragmentPresenter.class)
public class LiveTelecastFragment extends BeamListFragment<LiveTelecastFragmentPresenter, LiveItemData> implements DoneCallback {
    /**
     * True until the first refresh is triggered; nothing shown sets it back to true.
     */
    boolean refreshPending = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Each row gets the activity and the presenter so it can act on its own item.
        return new LiveViewHolder(parent, getActivity(), getPresenter());

    }


    public static LiveTelecastFragment newInstance() {

        LiveTelecastFragment mFragment = new LiveTelecastFragment();
        return mFragment;
    }

    @Override
    protected ListConfig getConfig() {
        return super.getConfig()
                .setRefreshAble(true)
                .setLoadmoreAble(false)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty)
                .setErrorRes(R.layout.view_net_error)
                .setContainerLayoutRes(R.layout.fragment_live_listview);

    }


    @Override
    public void onDone() {
        // Forces a reload through the presenter and ignores refreshPending.
        getPresenter().onRefresh(null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Example: in a pager the fragment is resumed while off screen, so the hint is false and
        // nothing loads. When it is swiped in, setUserVisibleHint(true) runs with the view present
        // and performs the one pending refresh.
        if (getUserVisibleHint()) {
            if (refreshPending) {
                refreshPending = false;
                getPresenter().onRefresh(null);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check keeps the presenter from refreshing before the view exists; onResume
        // handles that case instead.
        if (getView() != null && isVisibleToUser) {
            if (refreshPending) {
                refreshPending = false;
                getPresenter().onRefresh(null);
            }

        }
    }
}
