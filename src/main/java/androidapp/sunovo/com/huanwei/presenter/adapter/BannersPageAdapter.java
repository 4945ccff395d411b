/*
 * Feeds a looping banner pager from a list of video resources that only grows. addAll appends the
 * new items and notifies the pager. getView builds a fresh banner view for a position, sized to
 * fill its parent, with the resource's poster or thumbnail and its title.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.rollviewpager.RollPagerView;
import com.jude.beam.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannersPageAdapter extends LoopPagerAdapter {
    private Context context;

    public BannersPageAdapter(RollPagerView viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    private List<VideoResource> list = new ArrayList<VideoResource>();

    public void addAll(List<VideoResource> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public View getView(ViewGroup container, int position) {
        // The looping pager passes positions beyond the list, so they wrap: with 3 banners,
        // position 7 shows index 7 % 3 = 1. The list must hold at least one banner here, since a
        // count of zero would divide by zero.
        VideoResource model = list.get(position % getRealCount());

        View view = View.inflate(context, R.layout.banner_item, null);

        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.carousel_image);

        TextView textView = (TextView) view.findViewById(R.id.carousel_text);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        view.setLayoutParams(params);

        // The poster is used when it is non-empty; otherwise the thumbnail URL is parsed.
        if (!TextUtils.isEmpty(model.getPoster_url())) {
            imageView.setImageURI(Uri.parse(model.getPoster_url()));
        } else {
            imageView.setImageURI(Uri.parse(model.getThumbnail_url()));
        }
        textView.setText(model.getTitle());
        return view;
    }


    @Override
    public int getRealCount() {
        return list.size();
    }

}
