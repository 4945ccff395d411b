/*
 * Fills the three view fields of a NativeFragment by looking each one up by resource id in the
 * source view, casting it to the field's type and assigning it. unbind clears the same fields so
 * the fragment does not keep the destroyed views.
 */
package androidapp.sunovo.com.huanwei.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class NativeFragment$$ViewBinder<T extends androidapp.sunovo.com.huanwei.views.NativeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so if any of the three ids is missing from the source the bind fails
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.native_movies_finished, "field 'nativeMovieViewFinished'");
    target.nativeMovieViewFinished = finder.castView(view, R.id.native_movies_finished, "field 'nativeMovieViewFinished'");
    view = finder.findRequiredView(source, R.id.native_movies_unfinished, "field 'nativeMovieViewUnFinished'");
    target.nativeMovieViewUnFinished = finder.castView(view, R.id.native_movies_unfinished, "field 'nativeMovieViewUnFinished'");
    view = finder.findRequiredView(source, R.id.native_tabhost, "field 'nativeTabhosts'");
    target.nativeTabhosts = finder.castView(view, R.id.native_tabhost, "field 'nativeTabhosts'");
  }

  /**
   * Sets to null exactly the three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.nativeMovieViewFinished = null;
    target.nativeMovieViewUnFinished = null;
    target.nativeTabhosts = null;
  }
}
