/*
 * Connects ResourceThreeDimensionFragment to its layout. bind looks up the list, filter container,
 * expand button and refresh widget by id, stores each in the fragment and sends expand-button
 * clicks to showFilter. unbind nulls the same four fields.
 */
package androidapp.sunovo.com.huanwei.views;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ResourceThreeDimensionFragment$$ViewBinder<T extends ResourceThreeDimensionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so all four views
    // must be in the inflated layout.
    view = finder.findRequiredView(source, R.id.resource_td_recyclerlist, "field 'mResourceChoice'");
    target.mResourceChoice = finder.<RecyclerView>castView(view, R.id.resource_td_recyclerlist, "field 'mResourceChoice'");
    view = finder.findRequiredView(source, R.id.resource_threed_filter_container, "field 'resourceFilterContainer'");
    target.resourceFilterContainer = finder.<LinearLayout>castView(view, R.id.resource_threed_filter_container, "field 'resourceFilterContainer'");
    // The description names both the field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.resource_threed_firstline_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton' and method 'showFilter'");
    target.resourceFirstLineFilterExpandButton = finder.<ImageButton>castView(view, R.id.resource_threed_firstline_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton'");
    // Debounced, so a quick double tap calls showFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.threed_swipe_refresh_widget, "field 'swipeRefresh'");
    target.swipeRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.threed_swipe_refresh_widget, "field 'swipeRefresh'");
  }

  /**
   * Only the field references are cleared; the fragment must be bound again before it uses them.
   */
  @Override public void unbind(T target) {
    target.mResourceChoice = null;
    target.resourceFilterContainer = null;
    target.resourceFirstLineFilterExpandButton = null;
    target.swipeRefresh = null;
  }
}
