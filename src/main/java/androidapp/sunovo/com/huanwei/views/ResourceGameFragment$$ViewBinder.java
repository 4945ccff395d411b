/*
 * Connects ResourceGameFragment to its layout. bind looks up the list, filter container, expand
 * button, refresh widget and empty-state text by id, and stores each in the fragment. It also
 * routes clicks on the expand button to showFilter, and unbind nulls the same five fields.
 */
package androidapp.sunovo.com.huanwei.views;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ResourceGameFragment$$ViewBinder<T extends ResourceGameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description if the id is absent, so every one of
    // these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.resource_game_recyclerlist, "field 'mResourceChoice'");
    target.mResourceChoice = finder.<RecyclerView>castView(view, R.id.resource_game_recyclerlist, "field 'mResourceChoice'");
    view = finder.findRequiredView(source, R.id.resource_game_filter_container, "field 'resourceFilterContainer'");
    target.resourceFilterContainer = finder.<LinearLayout>castView(view, R.id.resource_game_filter_container, "field 'resourceFilterContainer'");
    view = finder.findRequiredView(source, R.id.resource_game_line_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton' and method 'showFilter'");
    target.resourceFirstLineFilterExpandButton = finder.<ImageButton>castView(view, R.id.resource_game_line_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton'");
    // The debouncing listener ignores clicks that come in close succession, so a fast double tap
    // calls showFilter once with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resource_game_swipe_refresh_widget, "field 'swipeRefresh'");
    target.swipeRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.resource_game_swipe_refresh_widget, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.game_default, "field 'gamedefault'");
    target.gamedefault = finder.<TextView>castView(view, R.id.game_default, "field 'gamedefault'");
  }

  /**
   * Clears only the fragment's references to the views. The views themselves are left as they are,
   * and the fields must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.mResourceChoice = null;
    target.resourceFilterContainer = null;
    target.resourceFirstLineFilterExpandButton = null;
    target.swipeRefresh = null;
    target.gamedefault = null;
  }
}
