/*
 * Lists the user's collected videos and adds an edit mode for picking items and deleting them. The
 * toolbar's right button toggles edit mode, which switches the adapter's choice mode, shows the
 * bottom bar with select-all and delete, and starts a one-second polling task. That task calls
 * updateSelectState to keep the select-all label, selectAllState and the delete button's enabled
 * state in step with the adapter's selection. Polling stops on leaving edit mode and on every
 * pause, and it restarts on resume only while edit mode is on.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.CollectActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.HistoryViewHolder;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(CollectActivityPresenter.class)
public class CollectActivity extends NavigationListActivity<CollectActivityPresenter, VideoResource> {
    private RelativeLayout bottomLayout; //底部全选与删除布局
    private Button selectAllButton, deleteButton; //选择

    /**
     * 0 means the button offers select all, and 1 means it offers to cancel the full selection.
     * Both onClick and updateSelectState write this value.
     */
    private int selectAllState = 0;

    boolean editMode = false;

    /**
     * Holds the ids gathered from the selected positions when delete is pressed; they are then
     * handed to the presenter.
     */
    List<Long> selectedIds = new ArrayList<>();

    Handler handler = new Handler();

    /**
     * Reposts itself 1000 ms after each run, so once posted it keeps running until stopTimer
     * removes it.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateSelectState();

            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Both refresh and load-more are enabled, so the collection can be paged.
        return super.getConfig().setRefreshAble(true).setLoadmoreAble(true).setContainerProgressRes(R.layout.page_progress).setContainerEmptyRes(R.layout.page_empty).setErrorRes(R.layout.view_net_error).setContainerLayoutRes(R.layout.activty_collect_listview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        selectAllButton = (Button) findViewById(R.id.select_all);
        deleteButton = (Button) findViewById(R.id.delete_all);
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.myfragment_collection);
        setRightTitle(R.string.edit);
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Select all flips between the two states: from 0 it selects every item and relabels the
        // button, and from 1 it clears the selection.
        if (v==selectAllButton){
            if (selectAllState==0){
                selectAllButton.setText(R.string.cel_all_sel);
                selectAllState=1;
                getPresenter().getAdapter().selectAllItems();
            }
            else {
                selectAllButton.setText(R.string.select_all);
                selectAllState=0;
                getPresenter().getAdapter().clearSelectedState();
            }
        }
        else if (v==deleteButton){
            // Selected items are adapter positions, so each one is turned into its item's id
            // before the list is sent.
            for (int i=0;i<getPresenter().getAdapter().getSelectedItems().size();i++){
                int index=getPresenter().getAdapter().getSelectedItems().get(i);
                selectedIds.add(getPresenter().getAdapter().getItem(index).getId());
            }
            getPresenter().sendDelMsg(selectedIds, true);


        }
    }


    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Edit mode can only be entered while the list has items. Choice mode 2 is used in edit
        // mode and 3 when leaving it.
        if (editMode || getPresenter().getAdapter().getAllData().size() != 0) {
            if (getPresenter().getAdapter().getAllData().size() == 0) {
                editMode = true;
            }
            if (editMode) {
                editMode = false;
                setRightTitle(R.string.edit);
                getPresenter().getAdapter().setChoiceMode(3);
                bottomLayout.setVisibility(View.GONE);
                stopTimer();
            } else {
                editMode = true;
                getPresenter().getAdapter().setChoiceMode(2);
                setRightTitle(R.string.cancle);
                bottomLayout.setVisibility(View.VISIBLE);
                startTimer();
                // The bottom buttons get their listener only here, so they react only after edit
                // mode has been entered once.
                selectAllButton.setOnClickListener(this);
                deleteButton.setOnClickListener(this);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.resume(this);
        // Polling resumes only in edit mode, and onPause always stops it, so it is stopped
        // whenever the screen is paused.
        if (editMode) {
            startTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);

        stopTimer();
    }

    /**
     * Derives the bar state from the adapter. With 5 items and 2 selected, the button reads select
     * all and delete is enabled; with 0 selected, delete is disabled; with all 5 selected, the
     * button offers cancel and selectAllState becomes 1. An empty list resets to select all with
     * delete disabled.
     */
    public void updateSelectState(){
        int countAll = getPresenter().getAdapter().getAllData().size();

        if (countAll == 0) {
            selectAllState=0;
            selectAllButton.setText(R.string.select_all);
            deleteButton.setEnabled(false);
        }
        else if (getPresenter().getAdapter().getSelectedItems().size()<countAll){
            selectAllButton.setText(R.string.select_all);
            selectAllState=0;
            if (getPresenter().getAdapter().getSelectedItems().size() == 0) {
                deleteButton.setEnabled(false);
            }else {
                deleteButton.setEnabled(true);
            }
        }
        else if (getPresenter().getAdapter().getSelectedItems().size()==countAll){
            selectAllButton.setText(R.string.cel_all_sel);
            selectAllState=1;
            deleteButton.setEnabled(true);
        }
    }

    private void startTimer(){
        // Posts the task to run at once, and it then reschedules itself.
        handler.post(refreshTask);
    }

    private void stopTimer(){
        handler.removeCallbacks(refreshTask);
    }

    public void toggleEditMode(){
        onRightClick();
    }
}
