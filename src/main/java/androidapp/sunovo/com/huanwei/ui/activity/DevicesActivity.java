/*
 * Lets the user pick a device name from a list and save it to app settings, in one of two modes
 * chosen by the launching intent's action. When opened with "action_intent_vr", it acts as a step
 * in a flow: the back arrow is hidden, back presses are ignored, and a skip button is shown.
 * Leaving in that mode sets result code 1000 and clears chooseDevicePref. Otherwise it is a normal
 * settings page, whose back press asks to save when the shown name differs from the stored one.
 * Confirm, skip and the save dialog all end in saveAndFinish, which stores a non-empty name unless
 * told to skip.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.Devices;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.DevicesActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.DeviceViewHolder;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(DevicesActivityPresenter.class)
public class DevicesActivity extends NavigationListActivity<DevicesActivityPresenter, Devices> {
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(parent);
    }

    private ImageView confirmButton;
    private TextView deviceNameView;

    @Override
    protected ListConfig getConfig() {
        // Neither refresh nor load-more is enabled, so the device list is loaded once.
        return super.getConfig().setRefreshAble(false).setLoadmoreAble(false).setContainerProgressRes(R.layout.page_progress).setErrorRes(R.layout.view_net_error).setContainerEmptyRes(R.layout.page_empty);
    }

    @Override
    public int getLayout() {
        return R.layout.activty_devices_listview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.devives_title);
        // A null intent or action counts as the normal mode; only the exact action string selects
        // the flow mode.
        if (getIntent()==null || getIntent().getAction() == null || !getIntent().getAction().equals("action_intent_vr")) {
            hideLeftView(false);
            hideRightView(true);
        } else {
            hideLeftView(true);
            hideRightView(false);
            setRightTitle(R.string.pass);
        }
    }

    @Override
    public void initView() {
        super.initView();
        confirmButton = $(R.id.device_confirm);
        deviceNameView = $(R.id.device_name);
        confirmButton.setOnClickListener(this);
        // Starts from the stored device name so onBackPressed can tell whether the user changed
        // it.
        deviceNameView.setText(MewooApplication.getInstance().getSettings().deviceNamePref.get());
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        String deviceName = deviceNameView.getText().toString();
        // In flow mode nothing happens here, so the back press is swallowed and the screen is left
        // through the confirm or skip buttons.
        if (getIntent()==null || getIntent().getAction() == null || !getIntent().getAction().equals("action_intent_vr")) {
            // If the shown name still equals the stored one, the screen closes normally.
            // Otherwise, the listener given to the save dialog saves and finishes.
            if (!deviceName.equals(MewooApplication.getInstance().getSettings().deviceNamePref.get())) {
                // 输入框和设置中的名字不一样，弹出对话框
                ResponseUtils.showSaveDialog(this, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveAndFinish(false);
                    }
                });
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == confirmButton) {
            saveAndFinish(false);
        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The skip button passes true, so the shown name is not stored.
        saveAndFinish(true);
    }

    /**
     * With skip false, the shown name is stored and a devices_choice event is recorded, but only
     * when the name is not empty. In flow mode, result 1000 is set and chooseDevicePref is cleared
     * whether or not a name was saved, and the screen always finishes.
     */
    public void saveAndFinish(boolean skip) {
        if (!skip) {
            if (!TextUtils.isEmpty(deviceNameView.getText().toString())) {
                MewooApplication.getInstance().getSettings().deviceNamePref.set(deviceNameView.getText().toString());
                ResponseUtils.record(this, "devices_choice", deviceNameView.getText().toString());
            }
        }
        if (getIntent()!=null && getIntent().getAction() != null && getIntent().getAction().equals("action_intent_vr")) {
            setResult(1000);
            MewooApplication.getInstance().getSettings().chooseDevicePref.set(false);
        }
        finish();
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

    /**
     * Empty or null names are ignored, so the current text stays.
     */
    public void setDeviceName(String deviceName) {
        if(!TextUtils.isEmpty(deviceName)) {
            deviceNameView.setText(deviceName);
        }
    }
}
