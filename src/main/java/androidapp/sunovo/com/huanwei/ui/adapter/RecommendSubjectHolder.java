/*
 * Binds a SubjectResource to a half-screen-wide card from R.layout.item_recommand_layout. The
 * constructor selects the tag variant of the card by showing tag_name and all_lin and hiding the
 * brand block, then fixes the image size. bind wraps bindContent. For a null item bindContent
 * shows a coming-soon placeholder; otherwise it fills the image, the texts, the play and star
 * counts and the tag label.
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
import androidapp.sunovo.com.huanwei.model.bean.SubjectResource;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RecommendSubjectHolder extends BaseViewHolder {

    SimpleDraweeView image;
    TextView title;
    TextView subtitle;
    TextView playCount;
    TextView commentCount;
    TextView tagName;
    LinearLayout brandLayout;
    LinearLayout allLayout;


    public RecommendSubjectHolder(ViewGroup parent) {
        super(parent, R.layout.item_recommand_layout);
        image = (SimpleDraweeView) $(R.id.resource_first_img1);
        title = (TextView) $(R.id.resource_first_title1);
        subtitle = (TextView) $(R.id.resource_first_subtitle1);
        playCount = (TextView) $(R.id.v_player_count);
        commentCount = (TextView) $(R.id.v_comment_count);
        tagName = (TextView) $(R.id.tag_name);

        allLayout = (LinearLayout) $(R.id.all_lin);
        brandLayout = (LinearLayout) $(R.id.brand);
        tagName.setVisibility(View.VISIBLE);
        allLayout.setVisibility(View.VISIBLE);
        brandLayout.setVisibility(View.GONE);

        // The card uses half the screen width with a 600:320 aspect. A 1080 px screen gives a
        // width of 540 and a height of 540 × 0.5333 = 288 px.
        int width = AppUtils2.getScreenWidth() / 2;
        int height = (int) ((float) width * (320f / 600f));
        image.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    @Override
    public void setData(Object data) {
        SubjectResource p = (SubjectResource) data;
        bind(p);
    }

    public void bind(SubjectResource p) {
        // Any exception thrown inside bindContent is caught here and not passed on to the adapter.
        try {


            bindContent(p, image, title, subtitle, tagName);
        } catch (Exception e) {

        }
    }

    private void bindContent(SubjectResource p, SimpleDraweeView image, TextView title, TextView subtitle, TextView tagName) {
        // setData passes a null item straight through, and that case shows the coming-soon image
        // and title and hides the counts, tag and subtitle. The else branch makes these views
        // visible again, because a recycled holder may have hidden them during an earlier null
        // bind.
        if (p == null) {
            image.setImageResource(R.mipmap.comming_soon);
            title.setText(R.string.commingsoon);
            playCount.setVisibility(View.GONE);
            commentCount.setVisibility(View.GONE);
            tagName.setVisibility(View.GONE);
            subtitle.setVisibility(View.GONE);
            return;
        } else {
            playCount.setVisibility(View.VISIBLE);

            commentCount.setVisibility(View.VISIBLE);
            tagName.setVisibility(View.VISIBLE);
            subtitle.setVisibility(View.VISIBLE);
        }
        String url = ResponseUtils.resizeImageUrl(p.getThumbnailUrl(), 250);
        // The image is loaded only when resizeImageUrl returns a non-empty string.
        if (!TextUtils.isEmpty(url))
            image.setImageURI(Uri.parse(url));
        title.setText(p.getTitle());
        subtitle.setText(p.getSubtitle());
        // Prepending "" turns whatever formatCount returns into a String for setText; both counts
        // pass 2 as the second argument.
        playCount.setText("" + ResponseUtils.formatCount(p.getPlayTimes(), 2));
        commentCount.setText("" + ResponseUtils.formatCount(p.getStarNum(), 2));
        // With no tag the label reads "1080p" on v_normal_tag. With a tag, a tagbackground that is
        // empty or exactly "1" picks v_normal_tag, and any other non-empty value, for example "2",
        // picks v_pano_tag.
        if (TextUtils.isEmpty(p.getTag())) {
            tagName.setText("1080p");
            tagName.setBackgroundResource(R.mipmap.v_normal_tag);
        } else {
            tagName.setVisibility(View.VISIBLE);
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
    }
}
