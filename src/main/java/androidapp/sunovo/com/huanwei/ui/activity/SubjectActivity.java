/*
 * List screen for one subject's videos, with refresh only; the presenter loads the items, and this
 * class supplies the row holder, list states and back icon.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.SubjectActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.DiscoverVideoHolder;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A subject's videos (extras "pid" long and "ptitle", or a Page), one a row, with the top-10
 * footer; the presenter sets the title.
 */
@RequiresPresenter(SubjectActivityPresenter.class)
public class SubjectActivity extends NavigationListActivity<SubjectActivityPresenter, VideoResource> {

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row uses DiscoverVideoHolder whatever viewType is.
        return new DiscoverVideoHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Load-more is off, so reaching the end requests nothing more; refresh reloads the list.
        return super.getConfig().setRefreshAble(true).setLoadmoreAble(false).setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty).setErrorRes(R.layout.view_net_error);
    }

    @Override
    public void initData() {
        super.initData();
        // super.initData runs first, then the back icon is set; no title is set here.
        setLeftDrawable(R.mipmap.toolbar_back_black);
    }

    @Override
    protected void onLeftCLick() {
        finish();
    }
}
