/*
 * A plain RecyclerView holder that looks up a title, an update text and an icon view once and
 * exposes them as public fields for an adapter to fill. It has no bind method of its own.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView updateView;
    public SimpleDraweeView iconView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        titleView=(TextView)itemView.findViewById(R.id.text1);
        updateView=(TextView)itemView.findViewById(R.id.update);
        iconView=(SimpleDraweeView)itemView.findViewById(R.id.icon);
    }
}
