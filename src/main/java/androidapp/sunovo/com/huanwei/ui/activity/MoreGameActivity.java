/*
 * List screen for a game subject's games; the presenter loads them, and this class supplies the
 * row holder, the list states and the back action.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MoreGameActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.GameInfoViewHolder;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * All games of a game subject (extra "title"), each with its download button; the presenter sets
 * the title and the back drawable.
 */
@RequiresPresenter(MoreGameActivityPresenter.class)
public class MoreGameActivity extends NavigationListActivity<MoreGameActivityPresenter, GameInfo> {

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row uses GameInfoViewHolder whatever viewType is.
        return new GameInfoViewHolder(parent, false);
    }

    @Override
    protected ListConfig getConfig() {
        // Refresh is on but load-more is off, so reaching the list's end requests nothing more.
        return super.getConfig().setRefreshAble(true).setLoadmoreAble(false).setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty).setErrorRes(R.layout.view_net_error);
    }

    @Override
    protected void onLeftCLick() {
        // The toolbar's left button closes the screen.
        finish();
    }
}
