/*
 * Wires the views of a ResourceVarietyFragment to its fields. bind finds each required view by id
 * inside the given source, casts it to the field's type and stores it on the target. It also gives
 * the filter expand button a debounced click listener that forwards to showFilter. unbind clears
 * the same five fields so the fragment no longer holds the views. bind must run before any code
 * reads these fields, and a missing id makes findRequiredView fail with the quoted description
 * naming the field.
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

public class ResourceVarietyFragment$$ViewBinder<T extends ResourceVarietyFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resourcevariety_recyclerlist, "field 'mResourceChoice'");
    target.mResourceChoice = finder.castView(view, R.id.resourcevariety_recyclerlist, "field 'mResourceChoice'");
    view = finder.findRequiredView(source, R.id.resource_filter_container, "field 'resourceFilterContainer'");
    target.resourceFilterContainer = finder.castView(view, R.id.resource_filter_container, "field 'resourceFilterContainer'");
    // The same view is both stored in a field and given the click handler, so the description
    // names both.
    view = finder.findRequiredView(source, R.id.resource_firstline_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton' and method 'showFilter'");
    target.resourceFirstLineFilterExpandButton = finder.castView(view, R.id.resource_firstline_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap runs showFilter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resource_variety_swipe_refresh_widget, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.resource_variety_swipe_refresh_widget, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.variety_default, "field 'varietydefault'");
    target.varietydefault = finder.castView(view, R.id.variety_default, "field 'varietydefault'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the button view.
   */
  @Override public void unbind(T target) {
    target.mResourceChoice = null;
    target.resourceFilterContainer = null;
    target.resourceFirstLineFilterExpandButton = null;
    target.swipeRefresh = null;
    target.varietydefault = null;
  }
}
