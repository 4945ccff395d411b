/*
 * Connects the views of ResourceCartoonFragment to its fields, and routes clicks on the filter
 * expand button to showFilter. bind looks up each view by its resource id in the source view and
 * casts it to the declared field type. The expand button's id has no cartoon prefix, so the
 * fragment's layout must contain that shared id. Its DebouncingOnClickListener drops a repeat
 * click that comes before the earlier one has been handled. unbind nulls the five fields.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ResourceCartoonFragment$$ViewBinder<T extends androidapp.sunovo.com.huanwei.views.ResourceCartoonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resource_cartoon_recyclerlist, "field 'mResourceChoice'");
    target.mResourceChoice = finder.castView(view, R.id.resource_cartoon_recyclerlist, "field 'mResourceChoice'");
    view = finder.findRequiredView(source, R.id.resource_cartoon_filter_container, "field 'resourceFilterContainer'");
    target.resourceFilterContainer = finder.castView(view, R.id.resource_cartoon_filter_container, "field 'resourceFilterContainer'");
    // One lookup serves both the field and the showFilter click binding, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.resource_firstline_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton' and method 'showFilter'");
    target.resourceFirstLineFilterExpandButton = finder.castView(view, R.id.resource_firstline_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton'");
    // The listener is set on the looked-up view, which is the same object the field receives after
    // the cast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resource_cartoon_swipe_refresh_widget, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.resource_cartoon_swipe_refresh_widget, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.cartoon_default, "field 'cartoondefault'");
    target.cartoondefault = finder.castView(view, R.id.cartoon_default, "field 'cartoondefault'");
  }

  /**
   * Clears only the field references; the listener on the expand button is not removed.
   */
  @Override public void unbind(T target) {
    target.mResourceChoice = null;
    target.resourceFilterContainer = null;
    target.resourceFirstLineFilterExpandButton = null;
    target.swipeRefresh = null;
    target.cartoondefault = null;
  }
}
