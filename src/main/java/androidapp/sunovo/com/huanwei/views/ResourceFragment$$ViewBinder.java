/*
 * Connects ResourceFragment to its inflated layout. bind finds the tab strip and the pager by id
 * and stores them in the fragment's fields, and unbind clears both so the fragment stops holding
 * the views.
 */
package androidapp.sunovo.com.huanwei.views;

import android.support.v4.view.ViewPager;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.SlidingTabView.SlidingTabLayout;

import butterknife.ButterKnife;

public class ResourceFragment$$ViewBinder<T extends ResourceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.resource_header_menu, "field 'slidingTabLayout'");
    target.slidingTabLayout = finder.<SlidingTabLayout>castView(view, R.id.resource_header_menu, "field 'slidingTabLayout'");
    view = finder.findRequiredView(source, R.id.resource_header_viewpager, "field 'viewpager'");
    target.viewpager = finder.<ViewPager>castView(view, R.id.resource_header_viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
