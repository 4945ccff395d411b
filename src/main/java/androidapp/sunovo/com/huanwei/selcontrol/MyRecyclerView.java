/*
 * A RecyclerView that, on each ACTION_DOWN, asks its parent chain not to intercept the rest of the
 * gesture, so an enclosing scrolling container does not take over drags that start on this list.
 */
package androidapp.sunovo.com.huanwei.selcontrol;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌套滑动的处理在 dispatchTouchEvent 中进行
 */

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ViewGroup clears this request when the gesture ends, so it is renewed on every
                // down; getParent() is non-null while the view is attached and receiving touches.
                getParent().requestDisallowInterceptTouchEvent(true);    //设置不需要父控件响应
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

}
