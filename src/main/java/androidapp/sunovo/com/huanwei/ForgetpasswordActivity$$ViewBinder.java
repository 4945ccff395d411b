/*
 * Connects ForgetpasswordActivity's annotated fields to its layout through ButterKnife. bind looks
 * up each view by id in the source, casts it to the field's type, and stores it on the target. It
 * also routes clicks on the back icon to backpasswordback. unbind sets the same seven fields back
 * to null.
 */
package androidapp.sunovo.com.huanwei;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ForgetpasswordActivity$$ViewBinder<T extends ForgetpasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, and the quoted field text names
   * the binding in that error, so the layout must contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgetpwd_text_mobile, "field 'textMobile'");
    target.textMobile = finder.castView(view, R.id.forgetpwd_text_mobile, "field 'textMobile'");
    view = finder.findRequiredView(source, R.id.forgetpwd_button_sendIdentityCode, "field 'btnIdentityCode'");
    target.btnIdentityCode = finder.castView(view, R.id.forgetpwd_button_sendIdentityCode, "field 'btnIdentityCode'");
    view = finder.findRequiredView(source, R.id.forgetpwd_text_identityCode, "field 'textIdentityCode'");
    target.textIdentityCode = finder.castView(view, R.id.forgetpwd_text_identityCode, "field 'textIdentityCode'");
    view = finder.findRequiredView(source, R.id.forgetpwd_text_newpwd, "field 'textNewPwd'");
    target.textNewPwd = finder.castView(view, R.id.forgetpwd_text_newpwd, "field 'textNewPwd'");
    view = finder.findRequiredView(source, R.id.forgetpwd_button_restpwd, "field 'btnResetpwd'");
    target.btnResetpwd = finder.castView(view, R.id.forgetpwd_button_restpwd, "field 'btnResetpwd'");
    view = finder.findRequiredView(source, R.id.backpassword_back, "field 'backpassword_back' and method 'backpasswordback'");
    target.backpassword_back = finder.castView(view, R.id.backpassword_back, "field 'backpassword_back'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a quick double tap calls backpasswordback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backpasswordback(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_delete, "field 'forget_delete'");
    target.forget_delete = finder.castView(view, R.id.forget_delete, "field 'forget_delete'");
  }

  /**
   * Only the field references are cleared; the click listener stays on the back view itself.
   */
  @Override public void unbind(T target) {
    target.textMobile = null;
    target.btnIdentityCode = null;
    target.textIdentityCode = null;
    target.textNewPwd = null;
    target.btnResetpwd = null;
    target.backpassword_back = null;
    target.forget_delete = null;
  }
}
