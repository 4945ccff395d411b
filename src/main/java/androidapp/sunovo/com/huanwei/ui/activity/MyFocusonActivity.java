/*
 * Lists the brands the user follows, rendered with BrandHolder2 from data supplied by
 * MyFocusonActivityPresenter. The list supports pull-to-refresh and paging, and has progress,
 * empty and network-error pages. The navigation bar gets a back icon and title, and tapping that
 * icon closes the screen.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MyFocusonActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.BrandHolder2;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(MyFocusonActivityPresenter.class)
public class MyFocusonActivity extends NavigationListActivity<MyFocusonActivityPresenter,Brand>{
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BrandHolder2(parent);
    }

    /**
     * Enables both refresh and load-more, and supplies the layouts used while loading, when the
     * list is empty and on a network error.
     */
    @Override
    protected ListConfig getConfig() {
        return super.getConfig()
                .setRefreshAble(true)
                .setLoadmoreAble(true)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty)
                .setErrorRes(R.layout.view_net_error)
                .setContainerLayoutRes(R.layout.activty_collect_listview);
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.myfragment_brand);
    }

    /**
     * The left toolbar icon runs the normal back-press path and then finishes the activity.
     */
    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        this.onBackPressed();
        finish();
    }

    /**
     * Pairs DCAgent resume and pause with the activity lifecycle for analytics.
     */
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
}
