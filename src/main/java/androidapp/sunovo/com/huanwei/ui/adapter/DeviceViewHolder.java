/*
 * Renders one device row inside DevicesActivity: bind shows the title, puts a recommendation icon
 * on the first row, and marks the row as chosen when its title matches the stored selected device
 * and the adapter has no selection yet. The adapter is reached on each bind through the activity's
 * presenter, and hasChioce sets the highlighted text and the check image.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.Devices;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.DevicesActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.activity.DevicesActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DeviceViewHolder extends BaseViewHolder {
    TextView deviceName;
    ImageView choiceImage;

    @Override public void setData(Object o) {
        bind((Devices)o);
    }

    public DeviceViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_device_layout);
        deviceName=(TextView)$(R.id.device_item);
        choiceImage=(ImageView)$(R.id.device_choice_img);
    }

    /**
     * The context must be a DevicesActivity whose presenter is a DevicesActivityPresenter, or the
     * casts below throw ClassCastException. An empty title leaves the view's previous text in
     * place.
     */
    public void bind(Devices devices){
        if(!TextUtils.isEmpty(devices.getTitle())){
            deviceName.setText(devices.getTitle());
        }
        int position=((DevicesActivityPresenter)((DevicesActivity)getContext()).getPresenter()).getAdapter().getPosition(devices);
        // Only the item that the adapter reports at position 0 gets the left icon. The others have
        // it cleared, so a reused view does not keep it.
        if(position==0){
            Drawable imgDrawable = getContext().getResources().getDrawable(R.mipmap.devices_recommand);
            deviceName.setCompoundDrawablesWithIntrinsicBounds(imgDrawable, null, null, null);
        }else{
            deviceName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Preselect the stored device when nothing is selected yet
        if(MewooApplication.getInstance().getSettings().selectedDevice.get().equals(devices.getTitle())&&((DevicesActivityPresenter)((DevicesActivity)getContext()).getPresenter()).getAdapter().getSelectedItems().size()==0){
            ((DevicesActivityPresenter)((DevicesActivity)getContext()).getPresenter()).getAdapter().setSelectPositon(position);
            hasChioce(true,true);
        }
    }


    /**
     * isShow is not read. isSelected alone sets the text's selected state and shows the check
     * image, or makes it INVISIBLE so it still takes its space.
     */
    @Override public void hasChioce(boolean isShow,boolean isSelected) {
        deviceName.setSelected(isSelected);
        if(isSelected){
            choiceImage.setVisibility(View.VISIBLE);
        }else{
            choiceImage.setVisibility(View.INVISIBLE);
        }
    }
}
