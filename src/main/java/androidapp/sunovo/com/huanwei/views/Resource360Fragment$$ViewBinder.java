/*
 * Connects the views of Resource360Fragment to its fields, and routes clicks on the filter expand
 * button to showFilter. bind looks up each view by its resource id in the source view and casts it
 * to the field's type. The expand button also gets ButterKnife's DebouncingOnClickListener, which
 * drops a repeat click that arrives before the previous one has been handled. unbind nulls the
 * same five fields.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Resource360Fragment$$ViewBinder<T extends androidapp.sunovo.com.huanwei.views.Resource360Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resource_360_recyclerlist, "field 'mResourceChoice'");
    target.mResourceChoice = finder.castView(view, R.id.resource_360_recyclerlist, "field 'mResourceChoice'");
    view = finder.findRequiredView(source, R.id.resource_360_filter_container, "field 'resourceFilterContainer'");
    target.resourceFilterContainer = finder.castView(view, R.id.resource_360_filter_container, "field 'resourceFilterContainer'");
    // The description names both the field and the method, because this single lookup serves both
    // the field binding and the @OnClick binding.
    view = finder.findRequiredView(source, R.id.resource_360_line_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton' and method 'showFilter'");
    target.resourceFirstLineFilterExpandButton = finder.castView(view, R.id.resource_360_line_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton'");
    // The listener goes on the looked-up view itself, so it is in place even though the field
    // holds the cast copy of the same reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passes the clicked view through, although showFilter ignores it and uses the bound
        // fields instead.
        target.showFilter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resource_360_swipe_refresh_widget, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.resource_360_swipe_refresh_widget, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.panoramic_360_default, "field 'panoramic360default'");
    target.panoramic360default = finder.castView(view, R.id.panoramic_360_default, "field 'panoramic360default'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.mResourceChoice = null;
    target.resourceFilterContainer = null;
    target.resourceFirstLineFilterExpandButton = null;
    target.swipeRefresh = null;
    target.panoramic360default = null;
  }
}
