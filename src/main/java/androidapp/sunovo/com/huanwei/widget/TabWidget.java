/*
 * Auto-scrolling image carousel of QiNiuProto.Resource items. setResources inflates a fresh layout
 * holding a MyViewPager and a TabPageIndicator and wires page-change and tap listeners. bindItems
 * then builds one item view per resource, and refreshPager starts the pager in the middle of a
 * near-endless range so it can be swiped both ways. A Handler posts message 0 after
 * scrollIntervalSeconds while more than one item exists. Touching the widget cancels the pending
 * message, and releasing reschedules it.
 */
package androidapp.sunovo.com.huanwei.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TabWidget   extends RelativeLayout implements View.OnClickListener{
    MyViewPager viewPager;
    TabPageIndicator pageIndicator;

    /**
     * Pager position last set by refreshPager. It is a huge index, and position % itemCount gives
     * the item.
     */
    int currentPosition;
    /**
     * Number of item views after any doubling. resourceCount keeps the original list size.
     */
    int itemCount;
    int resourceCount;
    List<View> itemViews = new ArrayList<>();
    private RelativeLayout rootView;
    private Handler autoScrollHandler = new AutoScrollHandler(this);
    private int scrollIntervalSeconds = 3;
    Context context;

    public TabWidget(Context context) {
        super(context);
        init(context);
    }

    public TabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
       this.context = context;
    }

    class CarouselAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // More than one view gives an effectively endless count. Otherwise the pager has 0 or
            // 1 pages.
            return itemViews.size() > 1 ? Integer.MAX_VALUE : itemViews.size();
        }

        @Override
        public boolean isViewFromObject( View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem( ViewGroup container, int position) {
            if (itemCount == 0) {
                return null;
            } else {
                // The same view objects serve many positions, so a view is detached from any
                // earlier parent before being added here.
                View vPager = itemViews.get(position % itemCount);
                ViewParent parent = vPager.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(vPager);
                }
                container.addView(vPager);
                return vPager;
            }
        }

        @Override
        public void destroyItem( ViewGroup container, int position,  Object object) {
            // Removes the view for the position modulo itemCount, matching the lookup in
            // instantiateItem.
            if (itemCount != 0)
                container.removeView(itemViews.get(position % itemCount));
        }

        @Override
        public int getItemPosition(final Object object) {
            // Every page is treated as changed, so notifyDataSetChanged rebuilds all visible
            // pages.
            return POSITION_NONE;
        }
    }

    private View createItemView(QiNiuProto.Resource ent) {
        View item = View.inflate(context, R.layout.carousel_item, null);
        ImageView imageView = (ImageView) item.findViewById(R.id.carousel_image);
        TextView title = (TextView) item.findViewById(R.id.carousel_text);
        item.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The resource is stored as the view tag so a click handler can read it back.
        item.setTag(ent);
        // Prefers the poster URL and falls back to the thumbnail. The memory policies keep these
        // images out of Picasso's memory cache.
        if (!TextUtils.isEmpty(ent.getPosterUrl())) {
            Picasso.with(getContext()).load(ent.getPosterUrl()).memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE).placeholder(R.mipmap.default_title).into(imageView);
        } else {
            Picasso.with(getContext()).load(ent.getThumbnailUrl()).memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE).placeholder(R.mipmap.default_title).into(imageView);
        }
        title.setText(ent.getTitle());
        item.setOnClickListener(this);
        return item;
    }

    private void bindItems(List<QiNiuProto.Resource> list) {
        // A null or empty list only zeroes itemCount. After setResources has cleared the children,
        // rootView is not added back, so nothing is shown.
        if (list == null || list.size() <= 0 ) {
            itemCount = 0;
        } else {
            itemViews.clear();
            resourceCount = list.size();

            // A RuntimeException from the lookup or from setPageCount is swallowed, so the items
            // are still bound.
            try {
                if (pageIndicator == null) {
                    pageIndicator = (TabPageIndicator) rootView.findViewById(R.id.tab_page_indicator);
                }
                pageIndicator.setPageCount(resourceCount);
            } catch (RuntimeException e) {
            }
            // small lists are doubled so the endless pager always has views to page to
            if(resourceCount == 2 || resourceCount == 3 || resourceCount == 4) {
                // Appends to the caller's own list. For example, 3 resources become 6 items, while
                // the indicator was already set to 3 dots.
                list.addAll(new ArrayList<>(list));
            }
            itemCount = list.size();
            for (QiNiuProto.Resource ent : list) {
                itemViews.add(createItemView(ent));
            }
            refreshPager();
            // rootView is added only when the widget has no children; setResources clears the
            // children before each rebuild.
            if(getChildCount() == 0){
              addView(rootView);
            }
            scheduleAutoScroll();
        }
    }

    public void setResources(List<QiNiuProto.Resource> list) {
        if(getChildCount() != 0){
            removeAllViews();
        }
        rootView = (RelativeLayout) View.inflate(context, R.layout.tab_page_widget,null);
     viewPager = (MyViewPager) rootView.findViewById(R.id.viewpager);
        viewPager.setOnPageChangeListener(new CarouselPageChangeListener(this));
        viewPager.setTapListener(new CarouselTapListener(this));
        pageIndicator = (TabPageIndicator) rootView.findViewById(R.id.tab_page_indicator);
        bindItems(list);
    }

    /**
     * Needs itemCount of at least 1 because it divides by it. bindItems calls it only for
     * non-empty lists.
     */
    final void refreshPager() {
        if (viewPager == null) {
            viewPager = (MyViewPager) rootView.findViewById(R.id.viewpager);
        }
        if (viewPager.getAdapter() == null) {
            CarouselAdapter adapter = new CarouselAdapter();
            viewPager.setAdapter(adapter);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        // With itemCount 6, middle is 1073741823, which leaves remainder 3. The pager therefore
        // starts at 1073741820, which maps to the first item.
        int middle = Integer.MAX_VALUE / 2;
        currentPosition = middle - middle % itemCount;
        viewPager.setCurrentItem(currentPosition);
        if (pageIndicator == null) {
            pageIndicator = (TabPageIndicator) rootView.findViewById(R.id.tab_page_indicator);
        }
        pageIndicator.setSelectIndicator(currentPosition % itemCount);
    }

    public void scheduleAutoScroll() {
        // At most one message 0 is ever pending. An existing one is removed only when there are
        // too few items, and a new one is posted only when there are at least two.
        if (autoScrollHandler.hasMessages(0)) {
            if (itemCount <= 1) {
                autoScrollHandler.removeMessages(0);
            }
        } else {
            if (itemCount > 1) {
                // The delay is in milliseconds, so 3 seconds becomes 3000.
                autoScrollHandler.sendEmptyMessageDelayed(0, scrollIntervalSeconds * 1000);
            }
        }
    }

    public void stopAutoScroll() {
        if (autoScrollHandler.hasMessages(0)) {
            autoScrollHandler.removeMessages(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press pauses auto-scrolling and a release or cancel resumes it, before the event
        // reaches the children.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scheduleAutoScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(final View view) {

    }




}
