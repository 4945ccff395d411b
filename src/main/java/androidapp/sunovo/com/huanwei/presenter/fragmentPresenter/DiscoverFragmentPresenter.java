/*
 * Loads the discovery resource list and opens a resource when its row is tapped. Creating the view
 * registers this presenter as the item click listener and starts a first refresh. Each refresh
 * asks the DiscoverMsgModel singleton for resources through a socket callback. A reply replaces
 * mDatas and the adapter contents and stops the refresh indicator. An error only stops the
 * indicator. Clicks read mDatas by position, so it must stay in step with the adapter.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.model.DiscoverMsgModel;
import androidapp.sunovo.com.huanwei.model.SimpleSocketResponseCallback;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.ui.fragment.DiscoveryFragment;
import androidapp.sunovo.com.huanwei.utils.DebugLog;
import androidapp.sunovo.com.huanwei.utils.ResourceNavigator;

import com.google.protobuf.GeneratedMessage;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragmentPresenter extends BeamListFragmentPresenter<DiscoveryFragment, QiNiuProto.Resource> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Latest resources from a reply, replaced as a whole each time; tapped positions index into
     * it.
     */
    List<QiNiuProto.Resource> mDatas = new ArrayList<>();
    @Override
    protected void onCreate(DiscoveryFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        DebugLog.log("onCreate");
    }

    @Override
    protected void onCreateView(DiscoveryFragment view) {
        super.onCreateView(view);
        getAdapter().setOnItemClickListener(this);
        // Calls the pull-to-refresh overload, which runs the base refresh and then the network
        // request below.
        onRefresh(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(int pos) {
        // Finds the tapped row's view for ResourceNavigator; the layout manager returns null for a
        // row that is not laid out.
        View view =((LinearLayoutManager)getView().getListView().getRecyclerView().getLayoutManager()).findViewByPosition(pos);
        QiNiuProto.Resource resource = mDatas.get(pos);
        ResourceNavigator.open(getView().getActivity(),resource,view,true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public void onRefresh() {
        DebugLog.log("onRefresh");
        DiscoverMsgModel.getInstance().descoverGetMessage(new SimpleSocketResponseCallback<ResourceProto.FindResourceGCMessage>() {
            @Override
            public void onLoadDate(ResourceProto.FindResourceGCMessage message) {
                DebugLog.log("onLoadDate");
                // Replaces the data instead of appending, so adapter positions match mDatas after
                // clear and addAll.
                mDatas =  message.getResourcesList();
                getAdapter().clear();
                getAdapter().addAll(mDatas);
                getView().stopRefresh();
            }

            @Override
            public void onLoadDateError(GeneratedMessage message) {
                // Leaves the previous list shown when the request fails.
                getView().stopRefresh();
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        onRefresh();
    }

}
