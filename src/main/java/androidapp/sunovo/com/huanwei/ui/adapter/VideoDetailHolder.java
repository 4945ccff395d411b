/*
 * A two-column grid cell for a VideoDetail. The constructor sizes the picture from the screen
 * width minus side padding. bindDetail sets the picture's margins by whether the item's position
 * is even or odd, loads the image, title, subtitle and count, and makes the whole row open the
 * video's detail. The click handler reads back the VideoResource that bindDetail stores as the
 * row's tag.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class VideoDetailHolder extends BaseViewHolder<Object> {

    public TextView title;
    public SimpleDraweeView picture;
    public TextView movieCount;
    public TextView description;

    Activity activity;

    @Override
    public void setData(Object o) {
        final VideoDetail video = (VideoDetail) o;

        bindDetail(video);
    }

    public VideoDetailHolder(View itemView) {
        super(itemView);
        // The view's context must be an Activity, or this cast throws ClassCastException;
        // ResponseUtils.openDetail later receives it.
        activity = (Activity) itemView.getContext();
        title = (TextView) itemView.findViewById(R.id.text_list_item);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.img_list_item);
        movieCount = (TextView) itemView.findViewById(R.id.brand_movie);
        description = (TextView) itemView.findViewById(R.id.desc_list_item);

        int screenWidth = AppUtils2.getScreenWidth() - AppUtils2.dpToPx(24);
        int width = screenWidth / 2;
        // If dpToPx(24) returns 72 on a 1080 px screen, screenWidth is 1008, width is 504 and
        // height is (int)(537.6) / 2 = 268, since integer division rounds down.
        int height = (int) (0.53333336F * screenWidth) / 2;
        RelativeLayout.LayoutParams variantParams = new RelativeLayout.LayoutParams(width, height);
        picture.setLayoutParams(variantParams);

    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VideoResource resource = (VideoResource) v.getTag();
            ResponseUtils.openDetail(activity, resource, v);
        }
    };

    public void bindDetail(VideoDetail video) {
        // This calls the base class's setData directly; calling the override above would call
        // bindDetail again and recurse without end.
        super.setData(video);
        // The cast holds because the constructor installed RelativeLayout params on the picture.
        RelativeLayout.LayoutParams variantParams = (RelativeLayout.LayoutParams) picture.getLayoutParams();
        movieCount.setText(video.getVideoCount() + "");
        // Even positions get 8 dp on the left and 4 dp on the right, and odd positions the
        // reverse, so an even and odd cell side by side have 4 + 4 dp between them and 8 dp on
        // their outer sides.
        if (video.getPosition() % 2 == 0) {
            variantParams.leftMargin = AppUtils2.dpToPx(8);
            variantParams.rightMargin = AppUtils2.dpToPx(4);
        } else {
            variantParams.leftMargin = AppUtils2.dpToPx(4);
            variantParams.rightMargin = AppUtils2.dpToPx(8);
        }
        picture.setLayoutParams(variantParams);

        final String imageUrl = ResponseUtils.getImageUrl(video.getResource(), 250);
        if (!TextUtils.isEmpty(imageUrl)) {
            picture.setImageURI(Uri.parse(imageUrl));
        } else {
            picture.setImageURI((Uri) null);
        }
        title.setText(video.getResource().getTitle());
        // getResource() and its properties must both be non-null here, or these lines throw
        // NullPointerException.
        description.setText(video.getResource().getProperties().getSubtitile());

        // Tagging the row with the resource is what lets the shared clickListener know which video
        // to open.
        itemView.setTag(video.getResource());
        itemView.setOnClickListener(clickListener);

    }
}
