/*
 * Binds a VideoResource to a watch-history row inflated from R.layout.historyactivity_item. It
 * picks one image source for the row and sets the title and subtitle. setData casts the adapter
 * item and delegates to bind.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.common.StringUtils;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class HistoryVideoHolder extends BaseViewHolder {

    SimpleDraweeView image;
    TextView title;
    TextView subtitle;

    public HistoryVideoHolder(ViewGroup parent) {
        super(parent, R.layout.historyactivity_item);
        image = (SimpleDraweeView) itemView.findViewById(R.id.history_item_image);
        title = (TextView) itemView.findViewById(R.id.history_item_title);
        subtitle = (TextView) itemView.findViewById(R.id.history_item_description);
    }

    @Override
    public void setData(Object data) {
        VideoResource p = (VideoResource) data;
        bind(p);
    }

    public void bind(VideoResource p) {

        // The poster URL is preferred and the thumbnail is the fallback. With neither present, the
        // recycled image is cleared.
        if (!StringUtils.isEmpty(p.getPoster_url())) {
            // Both image branches resize with the same size argument, 250, so poster rows and
            // thumbnail rows request images of the same size.
            String url = ResponseUtils.resizeImageUrl(p.getPoster_url(), 250);
            image.setImageURI(Uri.parse(url));
        } else if (!StringUtils.isEmpty(p.getThumbnail_url())) {
            String url = ResponseUtils.resizeImageUrl(p.getThumbnail_url(), 250);
            image.setImageURI(url);
        } else {
            image.setImageURI((Uri) null);
        }

        title.setText(p.getTitle());
        // The subtitle is read through getProperties(), which must be non-null or this line
        // throws.
        subtitle.setText(p.getProperties().getSubtitile());
    }
}
