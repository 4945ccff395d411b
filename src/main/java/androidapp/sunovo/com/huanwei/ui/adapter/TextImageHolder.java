/*
 * A plain RecyclerView holder that finds its text and image views by id once and exposes them as
 * public fields for the adapter to fill in.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TextImageHolder extends RecyclerView.ViewHolder {

    public TextView text;
    public SimpleDraweeView image;

    public TextImageHolder(View itemView) {
        super(itemView);
        text = (TextView) itemView.findViewById(R.id.text_list_item);
        image = (SimpleDraweeView) itemView.findViewById(R.id.img_list_item);
    }

}
