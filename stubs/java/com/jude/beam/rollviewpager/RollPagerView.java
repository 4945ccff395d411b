// Replacement of RollViewPager's RollPagerView for this project: a looping ViewPager that turns
// every 4 s while shown and untouched, with a page-dot hint view and a tap listener.
package com.jude.beam.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.jude.beam.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.beam.rollviewpager.hintview.IconHintView;

public class RollPagerView extends RelativeLayout {
    private static final long DELAY = 4000;
    private final ViewPager pager;
    private IconHintView hintView;
    private OnItemClickListener itemClickListener;
    private final GestureDetector detector;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            play();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) hintView.setCurrent(realPosition(position));
            }
        });
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (itemClickListener != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                    itemClickListener.onItemClick(realPosition(pager.getCurrentItem()));
                }
                return false;
            }
        });
    }

    private int realPosition(int position) {
        PagerAdapter adapter = pager.getAdapter();
        int real = adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
        return real == 0 ? 0 : position % real;
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        dataChanged();
    }

    public void setHintView(IconHintView hint) {
        if (hintView != null) removeView(hintView);
        hintView = hint;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(hint, params);
        dataChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Called when the adapter's pages change: restarts from the middle of the loop. */
    public void dataChanged() {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) return;
        int real = adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
        if (hintView != null) {
            hintView.initView(real);
            hintView.setCurrent(0);
        }
        if (real > 1 && adapter instanceof LoopPagerAdapter) pager.setCurrentItem(real * (LoopPagerAdapter.ROUNDS / 2), false);
        play();
    }

    private void play() {
        removeCallbacks(turn);
        if (isAttachedToWindow()) postDelayed(turn, DELAY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(turn);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) play();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
