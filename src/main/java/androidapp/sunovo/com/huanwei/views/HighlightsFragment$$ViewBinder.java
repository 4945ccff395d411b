/*
 * Connects the list view with id highlight_mainlist in a HighlightsFragment's layout to its
 * highlightLists field on bind, and clears that field on unbind.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.ListView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class HighlightsFragment$$ViewBinder<T extends HighlightsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.highlight_mainlist, "field 'highlightLists'");
    target.highlightLists = finder.castView(view, R.id.highlight_mainlist, "field 'highlightLists'");
  }

  @Override public void unbind(T target) {
    target.highlightLists = null;
  }
}
