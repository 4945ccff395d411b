/*
 * Supplies the pages of a banner carousel: addAll appends Banner objects and notifies the pager,
 * getRealCount reports how many there are, and getView builds each page from the carousel_item
 * layout with the banner's poster and title.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Banner;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.rollviewpager.RollPagerView;
import com.jude.beam.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubjectBannersAdapter extends LoopPagerAdapter {


    /**
     * Only grows: nothing here removes entries, so the count is the total of every list passed to
     * addAll.
     */
    private List<Banner> banners=new ArrayList<>();
    private Context context;

    public SubjectBannersAdapter(RollPagerView rollPagerView,Context context) {
        super(rollPagerView);
        this.context=context;
    }

    @Override
    public int getRealCount() {
        return banners.size();
    }

    /**
     * Appends rather than replaces, so passing the same banners twice shows each one twice;
     * notifyDataSetChanged makes the pager rebuild with the new count.
     */
    public void addAll(List<Banner>  banners){
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        Banner banner = banners.get(position);
        // A fresh view is inflated on every call with no parent, so the layout's own size params
        // are not applied; the explicit MATCH_PARENT params below make the page fill the pager.
        View item= View.inflate(context, R.layout.carousel_item,null);
        SimpleDraweeView image = (SimpleDraweeView) item.findViewById(R.id.carousel_image);
        TextView timeView= (TextView) item.findViewById(R.id.time_or_personcount);
        TextView titleView = (TextView) item.findViewById(R.id.carousel_text);
        item.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));


        String posterUrl=ResponseUtils.getImageUrl(banner.getPoster(), 450);
        // An empty poster URL leaves the image view without a URI.
        if(!TextUtils.isEmpty(posterUrl)){
            image.setImageURI(posterUrl);
        }
        timeView.setVisibility(View.GONE);
        titleView.setText(banner.getTitle());
        return item;
    }
}
