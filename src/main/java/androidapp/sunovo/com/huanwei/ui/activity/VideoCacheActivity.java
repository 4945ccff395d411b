/*
 * Lists the stored downloads without refresh or paging; the presenter loads and deletes them. The
 * right toolbar button toggles edit mode, which switches the adapter's choice mode and shows a
 * bottom bar with select-all and delete. Delete gathers the selected items, passes them to the
 * presenter and leaves edit mode.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoCache;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.VideoCacheActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.VideoCacheHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Video downloads: a tap pauses, resumes or plays one by its download state; edit mode deletes them.
 */
@RequiresPresenter(VideoCacheActivityPresenter.class)
public class VideoCacheActivity extends NavigationListActivity<VideoCacheActivityPresenter, VideoCache> {
    /**
     * Views of the bottom bar; the bar is shown on entering edit mode and hidden on leaving it.
     */
    private View bottomLayout, selectAllButton, deleteButton;
    /**
     * Kept in step with the right-button label and the bar; changed only in onRightClick and
     * exitEditMode.
     */
    private boolean editMode;

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new VideoCacheHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        return super.getConfig().setRefreshAble(false).setLoadmoreAble(false).setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty).setErrorRes(R.layout.view_net_error).setContainerLayoutRes(R.layout.activty_collect_listview);
    }

    @Override
    public void initView() {
        super.initView();
        bottomLayout = $(R.id.bottom_layout);
        selectAllButton = $(R.id.select_all);
        deleteButton = $(R.id.delete_all);
        // Only these two buttons are wired here; onClick tells them apart by comparing the view
        // objects.
        selectAllButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.video_cache);
        setRightTitle(R.string.edit);
    }

    @Override
    protected void onLeftCLick() {
        finish();
    }

    @Override
    protected void onRightClick() {
        if (editMode) {
            exitEditMode();
        } else if (getPresenter().getAdapter().getCount() > 0) {
            editMode = true;
            getPresenter().getAdapter().setChoiceMode(2);
            setRightTitle(R.string.cancle);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        RecyclerArrayAdapter<VideoCache> adapter = getPresenter().getAdapter();
        if (v == selectAllButton) {
            // Select-all toggles: if every item is selected they are all cleared, otherwise all
            // are selected, e.g. 3 of 5 selected becomes 5 of 5.
            if (adapter.getSelectedItems().size() == adapter.getCount()) adapter.clearSelectedState();
            else adapter.selectAllItems();
        } else if (v == deleteButton) {
            // With nothing selected, a toast is shown and edit mode stays on.
            if (adapter.getSelectedItems().isEmpty()) {
                AppUtils2.showToastResId(R.string.select_del_object);
                return;
            }
            List<VideoCache> caches = new ArrayList<>();
            // Selections are positions, so the items are read from the adapter before anything
            // changes it.
            for (int position : adapter.getSelectedItems()) caches.add(adapter.getItem(position));
            getPresenter().delete(caches);
            exitEditMode();
        }
    }

    /**
     * Shared by cancel and by a finished delete: resets the flag, the choice mode, the label and
     * the bar.
     */
    private void exitEditMode() {
        editMode = false;
        getPresenter().getAdapter().setChoiceMode(3);
        setRightTitle(R.string.edit);
        bottomLayout.setVisibility(View.GONE);
    }
}
