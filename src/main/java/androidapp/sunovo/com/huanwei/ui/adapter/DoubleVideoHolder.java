/*
 * A full-width card for a VideoResource. The constructor inflates the brand zone layout and sizes
 * the picture to the full screen width. setData casts each item and binds its image, its title and
 * its formatted play count.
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

public class DoubleVideoHolder extends com.jude.easyrecyclerview.adapter.BaseViewHolder<Object> {

    SimpleDraweeView picture;
    TextView title;
    TextView playCount;

    @Override
    public void setData(Object o) {
        // Any item that is not a VideoResource throws ClassCastException here.
        final VideoResource video = (VideoResource) o;

        bind(video);
    }

    public DoubleVideoHolder(ViewGroup itemView) {
        super(itemView, R.layout.brandzone_layout);

        picture = $(R.id.double_item_first_picture);
        title = $(R.id.video_title);
        playCount = $(R.id.video_playcount);

        // calculate size
        int width = AppUtils2.getScreenWidth();
        // For example, a 1080 px screen gives a picture of 1080 by 576.
        int height = (int) (width * 0.53333336F);
        LinearLayout.LayoutParams variantParams = new LinearLayout.LayoutParams(width, height);
        picture.setLayoutParams(variantParams);
    }


    public void bind(VideoResource video) {

        // The play-count view is passed in as the parameter named subtitle in bindViews.
        bindViews(video, picture, title, playCount);
    }

    private void bindViews(VideoResource video, SimpleDraweeView picture, TextView title, TextView subtitle) {
        // An empty URL clears whatever image the recycled view showed before.
        final String url = ResponseUtils.getImageUrl(video, 500);
        if (!TextUtils.isEmpty(url)) {
            picture.setImageURI(Uri.parse(url));
        } else {
            picture.setImageURI((Uri) null);
        }
        title.setText(video.getTitle());
        // The raw count from getPlaytimes goes through ResponseUtils.formatPlayCount with 2 as its
        // second argument, and the result is shown as a String.
        subtitle.setText(ResponseUtils.formatPlayCount(video.getPlaytimes(),2).toString());
    }

}
