/*
 * Shows the user's devices in a three-column grid with 10dp spacing, reloading the whole list on
 * every refresh and on every retry. The presenter is also the adapter's click listener: tapping a
 * device passes its title to the activity through setDeviceName. Only a transport failure shows
 * the error view with its retry handler.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.model.DeviceModel;
import androidapp.sunovo.com.huanwei.model.bean.Devices;
import androidapp.sunovo.com.huanwei.model.bean.DevicesResponse;
import androidapp.sunovo.com.huanwei.ui.activity.DevicesActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.GridSpacingDecoration2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DevicesActivityPresenter  extends NavigationListActivityPresenter<DevicesActivity,Devices> implements RecyclerArrayAdapter.OnItemClickListener{
    @Override
    protected void onCreateView(DevicesActivity view) {
        super.onCreateView(view);
        GridLayoutManager manager = new GridLayoutManager(getView(),3);
        manager.setSpanSizeLookup(getAdapter().obtainGridSpanSizeLookUp(3));
        getView().getListView().setLayoutManager(manager);
        // 10dp is converted to pixels for the current screen density before it is used as the
        // spacing.
        getView().getListView().addItemDecoration(new GridSpacingDecoration2(AppUtils2.dpToPx(10.0F)));
        // This class implements the adapter's click interface, so clicks come back to onItemClick
        // below.
        getAdapter().setOnItemClickListener(this);
        onRefresh(null);
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // Each successful load replaces the device list held by the adapter.
        loadData();
    }

    /**
     * Only defers to the superclass; devices arrive in one request.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    public void loadData(){
        DeviceModel.getInstance().getDevices(new Callback<DevicesResponse>() {
            @Override
            public void onResponse(Call<DevicesResponse> call, Response<DevicesResponse> response) {
                // An unsuccessful response leaves the previous list in place and only stops the
                // refresh indicator.
                if (ResponseUtils.isSuccess(response,getView())){
                    List<Devices> devices = response.body().getResult();
                    getAdapter().clear();
                    getAdapter().addAll(devices);
                    // The choice mode is set again after each successful load, once the new items
                    // are in the adapter.
                    getAdapter().setChoiceMode(1);
                }
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<DevicesResponse> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        });
    }

    /**
     * i indexes the adapter's items, and the title of that device is what the activity receives.
     */
    @Override
    public void onItemClick(int i) {
        Devices devices = getAdapter().getItem(i);
        getView().setDeviceName(devices.getTitle());
    }
}
