/*
 * Builds one TextView tab per page of a ViewPager's adapter inside a horizontal strip and keeps
 * the selection in step both ways: tapping a tab sets the pager's item, and the pager's page
 * listener calls select. Divider lines and the underline are drawn by the strip after its
 * children, so they appear above the tab views. Tabs are built once from the adapter in
 * setViewPager, so that call must come after the pager has its adapter.
 */
package androidapp.sunovo.com.huanwei.controls.SlidingTabView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling strip of tab titles for a ViewPager: tapping a title shows its page, and the
 * selected title is underlined in the colours the TabColorizer gives.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Gives colours per position; without one, no dividers are drawn and the underline uses a
     * fixed default colour.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private final Paint paint = new Paint();
    private final LinearLayout strip;
    private ViewPager pager;
    private TabColorizer colorizer;
    /**
     * Index of the underlined tab, read by drawMarks.
     */
    private int selected;
    private final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to this view's width when the tabs together are
        // narrower.
        setFillViewport(true);
        // The marks are drawn after the children in dispatchDraw, so they are painted over the tab
        // views.
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawMarks(canvas);
            }
        };
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        this.colorizer = colorizer;
        // The marks belong to the strip, so it is the strip that is redrawn.
        strip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from any earlier pager so its page changes no longer move this strip.
        if (pager != null) pager.removeOnPageChangeListener(listener);
        pager = viewPager;
        strip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // A null adapter gives no tabs at all.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            // The pager then reports the page change, and the listener calls select.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(listener);
        // Underlines the pager's current page at once, since no page-selected event comes for it.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        // setSelected lets state-based text colours or backgrounds of the tabs follow the
        // selection.
        for (int i = 0; i < strip.getChildCount(); i++) strip.getChildAt(i).setSelected(i == position);
        View tab = strip.getChildAt(position);
        // Centres the tab: with left 300, tab width 100 and view width 400 it scrolls to 300 - 150
        // = 150; an index with no tab gives null and no scroll.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        strip.invalidate();
    }

    private void drawMarks(Canvas canvas) {
        int h = strip.getHeight();
        // A divider at the left edge of each tab from the second on, over the middle half of the
        // height (for h 48, from 12 to 36), drawn only when a colorizer is set.
        for (int i = 1; colorizer != null && i < strip.getChildCount(); i++) {
            paint.setColor(colorizer.getDividerColor(i));
            int x = strip.getChildAt(i).getLeft();
            canvas.drawRect(x, h / 4, x + 1, h * 3 / 4, paint);
        }
        View tab = strip.getChildAt(selected);
        if (tab == null) return;
        paint.setColor(colorizer != null ? colorizer.getIndicatorColor(selected) : 0xFF33B5E5);
        // The underline is 3 dp high along the bottom, spanning the selected tab's width.
        canvas.drawRect(tab.getLeft(), h - 3 * getResources().getDisplayMetrics().density, tab.getRight(), h, paint);
    }
}
