/*
 * A half-width grid cell for a VideoResource. The constructor inflates the layout and sizes the
 * picture, and setData casts each item and binds its image, title and subtitle. When no image URL
 * is built, the picture is cleared, so a recycled cell does not keep an old image.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CategoryVideoHolder extends BaseViewHolder<Object> {
    SimpleDraweeView picture;
    TextView title;
    TextView subtitle;

    @Override
    public void setData(Object o) {
        // Any item that is not a VideoResource throws ClassCastException here.
        final VideoResource video = (VideoResource) o;

        bind(video);
    }

    public CategoryVideoHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_category_layout);
        picture = $(R.id.double_item_first_picture);
        title = $(R.id.double_item_first_title);
        subtitle = $(R.id.double_item_first_subtitle);

        // calculate size
        int width = AppUtils2.getScreenWidth() / 2;
        // For example, a 1080 px screen gives a picture of 540 by 288.
        int height = (int) (width * 0.53333336F);
        LinearLayout.LayoutParams variantParams = new LinearLayout.LayoutParams(width, height);
        picture.setLayoutParams(variantParams);
    }

    public void bind(VideoResource video) {

        // Passes the holder's own views in, so bindViews works only on its arguments.
        bindViews(video, picture, title, subtitle);
    }

    private void bindViews(VideoResource video, SimpleDraweeView picture, TextView title, TextView subtitle) {
        String url = null;
        url = ResponseUtils.getImageUrl(video, 250);

        if (!TextUtils.isEmpty(url)) {
            picture.setImageURI(Uri.parse(url));
        } else {
            picture.setImageURI((Uri) null);
        }

        title.setText(video.getTitle());
        // The video must carry properties; if getProperties() returns null, this line throws
        // NullPointerException.
        subtitle.setText(video.getProperties().getSubtitile());
    }

}
