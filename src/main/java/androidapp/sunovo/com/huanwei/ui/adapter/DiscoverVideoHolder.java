/*
 * Binds a VideoResource to a full-width discover row from R.layout.discover_item. The constructor
 * fixes the picture size from the screen width, and bind loads a resized image and sets the title
 * and subtitle. setData only casts the item and delegates to bind.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DiscoverVideoHolder extends BaseViewHolder {

    SimpleDraweeView picture;
    TextView title;
    TextView subtitle;

    public DiscoverVideoHolder(ViewGroup parent) {
        super(parent, R.layout.discover_item);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.descover_movie_picture);
        title = (TextView) itemView.findViewById(R.id.descover_movie_maintitle);
        subtitle = (TextView) itemView.findViewById(R.id.descover_movie_subtitle);
        int width = AppUtils2.getScreenWidth();
        // The height keeps a 600:320 aspect from the screen width. A 1080 px screen gives 1080 ×
        // 0.5333 = 576 px, truncated by the int cast.
        int height = (int) ((float) width * (320f / 600f));
        picture.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    @Override
    public void setData(Object data) {
        VideoResource p = (VideoResource) data;
        bind(p);
    }

    public void bind(VideoResource p) {
        // This overload of resizeImageUrl takes the whole resource rather than a URL string, with
        // 550 as the size argument.
        String url = ResponseUtils.resizeImageUrl(p,550);
        // An empty result clears the previous picture on a recycled row.
        if (!TextUtils.isEmpty(url))
            picture.setImageURI(Uri.parse(url));
        else
            picture.setImageURI((Uri) null);
        title.setText(p.getTitle());
        // getProperties() must return non-null here, or binding throws a NullPointerException.
        subtitle.setText(p.getProperties().getSubtitile());
    }
}
