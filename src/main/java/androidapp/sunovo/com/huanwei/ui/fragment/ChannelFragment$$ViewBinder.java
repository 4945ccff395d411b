/*
 * Binds the channel screen's tab bar and pager from a source view into the target fragment's
 * fields, and clears them again on unbind.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class ChannelFragment$$ViewBinder<T extends ChannelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, so the layout must contain both views.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Nulls both fields so the target stops referring to the old views.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
