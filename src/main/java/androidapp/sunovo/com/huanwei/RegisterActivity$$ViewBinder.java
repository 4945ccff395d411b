/*
 * Binds the views of a RegisterActivity layout to its fields by resource id, and routes clicks on
 * the back and rule views to the activity's handler methods. bind looks up each view in source
 * through the finder, casts it to the field's type and stores it on target. unbind clears the same
 * eight fields, so bind must have run first for the fields to hold anything.
 */
package androidapp.sunovo.com.huanwei;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field (and the method, where there is one) and only appears in the
    // error ButterKnife raises when the id is missing from source, so a required view never ends
    // up silently null.
    view = finder.findRequiredView(source, R.id.regist_text_mobile, "field 'textMobile'");
    target.textMobile = finder.castView(view, R.id.regist_text_mobile, "field 'textMobile'");
    view = finder.findRequiredView(source, R.id.regist_text_identityCode, "field 'textCode'");
    target.textCode = finder.castView(view, R.id.regist_text_identityCode, "field 'textCode'");
    view = finder.findRequiredView(source, R.id.regist_text_pwd, "field 'textPwd'");
    target.textPwd = finder.castView(view, R.id.regist_text_pwd, "field 'textPwd'");
    view = finder.findRequiredView(source, R.id.regist_button_sendIdentityCode, "field 'btnIdentityCode'");
    target.btnIdentityCode = finder.castView(view, R.id.regist_button_sendIdentityCode, "field 'btnIdentityCode'");
    view = finder.findRequiredView(source, R.id.regitry_button_regist, "field 'btnRegist'");
    target.btnRegist = finder.castView(view, R.id.regitry_button_regist, "field 'btnRegist'");
    view = finder.findRequiredView(source, R.id.register_back, "field 'register_back' and method 'registerback'");
    target.register_back = finder.castView(view, R.id.register_back, "field 'register_back'");
    // The listener goes on the same view just stored in register_back. The debouncing base class
    // drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerback(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_rule, "field 'registerrule' and method 'registerrule'");
    target.registerrule = finder.castView(view, R.id.register_rule, "field 'registerrule'");
    // Same pattern as the back view: registerrule is both a field and the click handler for the
    // view with id register_rule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerrule(p0);
      }
    });
    // registerdelete is bound as a field only and gets no click listener here.
    view = finder.findRequiredView(source, R.id.register_delete, "field 'registerdelete'");
    target.registerdelete = finder.castView(view, R.id.register_delete, "field 'registerdelete'");
  }

  /**
   * Nulls every field that bind set so target no longer holds the views; the click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.textMobile = null;
    target.textCode = null;
    target.textPwd = null;
    target.btnIdentityCode = null;
    target.btnRegist = null;
    target.register_back = null;
    target.registerrule = null;
    target.registerdelete = null;
  }
}
