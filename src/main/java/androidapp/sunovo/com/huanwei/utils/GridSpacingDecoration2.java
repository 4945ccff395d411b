/*
 * Adds gaps around grid cells in a RecyclerView, based on each child's layout position. With two
 * columns, position 0 gets no offsets and the items after it alternate between the left and right
 * column. With any other column count, every item gets left and bottom gaps, except that the first
 * item of each row loses its left gap.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {

    private int spacing;

    private int spanCount = 3;

    public GridSpacingDecoration2(int spacing) {
        this.spacing = spacing;
    }

    public GridSpacingDecoration2(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (spanCount == 2) {
            int count = 0;
            if (parent.getChildLayoutPosition(view) > 0) {
                outRect.left = spacing;
                outRect.bottom = spacing;
                // One is subtracted so that counting starts after position 0. With spacing 8,
                // positions 1, 3, 5 get left 16 and right 8, and positions 2, 4, 6 get left 8 and
                // right 16. The outer edges and the middle gap are therefore each 16.
                count = (parent.getChildLayoutPosition(view) - 1) % spanCount;
                if (count == 0) {
                    outRect.left = spacing * 2;
                    outRect.right = spacing;
                } else {
                    outRect.left = spacing;
                    outRect.right = spacing * 2;
                }
            }
        }  else {
            outRect.left = spacing;
            outRect.bottom = spacing;
            // With spanCount 3, positions 0, 3, 6 get no left gap.
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            }
        }
    }
}
