/*
 * Shows every brand in a two-column grid and opens a brand when its cell is tapped. Each refresh
 * fetches the whole list in one call, replaces what the adapter holds, and stops load-more, since
 * there is no paging. A failed call shows the error view, whose retry listener refreshes again.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.model.BrandModel;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.model.bean.BrandList;
import androidapp.sunovo.com.huanwei.ui.activity.BrandZoneActivity;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandZoneActivityPresenter extends NavigationListActivityPresenter<BrandZoneActivity, Brand> {
    /**
     * The last list received. Item clicks index into it, which works because the adapter is filled
     * from this same list; it is null before the first successful response.
     */
    List<Brand> brands;
    @Override
    protected void onCreateView(BrandZoneActivity view) {
        super.onCreateView(view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view, 2);
        // The adapter's span-size lookup is built for the same 2 columns as the layout manager.
        gridLayoutManager.setSpanSizeLookup(getAdapter().obtainGridSpanSizeLookUp(2));

        getView().getListView().setLayoutManager(gridLayoutManager);
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Brand brand = brands.get(position);
                ResponseUtils.openBrand((Activity) getView(),(long)brand.getId());
            }
        });
        onRefresh(null);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> basePullToRefreshGridView) {
        super.onRefresh(basePullToRefreshGridView);
        BrandModel.getINSTANCE().getBrandAll(new Callback<BrandList>() {
            @Override
            public void onResponse(Call<BrandList> call, Response<BrandList> response) {
                if(ResponseUtils.checkResponse(response,getView())) {
                        brands = response.body().getBrands();
                        getAdapter().clear();
                        getAdapter().addAll(brands);
                }else {
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }
                getView().stopRefresh();
                getAdapter().stopMore();
            }

            @Override
            public void onFailure(Call<BrandList> call, Throwable t) {
                getView().stopRefresh();
                getView().getListView().showError();
                getView().getListView().getErrorView().setOnClickListener(reTryListener);
            }
        },"lasttime");
    }

    /**
     * Clears its own click handler before reloading so repeated taps on the error view do not
     * queue more refreshes.
     */
    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);

        }
    };
}
