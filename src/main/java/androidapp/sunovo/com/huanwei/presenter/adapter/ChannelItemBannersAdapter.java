/*
 * Feeds a looping banner pager from a raw list that may mix LiveBanner, VideoResource and Html5
 * items, and getView picks the handling by runtime type. Each call inflates a new carousel view
 * that fills its parent and sets its image and title from the item. Only live banners show the
 * time-or-count text. An "LR" banner has its live state bound through LiveStatusHelper, and a "T"
 * banner shows its start time beside a clock icon. An item of any other class gets the inflated
 * view with nothing filled in.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.Html5;
import androidapp.sunovo.com.huanwei.model.bean.LiveBanner;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.utils.LiveStatusHelper;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.rollviewpager.RollPagerView;
import com.jude.beam.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChannelItemBannersAdapter extends LoopPagerAdapter {
    private Context context;

    public ChannelItemBannersAdapter(RollPagerView viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    private List list = new ArrayList();

    public void addAll(List list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public View getView(ViewGroup container, int position) {
        // Positions wrap around the list: with 4 items, position 9 shows index 1. The list must be
        // non-empty whenever a view is requested.
        Object model = list.get(position % getRealCount());

        View view = View.inflate(context, R.layout.carousel_item, null);

        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.carousel_image);

        TextView textTime1 = (TextView) view.findViewById(R.id.time_or_personcount);

        TextView textView = (TextView) view.findViewById(R.id.carousel_text);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        view.setLayoutParams(params);

        if (model instanceof LiveBanner) {
            textTime1.setVisibility(View.VISIBLE);
            // An empty poster leaves the image unset. The view is newly inflated, so nothing from
            // an earlier banner shows.
            if (!TextUtils.isEmpty(((LiveBanner) model).getPoster())) {
                imageView.setImageURI(Uri.parse(((LiveBanner) model).getPoster()));
            }
            textView.setText(((LiveBanner) model).getTitle());

            // getType must be non-null for live banners. A type other than "LR" or "T" leaves the
            // text view visible with nothing set on it.
            if (((LiveBanner) model).getType().equals("LR")) {
                textTime1.setTag(((LiveBanner) model).getId());
                LiveStatusHelper.getInstance().bindLiveState(textTime1, null, ((LiveBanner) model).getId());
            } else if (((LiveBanner) model).getType().equals("T")) {
                Drawable drawable = MewooApplication.getInstance().getResources().getDrawable(R.mipmap.time_click);
                textTime1.setText(((LiveBanner) model).getStartTime());
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textTime1.setCompoundDrawables(drawable, null, null, null);
            }
        } else if (model instanceof VideoResource) {
            // INVISIBLE, unlike GONE, keeps the text's space in the layout.
            textTime1.setVisibility(View.INVISIBLE);
            imageView.setImageURI(ResponseUtils.getPosterUrl((VideoResource) model, 550));
            textView.setText(((VideoResource) model).getTitle());
        } else if (model instanceof Html5) {
            textTime1.setVisibility(View.INVISIBLE);
            imageView.setImageURI(ResponseUtils.getPosterUrl(((Html5) model).getPoster(), 550));
            textView.setText(((Html5) model).getTitle());
        }

        return view;
    }


    @Override
    public int getRealCount() {
        return list.size();
    }

}
