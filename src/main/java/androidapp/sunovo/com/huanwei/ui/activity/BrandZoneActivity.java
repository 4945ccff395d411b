/*
 * Lists brands in a screen that supports both pull-to-refresh and load-more, with each row built
 * by BrandHolder. The navigation bar gets a back arrow and the brand zone title, and resume and
 * pause are reported to DCAgent.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.BrandZoneActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.BrandHolder;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(BrandZoneActivityPresenter.class)
public class BrandZoneActivity extends NavigationListActivity<BrandZoneActivityPresenter, Brand> {

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BrandHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Enables refresh and paging, and names the layouts shown while loading, when the list is
        // empty and on a network error.
        return super.getConfig()
                .setRefreshAble(true)
                .setLoadmoreAble(true)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty)
                .setErrorRes(R.layout.view_net_error);
    }
    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.resume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.brand_zone);
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        // The back arrow goes through onBackPressed and then calls finish to close the screen.
        onBackPressed();
        finish();
    }
}
