/*
 * Binds a VideoResource row with image, title and subtitle, and shows or hides a selection
 * checkbox through hasChioce. The views are looked up once in the constructor from
 * historyactivity_item.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.common.StringUtils;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class HistoryViewHolder extends BaseViewHolder {
    CheckBox collectCheck;
    SimpleDraweeView image;
    TextView title;
    TextView description;
    public HistoryViewHolder(ViewGroup parent) {
        super(parent,R.layout.historyactivity_item);
        collectCheck=(CheckBox)itemView.findViewById(R.id.collect_check);
        image=(SimpleDraweeView)itemView.findViewById(R.id.history_item_image);
        title=(TextView)itemView.findViewById(R.id.history_item_title);
        description=(TextView)itemView.findViewById(R.id.history_item_description);
    }

    /**
     * setData casts to VideoResource, so any other item type throws ClassCastException.
     */
    @Override public void setData(Object o) {
        bind((VideoResource)o);
    }

    public void bind(VideoResource videoResource){
        // The 250 passed here is forwarded to ResponseUtils.getImageUrl; an empty result clears
        // the previous image.
        String img=ResponseUtils.getImageUrl(videoResource,250);
        if(!StringUtils.isEmpty(img)){
            image.setImageURI(Uri.parse(img));
        }else{
            image.setImageURI((Uri) null);
        }

        // The subtitle comes from the resource's properties object, read through getSubtitile.
        title.setText(videoResource.getTitle());
        description.setText(videoResource.getProperties().getSubtitile());
    }

    /**
     * When isShow is false the checkbox is GONE and takes no space. The checked state is set in
     * both branches, so a reused row never keeps an earlier check.
     */
    @Override public void hasChioce(boolean isShow,boolean isSelected) {

        if(isShow){
            collectCheck.setVisibility(View.VISIBLE);
            collectCheck.setChecked(isSelected);
        }else{
            collectCheck.setVisibility(View.GONE);
            collectCheck.setChecked(isSelected);

        }

    }
}
