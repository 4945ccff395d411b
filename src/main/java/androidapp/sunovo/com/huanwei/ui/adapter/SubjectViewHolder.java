/*
 * Binds a subject card, with heading, poster and a more link, from a SubjectIntro and routes taps
 * to one of three activities based on the item's type. bind stores the item as the tag of both the
 * poster and the more link, and each click listener reads it back from that view. The poster is
 * sized once in the constructor to the screen width minus 16 dp.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.SubjectIntro;
import androidapp.sunovo.com.huanwei.ui.activity.BrandZoneActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MainChannelDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.SubjectActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SubjectViewHolder extends BaseViewHolder {
    TextView title;
    TextView moreButton;
    SimpleDraweeView poster;

    /**
     * The item is read from moreButton's tag, not from the clicked view. No tag opens
     * BrandZoneActivity. Type NORMAL opens MainChannelDetailActivity with subjectTitle and
     * subjectId, and BRAND_ENTRY opens BrandZoneActivity. A null or any other type starts nothing.
     */
    View.OnClickListener brandClickListener=new View.OnClickListener() {
        @Override public void onClick(View v) {

            SubjectIntro subjectIntro=(SubjectIntro)moreButton.getTag();
            if(subjectIntro==null){
                Intent intent=new Intent(getContext(), BrandZoneActivity.class);
                getContext().startActivity(intent);
            }else{
                if(subjectIntro.getType()!=null && subjectIntro.getType().equals("NORMAL")){

                    Intent intent=new Intent(getContext(), MainChannelDetailActivity.class);
                    intent.putExtra("ptitle",((SubjectIntro)subjectIntro).getSubjectTitle());
                    intent.putExtra("pid",((SubjectIntro)subjectIntro).getSubjectId());
                    getContext().startActivity(intent);

                }else if(subjectIntro.getType()!=null && subjectIntro.getType().equals("BRAND_ENTRY")){
                    Intent intent=new Intent(getContext(), BrandZoneActivity.class);
                    getContext().startActivity(intent);

                }
            }


        }
    };

    View.OnClickListener subjectClickListener=new View.OnClickListener() {
        @Override public void onClick(View v) {
            SubjectIntro subjectIntro=(SubjectIntro)poster.getTag();
            // A tagged item whose type is null or anything but BRAND_ENTRY opens SubjectActivity
            // with its id and title. A missing tag or a BRAND_ENTRY type goes to
            // BrandZoneActivity.
            if(subjectIntro!=null&&(subjectIntro.getType()==null||!subjectIntro.getType().equals("BRAND_ENTRY"))){


                Intent intent=new Intent(getContext(), SubjectActivity.class);
                intent.putExtra("pid",subjectIntro.getId());
                intent.putExtra("ptitle",subjectIntro.getTitle());
                getContext().startActivity(intent);
            }else{



                Intent intent=new Intent(getContext(), BrandZoneActivity.class);
                getContext().startActivity(intent);

            }

        }
    };

    @Override public void setData(Object o) {
        bind((SubjectIntro)o);
    }

    public SubjectViewHolder(View itemView) {
        super(itemView);
        title=(TextView)$(R.id.game_maintitle);
        moreButton=(TextView)$(R.id.game_more);
        poster=(SimpleDraweeView) $(R.id.subject_img);

        // The cast needs the poster's parent to be a RelativeLayout. With 1000 px of width left
        // after the 16 dp margin, the height is (int)(1000 × 0.38235295) = 382.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) poster.getLayoutParams();
        int screenWidth= AppUtils2.getScreenWidth()- AppUtils2.dpToPx(16);
        layoutParams.height=(int)(screenWidth*0.38235295f);
        layoutParams.width=screenWidth;
        poster.setLayoutParams(layoutParams);
        poster.setOnClickListener(subjectClickListener);
        moreButton.setOnClickListener(brandClickListener);
    }

    /**
     * A null item changes nothing, so the views and tags from the previous bind stay.
     */
    public void bind(SubjectIntro subjectIntro) {
        if(subjectIntro!=null){
            title.setText(subjectIntro.getSubjectTitle());
            poster.setImageURI(subjectIntro.getPoster());
            poster.setTag(subjectIntro);
            moreButton.setTag(subjectIntro);
        }

    }


}
