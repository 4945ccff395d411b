/*
 * Loads the brands the user follows into a refreshable list and opens a brand detail screen when a
 * row is tapped. Every resume and every pull-to-refresh runs onRefresh, which calls
 * sendGetMyBrandMsg. That request sends a time stamp. On success the adapter and mDatas are
 * replaced together, and the server's last record time is stored for the next request. On failure
 * the error view is shown, and tapping it starts the same refresh again.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.BrandModel;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.model.bean.BrandList;
import androidapp.sunovo.com.huanwei.ui.activity.BrandZoneDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MyFocusonActivity;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFocusonActivityPresenter extends NavigationListActivityPresenter<MyFocusonActivity, Brand> {
    /**
     * Holds the brands from the last successful response. The click handler can index into it by
     * row position because the adapter is filled from this same list, in the same order.
     */
    List<Brand> mDatas;
    @Override
    protected void onCreateView(MyFocusonActivity baseActivity) {
        super.onCreateView(baseActivity);
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Brand brand = mDatas.get(position);
                Intent intent = new Intent(getView(), BrandZoneDetailActivity.class);
                intent.putExtra("brandid", (long) brand.getId());
                getView().startActivity(intent);
            }
        });
        getView().getListView().showProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on another screen appear when the user returns.
        onRefresh(null);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        sendGetMyBrandMsg();
    }

    public void sendGetMyBrandMsg(){

        String datetime;
        // Uses the previously saved record time if there is one; otherwise it sends the current
        // moment, formatted as yyyy-MM-dd HH:mm:ss.
        String recordTime = MewooApplication.getInstance().getSettings().recordTime.load();

        if (TextUtils.isEmpty(recordTime)){
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            datetime =  formatter.format(date);
        }
        else {
            datetime = recordTime;
        }

        BrandModel.getINSTANCE().getMyFollow(new Callback<BrandList>() {
            @Override
            public void onResponse(Call<BrandList> call, Response<BrandList> response) {

                if (ResponseUtils.checkResponse(response,getView())){

                    mDatas = new ArrayList<>();
                    mDatas = response.body().getBrands();

                    // Clearing before addAll means a refresh replaces the rows instead of
                    // appending duplicates.
                    getAdapter().clear();
                    getAdapter().addAll(mDatas);
                    getAdapter().stopMore();

                    // Saved only after the response passes the check, so the next request sends
                    // the server's last record time instead of the current time.
                    MewooApplication.getInstance().getSettings().recordTime.save(response.body().getLastRecordTime());
                }

                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<BrandList> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                // Attaching reTryListener lets a tap on the error view rerun the refresh.
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
                getAdapter().pauseMore();
            }
        },datetime);
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Removes itself first, so repeated taps during loading don't start extra refreshes;
            // the failure path attaches it again.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };
}
