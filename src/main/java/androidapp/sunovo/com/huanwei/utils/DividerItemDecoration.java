/*
 * Draws the theme's list divider between the items of a RecyclerView that uses a
 * LinearLayoutManager. getItemOffsets reserves one divider's thickness before each item after the
 * first. onDrawOver then paints the divider into that gap, above each child when vertical or to
 * its left when horizontal. Both callbacks rely on getOrientation2, which rejects any other layout
 * manager.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     * Both start false; drawFirstDivider adds a divider before the first visible child and
     * drawLastDivider one after the last.
     */
    private boolean drawFirstDivider = false;
    private boolean drawLastDivider = false;

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used
     * with a {@link RecyclerView}.
     */
    public DividerItemDecoration(Context context, AttributeSet attributeSet) {
        // Reads android:attr/listDivider from the theme; if the theme has none, divider is null
        // and both callbacks draw and reserve nothing.
        final TypedArray array = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.listDivider});
        divider = array.getDrawable(0);
        array.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (this.divider == null) {
            return;
        }

        final int position = parent.getChildPosition(view);

        // Position 0 gets no leading gap, and neither does a negative position from a view with no
        // position.
        if (position < 1) {
            return;
        }

        if (this.getOrientation2(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = this.divider.getIntrinsicHeight();
        } else {
            outRect.left = this.divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Initialization needed to avoid compiler warning
        int left = 0, right = 0, top = 0, bottom = 0, size;
        final int orientation = this.getOrientation2(parent);
        final int childCount = parent.getChildCount();

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else {    //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        RecyclerView.LayoutParams params;

        // Iterates over visible children by child index, not adapter position; index 0 is skipped
        // unless drawFirstDivider is set.
        for (int i = (drawFirstDivider ? 0 : 1); i < childCount; i++) {
            final View child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider ends at the child's top edge less its top margin. Example: divider
                // height 2, child top 100 and top margin 4 give a top of 94 and a bottom of 96.
                bottom = child.getTop() - params.topMargin;
                top = bottom - size;
            } else { //horizontal
                right = child.getLeft() - params.leftMargin;
                left = right - size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // show last divider
        if (drawLastDivider && childCount > 0) {
            final View child = parent.getChildAt(childCount - 1);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + size;
            } else { // horizontal
                left = child.getRight() + params.rightMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private int getOrientation2(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            // Raised from layout or drawing when the layout manager is not a LinearLayoutManager
            // or one of its subclasses.
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
