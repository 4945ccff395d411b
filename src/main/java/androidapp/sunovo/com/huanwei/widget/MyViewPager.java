/*
 * ViewPager that pages normally and also reports taps on the current page to an optional listener.
 * Touch handling compares the press point with the latest point: a release within 10 pixels counts
 * as a tap and calls notifyTap with the current item. Mostly horizontal drags are intercepted for
 * paging. With more than one child, it asks its parent not to intercept during presses and drags,
 * so an enclosing scroller does not take over the swipe.
 */
package androidapp.sunovo.com.huanwei.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager{

    int touchSlop;
    PointF downPoint = new PointF();
    PointF currentPoint = new PointF();
    /**
     * Press and latest positions used by onInterceptTouchEvent. onTouchEvent keeps its own copies
     * in the two PointF fields.
     */
    float downX,downY,moveX,moveY;


    public interface OnTapListener{
        void onTap(int position);
    }

    OnTapListener tapListener;
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void notifyTap(int position){
        if(tapListener != null){
            tapListener.onTap(position);
        }
    }

    public void setTapListener(OnTapListener tapListener){
        this.tapListener = tapListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        moveX = ev.getX();
        moveY = ev.getY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if(PointF.length(downX - moveX,downY - moveY) < 10){
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = Math.abs(downX  - ev.getX());
                float y = Math.abs(downY - ev.getY());
                // Horizontal travel must exceed touchSlop and be more than twice the vertical
                // travel. For example, dx 40 with dy 15 counts as sliding, but dx 40 with dy 25
                // does not.
                boolean isSliding = x > touchSlop && x * 0.5f > y;
                if(isSliding){
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // moveX and moveY hold the release point here, so this measures the distance from
                // press to release.
                if(PointF.length(downX - moveX,downY - moveY) < 10){
                    notifyTap(getCurrentItem());
                    return true;
                }
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        currentPoint.x = ev.getX();
        currentPoint.y = ev.getY();
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            downPoint.x = ev.getX();
            downPoint.y = ev.getY();
            // A pager with a single page leaves its parent free to intercept.
            if(getChildCount() > 1){
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        if(ev.getAction() == MotionEvent.ACTION_MOVE) {
            if(getChildCount() > 1){
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // a release close to the press point counts as a tap
        if(ev.getAction() == MotionEvent.ACTION_UP){
            if(PointF.length(currentPoint.x - downPoint.x,currentPoint.y - downPoint.y) < 10) {
                notifyTap(getCurrentItem());
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
