/*
 * Binds the portrait picker. The avatar preview image and the grid of choices are stored on the
 * target, and the view with id set_btn gets a debounced click listener that calls onSetNickName.
 * unbind clears the two stored views; the button is never kept in a field.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SetPortraitFragment$$ViewBinder<T extends SetPortraitFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setme_userAvator, "field 'setme_userAvator'");
    target.setme_userAvator = finder.castView(view, R.id.setme_userAvator, "field 'setme_userAvator'");
    view = finder.findRequiredView(source, R.id.GridView1, "field 'GridView1'");
    target.GridView1 = finder.castView(view, R.id.GridView1, "field 'GridView1'");
    // In SetPortraitFragment, onSetNickName is the handler that sends and saves the chosen
    // portrait.
    view = finder.findRequiredView(source, R.id.set_btn, "method 'onSetNickName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetNickName(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.setme_userAvator = null;
    target.GridView1 = null;
  }
}
