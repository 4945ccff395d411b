/*
 * Binds the nickname screen. The text field with id setnickname goes into nickName, and the view
 * with id button gets a debounced click listener that calls onSetNickName. unbind clears only
 * nickName, since the button is not kept in a field.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.EditText;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SetNickName$$ViewBinder<T extends SetNickName> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setnickname, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.setnickname, "field 'nickName'");
    // Looked up only to attach the listener; this view is not stored on the target.
    view = finder.findRequiredView(source, R.id.button, "method 'onSetNickName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetNickName(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.nickName = null;
  }
}
