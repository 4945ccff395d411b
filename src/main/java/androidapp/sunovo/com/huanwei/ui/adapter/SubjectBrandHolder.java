/*
 * Binds a SubjectResource to a card variant that shows the brand block (portrait, title, intro) in
 * place of the tag and counts row. The image is half-width, and its side margins depend on whether
 * the item's position is even or odd. The caller supplies the item view, and its context must be
 * an Activity, because the click listener uses it to open the brand. bind stores the resource as
 * the image's tag so the shared listener can read it on click.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.app.Activity;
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

public class SubjectBrandHolder extends BaseViewHolder {
    Activity activity;
    SimpleDraweeView firstImage;
    TextView firstTitle;
    TextView firstSubtitle;
    TextView commentCount;
    TextView playCount;
    LinearLayout allLayout;


    LinearLayout brandLayout;
    TextView tagName;
    SimpleDraweeView brandPortrait;

    TextView brandTitle;
    TextView brandDesc;

    boolean showBrand;

    /**
     * One listener serves every bind. It reads the SubjectResource from the clicked view's tag,
     * which bind sets on firstImage before attaching the listener, and opens that resource's brand
     * by its brand id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            SubjectResource p = (SubjectResource) view.getTag();
            ResponseUtils.openBrand(activity, p.getBrandId());
        }
    };

    public SubjectBrandHolder(View itemView, boolean showBrand) {
        super(itemView);
        this.showBrand = showBrand;
        // This casts the item view's context, so an item inflated with a non-Activity context
        // fails here with ClassCastException.
        activity = (Activity) itemView.getContext();

        // The width is the screen width minus 24 dp, the height follows a 600:320 aspect, and the
        // image takes half of each. If dpToPx(24) were 72 on a 1080 px screen, the width is 1008,
        // the height is 537, and the image is 504 × 268.
        int width = AppUtils2.getScreenWidth() - AppUtils2.dpToPx(24.0F);
        int height = (int) ((float) width * (320f / 600f));
        firstImage = (SimpleDraweeView) $(R.id.resource_first_img1);
        firstTitle = (TextView) $(R.id.resource_first_title1);
        firstSubtitle = (TextView) $(R.id.resource_first_subtitle1);
        commentCount = (TextView) $(R.id.v_comment_count);
        playCount = (TextView) $(R.id.v_player_count);
        allLayout = (LinearLayout) $(R.id.all_lin);
        brandLayout = (LinearLayout) $(R.id.brand);
        tagName = (TextView) $(R.id.tag_name);
        brandPortrait = (SimpleDraweeView) $(R.id.brand_protrait);
        brandTitle = (TextView) $(R.id.brand_title);
        brandDesc = (TextView) $(R.id.brand_desc);
        allLayout.setVisibility(View.GONE);
        brandLayout.setVisibility(View.VISIBLE);
        tagName.setVisibility(View.GONE);
        firstImage.setLayoutParams(new RelativeLayout.LayoutParams(width / 2, height / 2));
    }

    @Override
    public void setData(Object data) {
        SubjectResource p = (SubjectResource) data;
        bind(p);
    }

    public void bind(SubjectResource p) {
        commentCount.setText(ResponseUtils.formatCount(
                p.getStarNum(), Integer.valueOf(2)).toString());
        playCount.setText(ResponseUtils.formatCount(
                p.getPlayTimes(), Integer.valueOf(2)).toString());

        // The image cast holds because the constructor installed RelativeLayout.LayoutParams on
        // firstImage. allLayout must also sit in a RelativeLayout for its cast to hold.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) firstImage.getLayoutParams();
        RelativeLayout.LayoutParams allParams = (RelativeLayout.LayoutParams) allLayout.getLayoutParams();
        // Even positions get 8 dp on the left and 4 dp on the right; odd positions get the
        // reverse. An even item placed beside an odd one is therefore separated by 4 + 4 = 8 dp.
        // allLayout, which the constructor hid, receives the same pair.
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
        // The params objects were edited in place, and setting them back makes the views lay out
        // with the new margins.
        firstImage.setLayoutParams(layoutParams);
        allLayout.setLayoutParams(allParams);
        String url = ResponseUtils.resizeImageUrl(p.getThumbnailUrl(), 250);
        firstImage.setImageURI(url
        );
        firstTitle.setText(p.getTitle());
        firstSubtitle.setText(p.getSubtitle());
        firstImage.setTag(p);
        // The brand portrait, title and intro are filled only when the resource carries a Brand;
        // the portrait loads the logo URL without resizing.
        if (p.getBrand() != null) {
            brandPortrait.setImageURI(p.getBrand().getLogo());
            brandTitle.setText(p.getBrand().getTitle());
            brandDesc.setText(p.getBrand().getIntro());
        }
        firstImage.setOnClickListener(clickListener);


    }
}
