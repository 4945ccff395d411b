/*
 * Binds one resource to a row inflated from the highlight item layout. The constructor looks up
 * the image and two text views once, and setData fills them each time the row is bound to another
 * resource.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.squareup.picasso.Picasso;

/**
 * Discovery row: poster (or thumbnail when there is no poster), title and subtitle of a resource.
 */
class ResourceViewHolder extends BaseViewHolder<QiNiuProto.Resource> {
    private final ImageView image;
    private final TextView title;
    private final TextView subtitle;

    ResourceViewHolder(ViewGroup parent) {
        super(parent, R.layout.highlight_item);
        image = $(R.id.highlight_item_image);
        title = $(R.id.highlight_item_title);
        subtitle = $(R.id.highlight_item_subtitle);
    }

    @Override
    public void setData(QiNiuProto.Resource data) {
        // Example: an empty poster URL with a thumbnail set loads the thumbnail; a set poster
        // always wins.
        String url = TextUtils.isEmpty(data.getPosterUrl()) ? data.getThumbnailUrl() : data.getPosterUrl();
        // With both URLs empty Picasso is not called, and the ImageView is left as it was.
        if (!TextUtils.isEmpty(url)) {
            // The placeholder drawable is shown until the download finishes.
            Picasso.with(getContext()).load(url).placeholder(R.drawable.descoverydefault).into(image);
        }
        title.setText(data.getTitle());
        subtitle.setText(data.getProperties().getSubtitile());
    }
}
