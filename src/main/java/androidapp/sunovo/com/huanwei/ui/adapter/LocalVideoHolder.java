/*
 * Shows a LocalVideo in the same R.layout.historyactivity_item row that the history list uses. Its
 * thumbnail is loaded through ThumbnailCache, and a checkbox appears only when hasChioce is called
 * with true.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.LocalVideo;
import androidapp.sunovo.com.huanwei.utils.ThumbnailCache;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class LocalVideoHolder extends BaseViewHolder {

    /**
     * Declared as a plain ImageView; the SimpleDraweeView in the shared layout also satisfies this
     * type.
     */
    ImageView image;
    TextView title;
    TextView description;
    CheckBox collectCheck;

    public LocalVideoHolder(ViewGroup parent) {
        super(parent, R.layout.historyactivity_item);
        image = (ImageView) itemView.findViewById(R.id.history_item_image);
        title = (TextView) itemView.findViewById(R.id.history_item_title);
        description = (TextView) itemView.findViewById(R.id.history_item_description);
        collectCheck = (CheckBox) itemView.findViewById(R.id.collect_check);
    }

    @Override
    public void setData(Object data) {
        LocalVideo p = (LocalVideo) data;
        bind(p);
    }

    public void bind(LocalVideo p) {
        // The tag is set before loadThumbnail runs, so the view already carries this row's path
        // when the cache receives it.
        image.setTag(p.getPath());
        ThumbnailCache.getInstance().loadThumbnail(p.getPath(), image);
        title.setText(p.getTitle());
        description.setText(p.getDes());
    }

    @Override
    public void hasChioce(boolean hasChioce, boolean checked) {
        if (hasChioce) {
            collectCheck.setVisibility(View.VISIBLE);
            collectCheck.setChecked(checked);
        } else {
            collectCheck.setVisibility(View.GONE);
            collectCheck.setChecked(checked);
        }
    }
}
