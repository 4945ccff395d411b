/*
 * Spaces the items of a vertical list. Every item gets the full spacing left and right and half of
 * it above and below, but the first item gets the full top and the last the full bottom. With
 * spacing 10, each gap between items is 5 plus 5, and the outer edges are 10.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ListSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        if (position == 0) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
            // Integer division rounds down, so spacing 9 gives 4 on each side and interior gaps of
            // 8.
            outRect.bottom = spacing / 2;
        } else if (position == parent.getLayoutManager().getItemCount() - 1) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing / 2;
            outRect.bottom = spacing;
        } else {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing / 2;
            outRect.bottom = spacing / 2;
        }
    }
}
