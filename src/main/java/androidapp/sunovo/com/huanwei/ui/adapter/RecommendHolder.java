/*
 * A half-width grid cell for a recommended VideoResource. The constructor inflates the shared
 * layout, hides its play-count, comment-count, tag and brand parts, keeps the main container
 * visible and sizes the picture. setData then casts each item and binds its image, title and
 * subtitle.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RecommendHolder extends BaseViewHolder<Object> {

    SimpleDraweeView picture;
    LinearLayout container;
    LinearLayout brandLayout;
    TextView title;
    TextView subtitle;
    TextView playCount;
    TextView commentCount;
    TextView tagName;



    @Override
    public void setData(Object o) {
        final VideoResource video = (VideoResource) o;

        bindResource(video);
    }

    public RecommendHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_recommand_layout);


        picture = $(R.id.resource_first_img1);
        container = $(R.id.all_lin);
        brandLayout = $(R.id.brand);
        title = $(R.id.resource_first_title1);
        subtitle = $(R.id.resource_first_subtitle1);
        playCount = $(R.id.v_player_count);
        commentCount = $(R.id.v_comment_count);
        tagName = $(R.id.tag_name);

        // These visibilities are set once for each holder and binding never changes them, so every
        // recycled cell keeps the same reduced look.
        playCount.setVisibility(View.GONE);
        commentCount.setVisibility(View.GONE);
        tagName.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        brandLayout.setVisibility(View.GONE);

        // calculate size
        int width = AppUtils2.getScreenWidth() / 2;
        // For example, a 1080 px screen gives a picture of 540 by 288.
        int height = (int) (width * 0.53333336F);

        // RelativeLayout params are used here, so in this layout the picture's parent has to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams variantParams = new RelativeLayout.LayoutParams(width, height);
        picture.setLayoutParams(variantParams);
    }


    public void bindResource(VideoResource resource) {

        bindViews(resource, picture, title, subtitle);
    }

    private void bindViews(VideoResource resource, SimpleDraweeView picture, TextView title, TextView subtitle) {
        String url = null;
        url = ResponseUtils.getImageUrl(resource, 250);

        if (!TextUtils.isEmpty(url)) {
            picture.setImageURI(Uri.parse(url));
        } else {
            // A null Uri clears the picture, so a cell recycled from a video that had an image
            // does not keep it.
            picture.setImageURI((Uri) null);
        }

        title.setText(resource.getTitle());

        // A resource without properties skips the subtitle instead of throwing, and the view keeps
        // whatever text it had before.
        if (resource.getProperties() != null) {
            subtitle.setText(resource.getProperties().getSubtitile());
        }
    }
}
