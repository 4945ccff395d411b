/*
 * Shows the user's watch history as a list with an edit mode for deleting entries. The right
 * toolbar button, or toggleEditMode, switches the adapter to multiple choice, shows the bottom bar
 * with its select-all and delete buttons, and starts a once-per-second task on the main-thread
 * Handler. That task recomputes both buttons from the adapter's selection. The task stops when
 * edit mode ends or the screen pauses, and restarts on resume if edit mode is still on. Delete
 * turns the selected positions into item ids and gives them to the presenter's sendDelMsg.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.HistoryActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.HistoryViewHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(HistoryActivityPresenter.class)
public class HistoryActivity extends NavigationListActivity<HistoryActivityPresenter, VideoResource> {

    private RelativeLayout bottomLayout;
    private Button selectAllButton;
    private Button deleteAllButton;
    /**
     * 0 means the button offers "select all" and 1 means it offers "cancel all"; onClick and
     * updateSelectState keep it in step with the button text.
     */
    private int selectAllState = 0;

    @Override
    public BaseViewHolder<VideoResource> getViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Refresh, load-more, a network error view and an empty view are all enabled.
        return super.getConfig().setRefreshAble(true).setLoadmoreAble(true).setContainerProgressRes(R.layout.page_progress)
                .setErrorRes(R.layout.view_net_error).setContainerLayoutRes(R.layout.activty_collect_listview)
                .setContainerEmptyRes(R.layout.page_empty);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomLayout = (RelativeLayout)findViewById(R.id.bottom_layout);
        selectAllButton = (Button)findViewById(R.id.select_all);
        deleteAllButton = (Button)findViewById(R.id.delete_all);
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.myfragment_history);
        setRightTitle(R.string.edit);
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        onBackPressed();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Calling super first keeps the base toolbar clicks working; the two bottom buttons get this
     * listener only on entering edit mode.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == selectAllButton){
            if(selectAllState == 0) {
                selectAllButton.setText(R.string.cel_all_sel);
                selectAllState = 1;
                getPresenter().getAdapter().selectAllItems();
            }else{
                selectAllButton.setText(R.string.select_all);
                selectAllState = 0;
                getPresenter().getAdapter().clearSelectedState();
            }

        }else if(v == deleteAllButton){
            if(getPresenter().getAdapter().getSelectedItems().size() == 0) {
                AppUtils2.showToastResId(R.string.select_del_object);
            }
            else {
                // The selected items are adapter positions, so each one is turned into its item's
                // id. Example: selected positions [0, 3] add the ids of items 0 and 3.
                for (int i = 0; i < getPresenter().getAdapter().getSelectedItems().size(); i++) {
                    int pos = getPresenter().getAdapter().getSelectedItems().get(i);
                    selectedIds.add(getPresenter().getAdapter().getItem(pos).getId());
                }
                getPresenter().sendDelMsg(selectedIds, true);
            }

        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();

        // With an empty list, edit mode cannot be entered.
        if(isEditing || getPresenter().getAdapter().getAllData().size() != 0) {
            // Leaving edit mode is still allowed after the list has emptied; only entering it
            // needs data.
            if (isEditing) {
                isEditing = false;
                setRightTitle(R.string.edit);
                getPresenter().getAdapter().setChoiceMode(3);
                bottomLayout.setVisibility(View.GONE);
                stopTimer();
            } else {
                isEditing = true;
                getPresenter().getAdapter().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                setRightTitle(R.string.cancle);
                bottomLayout.setVisibility(View.VISIBLE);
                startRefresh();
                selectAllButton.setOnClickListener(this);
                deleteAllButton.setOnClickListener(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.resume(this);
        if (isEditing) {
            startRefresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
        // Stops the poll when the screen is paused. It is restarted on resume if edit mode is
        // still active.
        stopTimer();
    }

    /**
     * Example with 5 items: 0 selected gives "select all" with delete disabled, 2 selected gives
     * "select all" with delete enabled, and 5 selected gives "cancel all" with state 1. An empty
     * list resets the state and disables delete.
     */
    public void updateSelectState(){
        int count = getPresenter().getAdapter().getAllData().size();
        if(count == 0){
            selectAllState = 0;
            selectAllButton.setText(R.string.select_all);
            deleteAllButton.setEnabled(false);
        }else{
            if(getPresenter().getAdapter().getSelectedItems().size() < count){
                selectAllButton.setText(R.string.select_all);
                selectAllState = 0;
                if(getPresenter().getAdapter().getSelectedItems().size() == 0){
                    deleteAllButton.setEnabled(false);
                }else{
                    deleteAllButton.setEnabled(true);
                }
            }else if(getPresenter().getAdapter().getSelectedItems().size() == count){
                selectAllButton.setText(R.string.cel_all_sel);
                selectAllState = 1;
                deleteAllButton.setEnabled(true);
            }
        }

    }

    /**
     * handler is built on the thread that creates the activity, the main thread, so refreshTask
     * can touch views directly.
     */
    boolean isEditing = false;
    List<Long> selectedIds = new ArrayList<>();
    Handler handler = new Handler();
    // 编辑模式下每秒刷新一次选择状态
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateSelectState();
            // Reposting itself with a 1000 ms delay keeps the polling going until removeCallbacks
            // is called.
            handler.postDelayed(this, 1000);
        }
    };

    private void startRefresh(){
        // The first run is immediate; the task itself schedules the later runs.
        handler.post(refreshTask);
    }

    private void stopTimer(){
        // Removes any pending run, which ends the self-reposting chain.
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Has the same effect as tapping the right toolbar button.
     */
    public void toggleEditMode(){
        onRightClick();
    }
}
