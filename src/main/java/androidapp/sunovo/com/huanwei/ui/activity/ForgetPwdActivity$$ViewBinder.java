/*
 * Assigns ForgetPwdActivity's five bound views from the source by id and clears them on unbind. It
 * sets no click listeners; the activity registers itself as listener in initData.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup throws if its id is missing, so the layout must define all five
        // ids.
        view = finder.findRequiredView(source, R.id.regist_text_mobile, "field 'textMobile'");
        target.textMobile = finder.castView(view, R.id.regist_text_mobile, "field 'textMobile'");
        view = finder.findRequiredView(source, R.id.regist_text_identityCode, "field 'textCode'");
        target.textCode = finder.castView(view, R.id.regist_text_identityCode, "field 'textCode'");
        view = finder.findRequiredView(source, R.id.regist_button_sendIdentityCode, "field 'btnIdentityCode'");
        target.btnIdentityCode = finder.castView(view, R.id.regist_button_sendIdentityCode, "field 'btnIdentityCode'");
        view = finder.findRequiredView(source, R.id.regitry_button_regist, "field 'btnRegist'");
        target.btnRegist = finder.castView(view, R.id.regitry_button_regist, "field 'btnRegist'");
        view = finder.findRequiredView(source, R.id.register_delete, "field 'registerdelete'");
        target.registerdelete = finder.castView(view, R.id.register_delete, "field 'registerdelete'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields leaves the listeners and text watcher attached to the views.
        target.textMobile = null;
        target.textCode = null;
        target.btnIdentityCode = null;
        target.btnRegist = null;
        target.registerdelete = null;
    }
}
