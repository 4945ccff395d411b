/*
 * Shows a ViewPager of images with a title bar over its bottom edge; startup() installs the data
 * and a new adapter, and a page listener keeps the title in step with the visible page.
 */
package androidapp.sunovo.com.huanwei.controls;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.models.CarouselData;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable row of pictures with the current page's title along the bottom.
 */
public class Carousel extends FrameLayout {
    private final ViewPager pager;
    private final TextView title;
    /**
     * Empty until startup(); the adapter and the page listener both read this field.
     */
    private List<CarouselData> items = new ArrayList<>();

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        // Translucent black behind the title text.
        title.setBackgroundColor(0x66000000);
        // Padding in raw pixels, not dp.
        title.setPadding(16, 8, 16, 8);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the pager, so it is drawn on top of it, pinned to the bottom.
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                title.setText(items.get(position).getTitle());
            }
        });
    }

    public void startup(ArrayList<CarouselData> data) {
        // The caller's list is kept by reference rather than copied.
        items = data;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView that instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String url = items.get(position).getImage();
                // An empty url is passed as null, because Picasso rejects an empty path string but
                // takes null as no image.
                Picasso.with(getContext()).load(TextUtils.isEmpty(url) ? null : url).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page's view when the pager releases that position.
                container.removeView((View) object);
            }
        });
        // The first page's title is set here because no page-selected event comes for page 0; an
        // empty list clears the title.
        title.setText(items.isEmpty() ? "" : items.get(0).getTitle());
    }
}
