/*
 * Binds the film fragment's layout views to its fields and routes clicks on the first-line expand
 * button to showFilter. bind looks up each of six views by id in the source, with findRequiredView
 * failing on a missing one, and casts it to the field's type. unbind sets the same six fields back
 * to null.
 */
package androidapp.sunovo.com.huanwei.views;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ResourceFilmFragment$$ViewBinder<T extends ResourceFilmFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resource_film_recyclerlist, "field 'mResourceChoice'");
    target.mResourceChoice = finder.castView(view, R.id.resource_film_recyclerlist, "field 'mResourceChoice'");
    view = finder.findRequiredView(source, R.id.resource_filter_container, "field 'resourceFilterContainer'");
    target.resourceFilterContainer = finder.castView(view, R.id.resource_filter_container, "field 'resourceFilterContainer'");
    // One lookup serves both the button field and its click listener, so the description string
    // names both the field and showFilter.
    view = finder.findRequiredView(source, R.id.resource_firstline_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton' and method 'showFilter'");
    target.resourceFirstLineFilterExpandButton = finder.castView(view, R.id.resource_firstline_filter_expandbutton, "field 'resourceFirstLineFilterExpandButton'");
    // The debouncing listener passes the clicked view on to showFilter, which ignores it and uses
    // the bound fields instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resource_film_swipe_refresh_widget, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.resource_film_swipe_refresh_widget, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.film_fragmemnt_scroll, "field 'film_fragmemnt_scroll'");
    target.film_fragmemnt_scroll = finder.castView(view, R.id.film_fragmemnt_scroll, "field 'film_fragmemnt_scroll'");
    view = finder.findRequiredView(source, R.id.film_default, "field 'filmdefault'");
    target.filmdefault = finder.castView(view, R.id.film_default, "field 'filmdefault'");
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays attached to the button
   * view.
   */
  @Override public void unbind(T target) {
    target.mResourceChoice = null;
    target.resourceFilterContainer = null;
    target.resourceFirstLineFilterExpandButton = null;
    target.swipeRefresh = null;
    target.film_fragmemnt_scroll = null;
    target.filmdefault = null;
  }
}
