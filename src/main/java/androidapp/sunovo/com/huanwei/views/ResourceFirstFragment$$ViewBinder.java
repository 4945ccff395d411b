/*
 * Binds the resource_first_movies list into resourceFirstMovies, failing if the view is missing,
 * and sets that field back to null on unbind.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.ListView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class ResourceFirstFragment$$ViewBinder<T extends ResourceFirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resource_first_movies, "field 'resourceFirstMovies'");
    target.resourceFirstMovies = finder.castView(view, R.id.resource_first_movies, "field 'resourceFirstMovies'");
  }

  @Override public void unbind(T target) {
    target.resourceFirstMovies = null;
  }
}
