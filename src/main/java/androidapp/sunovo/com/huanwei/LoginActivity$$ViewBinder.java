/*
 * Binds the login screen's views into LoginActivity's fields and routes clicks on the back image
 * to its loginback method, then clears those fields again on unbind. bind asks the Finder for each
 * required id in source, which throws if the view is absent, and casts it to the field's type. The
 * quoted strings only name the field or method in that failure message. unbind drops all six view
 * references, so the activity must not touch them afterwards.
 */
package androidapp.sunovo.com.huanwei;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewBinder<T extends androidapp.sunovo.com.huanwei.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_text_name, "field 'textMobile'");
    target.textMobile = finder.castView(view, R.id.login_text_name, "field 'textMobile'");
    view = finder.findRequiredView(source, R.id.login_text_pwd, "field 'textPwd'");
    target.textPwd = finder.castView(view, R.id.login_text_pwd, "field 'textPwd'");
    view = finder.findRequiredView(source, R.id.login_button_login, "field 'loginButton'");
    target.loginButton = finder.castView(view, R.id.login_button_login, "field 'loginButton'");
    view = finder.findRequiredView(source, R.id.login_button_goRegistry, "field 'goRegistry'");
    target.goRegistry = finder.castView(view, R.id.login_button_goRegistry, "field 'goRegistry'");
    view = finder.findRequiredView(source, R.id.login_button_goForgetpwd, "field 'goForgetpwd'");
    target.goForgetpwd = finder.castView(view, R.id.login_button_goForgetpwd, "field 'goForgetpwd'");
    // One lookup serves both the loginback field and its click handler, so the same view gets the
    // listener.
    view = finder.findRequiredView(source, R.id.login_back, "field 'loginback' and method 'loginback'");
    target.loginback = finder.castView(view, R.id.login_back, "field 'loginback'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid taps call loginback once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.loginback(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.textMobile = null;
    target.textPwd = null;
    target.loginButton = null;
    target.goRegistry = null;
    target.goForgetpwd = null;
    target.loginback = null;
  }
}
