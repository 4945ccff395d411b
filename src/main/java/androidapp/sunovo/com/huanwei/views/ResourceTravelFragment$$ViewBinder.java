/*
 * Connects ResourceTravelFragment to its layout. bind finds the list, filter container, expand
 * button, refresh widget and empty-state text by id, stores each in the fragment and sends
 * expand-button clicks to showFilter. unbind nulls the same five fields.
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

public class ResourceTravelFragment$$ViewBinder<T extends ResourceTravelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so all five
    // views must be present in the layout.
    view = finder.findRequiredView(source, R.id.resource_travel_recyclerlist, "field 'mResourceChoice'");
    target.mResourceChoice = finder.<RecyclerView>castView(view, R.id.resource_travel_recyclerlist, "field 'mResourceChoice'");
    view = finder.findRequiredView(source, R.id.resource_travel_filter_container, "field 'resourceFilterContainer'");
    target.resourceFilterContainer = finder.<LinearLayout>castView(view, R.id.resource_travel_filter_container, "field 'resourceFilterContainer'");
    view = finder.findRequiredView(source, R.id.resource_travel_line_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton' and method 'showFilter'");
    target.resourceFirstLineFilterExpandButton = finder.<ImageButton>castView(view, R.id.resource_travel_line_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls showFilter once with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resource_swipe_refresh_widget, "field 'swipeRefresh'");
    target.swipeRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.resource_swipe_refresh_widget, "field 'swipeRefresh'");
    // Bound as a required view like the others, so the empty-state text has to exist in the layout
    // even when the list has items.
    view = finder.findRequiredView(source, R.id.travel_default, "field 'traveldefault'");
    target.traveldefault = finder.<TextView>castView(view, R.id.travel_default, "field 'traveldefault'");
  }

  @Override public void unbind(T target) {
    target.mResourceChoice = null;
    target.resourceFilterContainer = null;
    target.resourceFirstLineFilterExpandButton = null;
    target.swipeRefresh = null;
    target.traveldefault = null;
  }
}
