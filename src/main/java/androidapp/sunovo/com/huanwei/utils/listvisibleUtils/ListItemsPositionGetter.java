/*
 * Resolves a list position to its laid-out row through the LinearLayoutManager; the RecyclerView
 * argument is not kept.
 */
package androidapp.sunovo.com.huanwei.utils.listvisibleUtils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ItemsPositionGetter of a RecyclerView laid out by a LinearLayoutManager.
 */
public class ListItemsPositionGetter implements ItemsPositionGetter {
    private final LinearLayoutManager layoutManager;

    public ListItemsPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
    }

    @Override
    public View getView(int position) {
        // Null for positions not laid out, which ItemVisibilityChecker scores as 0 percent.
        return layoutManager.findViewByPosition(position);
    }
}
