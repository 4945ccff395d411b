/*
 * Fills one recommended-video tile from a PageVideo: thumbnail, title, subtitle, play and star
 * counts, and a tag. A null item turns the tile into a placeholder with a fixed image and title
 * and hides the other texts. The constructor fixes the thumbnail to half the screen width and
 * hides the brand layout, so only the data set by bind changes between rows.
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
import androidapp.sunovo.com.huanwei.model.bean.PageVideo;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class VideoRecommendViewHolder extends BaseViewHolder {

    SimpleDraweeView thumbnail;

    LinearLayout allLayout;
    TextView title;
    LinearLayout brandLayout;
    TextView subtitle;
    TextView playCount;
    TextView commentCount;
    TextView tagName;
    @Override public void setData(Object o) {
        bind((PageVideo) o);
    }

    public VideoRecommendViewHolder(ViewGroup parent) {
        super(parent,R.layout.item_recommand_layout);
        thumbnail=(SimpleDraweeView)$(R.id.resource_first_img1);
        allLayout=(LinearLayout)$(R.id.all_lin);
        title=(TextView)$(R.id.resource_first_title1);
        brandLayout=(LinearLayout)$(R.id.brand);
        subtitle=(TextView)$(R.id.resource_first_subtitle1);
        playCount=(TextView)$(R.id.v_player_count);
        commentCount=(TextView)$(R.id.v_comment_count);
        tagName=(TextView)$(R.id.tag_name);

        allLayout.setVisibility(View.VISIBLE);
        tagName.setVisibility(View.VISIBLE);
        brandLayout.setVisibility(View.GONE);
        // For a 1080 px screen the width is 540 and the height is (int)(540 × 8/15) = 288. The new
        // RelativeLayout params replace any set in the layout.
        int width=AppUtils2.getScreenWidth()/2;
        int height=(int)(width*(8f/15f));
        thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(width,height));

    }

    public void bind(PageVideo pageVideo){
        fillViews(pageVideo,thumbnail,title,subtitle,playCount,commentCount,tagName);


    }

    /**
     * bind passes the holder's own fields as the parameters. The playCount field is used for
     * visibility and the parameter for text, and both are the same view here.
     */
    private void fillViews(PageVideo pageVideo, SimpleDraweeView thumbnail, TextView title, TextView subTitle, TextView playCount, TextView commpent, TextView tag){
        if(pageVideo==null){
            thumbnail.setImageResource(R.mipmap.comming_soon);
            title.setText("敬请期待");

            this.playCount.setVisibility(View.GONE);
            commpent.setVisibility(View.GONE);
            subTitle.setVisibility(View.GONE);
            tag.setVisibility(View.GONE);
        }else{
            // Visibility is restored here because an earlier placeholder bind may have hidden
            // these views.
            this.playCount.setVisibility(View.VISIBLE);
            commpent.setVisibility(View.VISIBLE);
            subTitle.setVisibility(View.VISIBLE);
            tag.setVisibility(View.VISIBLE);

            String imgUrl=pageVideo.getThumbnailUrl();
            if(!TextUtils.isEmpty(imgUrl)){
                // The suffix is appended only to a URL without a '?', so a URL that already has a
                // query is used as given.
                if(imgUrl.indexOf("?")==-1){
                    imgUrl=imgUrl+"?imageView2/0/w/250";
                }
                thumbnail.setImageURI(Uri.parse(imgUrl));
            }else{
                thumbnail.setImageURI((Uri) null);
            }
            // An empty tag shows the text 1080p on the normal background. Otherwise a tag
            // background of "1" or an empty one gives the normal background, and any other value
            // gives the pano one.
            if(TextUtils.isEmpty(pageVideo.getTag())){
                tag.setText("1080p");
                tag.setBackgroundResource(R.mipmap.v_normal_tag);
            }else{
                tag.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(pageVideo.getTagbackground())) {
                    if (pageVideo.getTagbackground().equals("1")) {
                        tag.setBackgroundResource(R.mipmap.v_normal_tag);

                    } else {
                        tag.setBackgroundResource(R.mipmap.v_pano_tag);
                    }
                }else{
                    tag.setBackgroundResource(R.mipmap.v_normal_tag);
                }
                tag.setText(pageVideo.getTag());
            }

            title.setText(pageVideo.getTitle());
            subTitle.setText(pageVideo.getSubtitle());
            // Both counts are strings parsed with Integer.parseInt, so a null or non-numeric value
            // throws NumberFormatException. The resulting int is then formatted by
            // ResponseUtils.formatCount with 2.
            playCount.setText(""+ResponseUtils.formatCount(Integer.parseInt(pageVideo.getPlayTimes()),2));

            commpent.setText(""+ResponseUtils.formatCount(Integer.parseInt(pageVideo.getStarNum()),2));

        }
    }
}
