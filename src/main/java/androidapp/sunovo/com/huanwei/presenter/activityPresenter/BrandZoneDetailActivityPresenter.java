/*
 * Drives a brand detail screen: it reads a brand id from the launching intent and, on each
 * refresh, fetches the brand header and the brand's video list as two separate requests. The
 * header goes to the activity through showBrand, and the videos replace the adapter's contents. If
 * either request fails, the list switches to its error view, and tapping that view reloads both
 * requests through reTryListener. Follow and unfollow calls send the same brand id and refresh the
 * screen when they succeed.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.BrandModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.model.bean.BrandList;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.activity.BrandZoneDetailActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.BeamListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandZoneDetailActivityPresenter extends BeamListActivityPresenter<BrandZoneDetailActivity,VideoResource> {
    /**
     * Set from the "brandid" intent extra, or 0 when the extra is absent. It must be assigned
     * before the first onRefresh, because both detail requests and both follow calls send it.
     */
    long brandid;
    /**
     * Latest video list from the server; the field keeps that list after it has been handed to the
     * adapter.
     */
    List<VideoResource> mData;
    @Override
    protected void onCreateView(BrandZoneDetailActivity view) {
        super.onCreateView(view);
        brandid = getView().getIntent().getLongExtra("brandid",0);
        // The clicked position is looked up in the adapter's own data, and the video is opened
        // with null as the view argument.
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                VideoResource videoResource = getAdapter().getAllData().get(i);
                ResponseUtils.openBrandVideo(getView(),videoResource,null);
            }
        });
        // The first load is started only after brandid and the click listener are in place.
        onRefresh(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // The two requests below run independently with no ordering between them. Either may
        // finish first, each one stops the refresh indicator, and either one alone can put the
        // list into its error view.
        BrandModel.getINSTANCE().getBrandDetail(
                new Callback<BrandList>() {
                    @Override
                    public void onResponse(Call<BrandList> call, Response<BrandList> response) {
                        // A failed header response shows the error view even when the video list
                        // loaded.
                        if (ResponseUtils.isSuccess(response,getView())) {
                            Brand brand = response.body().getBrand();
                            getView().showBrand(brand);
                        }else {
                            getView().getListView().showError();
                            getView().getListView().getErrorView().setOnClickListener(reTryListener);
                        }
                        getView().stopRefresh();
                    }
                    @Override
                    public void onFailure(Call<BrandList> call, Throwable t) {
                        getView().stopRefresh();
                        getView().getListView().showError();
                        getView().getListView().getErrorView().setOnClickListener(reTryListener);
                    }
                },brandid);
        BrandModel.getINSTANCE().getBrandDetailList(new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                if (ResponseUtils.isSuccess(response,getView())){
                    mData = new ArrayList<VideoResource>();
                    mData = response.body().getResources();
                    // Clearing first makes a refresh replace the list rather than append to it.
                    getAdapter().clear();
                    getAdapter().addAll(mData);
                }else {
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }
                getView().stopRefresh();
                // The whole list arrives in one request, so the load-more footer is stopped after
                // each response.
                getAdapter().stopMore();
            }

            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        },brandid);
    }

    /**
     * Removes itself from the error view first, so extra taps during the reload start nothing. It
     * then shows progress and reruns both requests.
     */
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    /**
     * On success, shows a toast and refreshes so the brand header is fetched again. An
     * unsuccessful response shows no toast here; only a transport failure shows the failure toast.
     */
    public void sendGuanZhu(){
        BrandModel.getINSTANCE().postFollowMsg(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.isSuccess(response,getView())){
                    AppUtils2.showToastResId(R.string.follow_suc);
                    onRefresh(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                AppUtils2.showToastResId(R.string.follow_fail);
            }
        },brandid);
    }
    /**
     * Mirrors sendGuanZhu for removing the follow, using its own success and failure strings.
     */
    public void sendDelGuanZhu(){
        BrandModel.getINSTANCE().delFollowMsg(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.isSuccess(response,getView())){
                    AppUtils2.showToastResId(R.string.del_follow_suc);
                    onRefresh(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                AppUtils2.showToastResId(R.string.del_follow_fail);

            }
        },brandid);
    }
}
