/*
 * Generated binder that finds the nickname input field and the character counter in the inflated
 * view and assigns them to the activity's fields, then clears both on unbind.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class SetNickNameActivity$$ViewBinder<T extends SetNickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain both views.
    view = finder.findRequiredView(source, R.id.setnickname, "field 'setnickname'");
    target.setnickname = finder.<EditText>castView(view, R.id.setnickname, "field 'setnickname'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.<TextView>castView(view, R.id.num, "field 'num'");
  }

  @Override
  public void unbind(T target) {
    target.setnickname = null;
    target.num = null;
  }
}
