/*
 * Binds a SubjectResource to a card variant that shows the tag label, the counts row and a corner
 * image, and hides the brand block. The constructor sizes the image to half of the screen width
 * minus 24 dp. bind sets the tag label, the counts, the position-dependent margins, the images and
 * the texts. It then stores the resource as the image tag for the click listener, which opens the
 * subject. The item view's context must be an Activity.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.SubjectResource;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SubjectCornerHolder extends BaseViewHolder {

    Activity activity;
    SimpleDraweeView image;
    SimpleDraweeView cornerImage;
    TextView title;
    TextView subtitle;
    TextView playCount;
    TextView commentCount;
    TextView tagName;
    LinearLayout allLayout;
    LinearLayout brandLayout;

    boolean showCorner;


    /**
     * The listener reads the SubjectResource that bind stored on the image's tag and opens the
     * subject by its id, passing the clicked view along.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            SubjectResource p = (SubjectResource) view.getTag();
            ResponseUtils.openSubject(activity, p.getId(), view);
        }
    };

    public SubjectCornerHolder(View view, boolean showCorner) {
        super(view);
        this.showCorner = showCorner;
        // The item view must have been created with an Activity context, or this cast throws
        // ClassCastException.
        activity = (Activity) view.getContext();

        // The height follows a 600:320 aspect, and both sides are halved for the image. A 1008 px
        // width gives a 537 px height and an image of 504 × 268 px, since 537 / 2 truncates.
        int width = AppUtils2.getScreenWidth() - AppUtils2.dpToPx(24.0F);
        int height = (int) ((float) width * (320f / 600f));
        image = (SimpleDraweeView) $(R.id.resource_first_img1);
        cornerImage = (SimpleDraweeView) $(R.id.conner_img);
        title = (TextView) $(R.id.resource_first_title1);
        subtitle = (TextView) $(R.id.resource_first_subtitle1);
        commentCount = (TextView) $(R.id.v_comment_count);
        playCount = (TextView) $(R.id.v_player_count);
        tagName = (TextView) $(R.id.tag_name);
        allLayout = (LinearLayout) $(R.id.all_lin);
        brandLayout = (LinearLayout) $(R.id.brand);

        tagName.setVisibility(View.VISIBLE);
        cornerImage.setVisibility(View.VISIBLE);
        allLayout.setVisibility(View.VISIBLE);
        brandLayout.setVisibility(View.GONE);

        image.setLayoutParams(new RelativeLayout.LayoutParams(width / 2, height / 2));
    }

    @Override
    public void setData(Object data) {
        SubjectResource p = (SubjectResource) data;
        bind(p);
    }

    public void bind(SubjectResource p) {
        // An empty tag shows "1080p" on v_normal_tag. A non-empty tag picks v_normal_tag when
        // tagbackground is empty or exactly "1", and v_pano_tag for any other value.
        if (TextUtils.isEmpty(p.getTag())) {
            tagName.setText("1080p");
            tagName.setBackgroundResource(R.mipmap.v_normal_tag);
        } else {
            if (!TextUtils.isEmpty(p.getTagbackground())) {
                if (p.getTagbackground().equals("1")) {
                    tagName.setBackgroundResource(R.mipmap.v_normal_tag);
                } else {
                    tagName.setBackgroundResource(R.mipmap.v_pano_tag);
                }
            } else {
                tagName.setBackgroundResource(R.mipmap.v_normal_tag);
            }
            tagName.setText(p.getTag());
        }
        // Both counts go through formatCount with 2 as the second argument, and the result is
        // turned into text with toString().
        commentCount.setText(ResponseUtils.formatCount(
                p.getStarNum(), Integer.valueOf(2)).toString());
        playCount.setText(ResponseUtils.formatCount(
                p.getPlayTimes(), Integer.valueOf(2)).toString());

        // The image cast holds because the constructor set RelativeLayout.LayoutParams on it.
        // allLayout must likewise sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        RelativeLayout.LayoutParams allParams = (RelativeLayout.LayoutParams) allLayout.getLayoutParams();
        // The parity of getPosition() sets the margins: position 4 gets 8 dp left and 4 dp right,
        // and position 5 gets 4 dp left and 8 dp right. allLayout receives the same pair as the
        // image.
        if (p.getPosition() % 2 == 0) {
            layoutParams.leftMargin = AppUtils2.dpToPx(8.0F);
            layoutParams.rightMargin = AppUtils2.dpToPx(4.0F);
        } else {
            layoutParams.leftMargin = AppUtils2.dpToPx(4.0F);
            layoutParams.rightMargin = AppUtils2.dpToPx(8.0F);
        }
        if (p.getPosition() % 2 == 0) {

            allParams.leftMargin = AppUtils2.dpToPx(8.0F);
            allParams.rightMargin = AppUtils2.dpToPx(4.0F);
        } else {
            allParams.leftMargin = AppUtils2.dpToPx(4.0F);
            allParams.rightMargin = AppUtils2.dpToPx(8.0F);
        }
        // Writing the edited params back makes both views use the new margins.
        image.setLayoutParams(layoutParams);
        allLayout.setLayoutParams(allParams);
        String url = ResponseUtils.resizeImageUrl(p.getThumbnailUrl(), 250);
        image.setImageURI(url);
        // The corner image is replaced only when a corner URL is present, and that URL is loaded
        // without resizing.
        if (!TextUtils.isEmpty(p.getCorner())) {
            cornerImage.setImageURI(p.getCorner());
        }

        title.setText(p.getTitle());
        subtitle.setText(p.getSubtitle());
        // The tag is set before the listener is attached, because a click casts the tag back to
        // SubjectResource.
        image.setTag(p);
        image.setOnClickListener(clickListener);
    }
}
