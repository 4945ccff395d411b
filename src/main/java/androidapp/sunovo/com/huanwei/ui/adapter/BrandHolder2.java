/*
 * Shows one Brand as a list row. The constructor looks up the views of
 * R.layout.myfocusactivity_item once, and bind fills them with the logo, title and counts. setData
 * casts the adapter item and hands it to bind. The formatted counts are built from the application
 * instance's string resources.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BrandHolder2 extends BaseViewHolder {

    SimpleDraweeView image;
    TextView title;
    TextView follow;
    TextView videoCount;
    TextView updateCount;

    public BrandHolder2(ViewGroup parent) {
        super(parent, R.layout.myfocusactivity_item);
        image = (SimpleDraweeView) itemView.findViewById(R.id.brand_item_image);
        title = (TextView) itemView.findViewById(R.id.brand_item_title);
        follow = (TextView) itemView.findViewById(R.id.brand_item_follow);
        videoCount = (TextView) itemView.findViewById(R.id.brand_item_videocount);
        updateCount = (TextView) itemView.findViewById(R.id.brand_update_videos);

    }

    @Override
    public void setData(Object data) {
        // setData needs a Brand; any other item type fails this cast with ClassCastException.
        Brand p = (Brand) data;
        bind(p);
    }


    public void bind(Brand p) {
        // A null or empty logo leaves the image view untouched. Otherwise the logo URL goes
        // through resizeImageUrl with 250 before it is loaded.
        if (!TextUtils.isEmpty(p.getLogo())) {
            String url = ResponseUtils.resizeImageUrl(p.getLogo(), 250);
            image.setImageURI(url);
        }

        title.setText(p.getTitle());

        follow.setText(MewooApplication.getInstance().getResources().getString(R.string.guanzhuren, String.valueOf(p.getFollowerCount())));

        videoCount.setText(MewooApplication.getInstance().getResources().getString(R.string.shipincount, String.valueOf(p.getVideoCount())));
        // The update badge shows only for a positive count. A count of 3 makes the view visible
        // with the formatted text, while 0 or a negative value hides it with GONE so it takes no
        // space.
        if (p.getUpdateCount() > 0) {
            updateCount.setVisibility(View.VISIBLE);
            updateCount.setText(MewooApplication.getInstance().getResources().getString(R.string.update_video_counts, String.valueOf(p.getUpdateCount())));
        } else {
            updateCount.setVisibility(View.GONE);
        }
    }
}
