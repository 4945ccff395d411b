/*
 * Paged list screen for system messages: the presenter loads the SysMsg items, and this class only
 * chooses the row holder, the list's loading states and the toolbar.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.SysMsg;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MineMsgActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.SysMsgHolder;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * The system messages, newest first, paged; a tap opens one in SysMsgActivity.
 */
@RequiresPresenter(MineMsgActivityPresenter.class)
public class MineMsgActivity extends NavigationListActivity<MineMsgActivityPresenter, SysMsg> {
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row uses SysMsgHolder whatever viewType is; the activity is passed along with the
        // parent.
        return new SysMsgHolder(parent, this);
    }

    @Override
    protected ListConfig getConfig() {
        // Pull-to-refresh and load-more are both on; the progress, empty and network-error states
        // use the shared page layouts.
        return super.getConfig().setRefreshAble(true).setLoadmoreAble(true).setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty).setErrorRes(R.layout.view_net_error);
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.sys_msg);
    }

    @Override
    protected void onLeftCLick() {
        finish();
    }
}
