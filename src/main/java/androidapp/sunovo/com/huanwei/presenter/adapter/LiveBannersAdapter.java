/*
 * Supplies pages to a looping RollPagerView carousel of DisBanner items. addAll appends banners
 * and refreshes the pager. getView inflates a new page showing the poster, the title and, for live
 * banners only, a right-hand label with an icon. That label shows the audience count for the "LR"
 * live type and the start time for other live types.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.DisBanner;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.rollviewpager.RollPagerView;
import com.jude.beam.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveBannersAdapter extends LoopPagerAdapter {
    private Context context;
    private List<DisBanner> list = new ArrayList<DisBanner>();

    public LiveBannersAdapter(RollPagerView viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    public void addAll(List<DisBanner> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        int pos = position;
        // The position is used directly as the list index.
        DisBanner banner = list.get(pos);
        View view = View.inflate(context, R.layout.carousel_item, null);
        SimpleDraweeView imageView = (SimpleDraweeView) view
                .findViewById(R.id.carousel_image);
        TextView textRight = (TextView) view.findViewById(R.id.time_or_personcount);
        TextView textRecommend = (TextView) view.findViewById(R.id.carousel_text);

        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Only banners of type "live" show the right-hand label. Live type "LR" shows the audience
        // count with the person icon, any other live type shows the start time with the clock
        // icon, and non-live banners hide the label with GONE.
        if(banner.getType().equals("live")){
            if(banner.getLiveType().equals("LR")){
                textRight.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the numeric count into text.
                textRight.setText(banner.getLiveAudienceCount()+"");
                Drawable drawableleft = MewooApplication.getInstance().getResources()
                        .getDrawable(
                                R.mipmap.person_count);
                // setCompoundDrawables draws only within the bounds already set on a drawable, so
                // the bounds are set to its minimum size first; the same step appears in the
                // start-time branch.
                drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(),
                        drawableleft.getMinimumHeight());
                textRight.setCompoundDrawables(
                        drawableleft, null, null, null);
            }else{
                textRight.setVisibility(View.VISIBLE);
                textRight.setText(banner.getLiveStartTime());
                Drawable drawableleft = MewooApplication.getInstance().getResources()
                        .getDrawable(
                                R.mipmap.time_click);
                drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(),
                        drawableleft.getMinimumHeight());
                textRight.setCompoundDrawables(
                        drawableleft, null, null, null);
            }
        }else{
            textRight.setVisibility(View.GONE);
        }
        // ResponseUtils builds the image URL from the poster and the fixed value 550.
        imageView.setImageURI(ResponseUtils.getImageUrl(banner.getPoster(), 550));
        textRecommend.setText(banner.getTitle());
        return view;
    }

    @Override
    public int getRealCount() {
        return list.size();
    }
}
