/*
 * Wraps one list entry (live info, preview or any other object) and, on binding, drives the shared
 * panorama manager for that row.
 */
package androidapp.sunovo.com.huanwei.ui.live.item;

import android.view.View;

import androidapp.sunovo.com.huanwei.model.bean.LiveInfo;
import androidapp.sunovo.com.huanwei.model.bean.LivePreview;

public class LiveItemData extends BaseItemData {

    private Object data;

    public LiveItemData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public void onBindView(View itemView, int position) {
        super.onBindView(itemView, position);

        // The holder is found through the item view's tag, which LiveViewHolder sets to itself in
        // its constructor; without it nothing is bound.
        LiveViewHolder holder = (LiveViewHolder) itemView.getTag();
        if (holder != null) {
            if (data instanceof LiveInfo) {
                LiveInfo info = (LiveInfo) data;
                LivePanoManager.getInstance().showPano(
                        holder.panoLayout,
                        holder.posterView,
                        info.getPoster());
            } else if (data instanceof LivePreview) {
                LivePreview preview = (LivePreview) data;
                LivePanoManager.getInstance().showPano(
                        holder.panoLayout,
                        holder.posterView,
                        preview.getPoster());
            } else {
                // Any other data type tears down the current panorama and drops the manager
                // singleton, so the next getInstance builds a fresh one.
                LivePanoManager.getInstance().release();
            }
        }
    }
}
