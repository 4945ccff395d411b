/*
 * Spaces the items of a grid: even adapter positions get 2×spacing on the left and 4×spacing on
 * the right, odd positions get the mirror, and every item gets spacing below. With spacing 5, that
 * is 10/20 px and 20/10 px.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = spacing * 2;
            outRect.right = spacing * 4;
        } else {
            outRect.left = spacing * 4;
            outRect.right = spacing * 2;
        }
        outRect.bottom = spacing;
    }
}
