/*
 * Reuses the common login layout as a name-and-password form for one account type. initView hides
 * every entry except the two fields and the login and back buttons, and routes those two buttons
 * to onClick. onClick checks both fields and hands them to the presenter only when neither is
 * empty.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.YisiNetLoginActivityPresenter;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ValidationUtils;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;

/**
 * Login with a Yisi (意思网) account: login type "3", which the helper activates on the server.
 */
@RequiresPresenter(YisiNetLoginActivityPresenter.class)
public class YisiNetLoginActivity extends NavigationBarActivity<YisiNetLoginActivityPresenter> {

    private EditText textName;
    private EditText textPwd;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.activity_login, null);
    }

    @Override
    public void initView() {
        textName = $(R.id.login_text_name);
        textPwd = $(R.id.login_text_pwd);
        // The shared layout also carries the register, forgot-password and third-party login
        // entries; GONE removes them from the layout entirely.
        int[] hidden = {R.id.login_button_goRegistry, R.id.login_button_goForgetpwd, R.id.login_yisinet,
                R.id.login_qq, R.id.login_weixin, R.id.login_sina};
        for (int id : hidden) findViewById(id).setVisibility(View.GONE);
        findViewById(R.id.login_button_login).setOnClickListener(this);
        findViewById(R.id.login_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("意思网");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.login_back) {
            finish();
        } else if (v.getId() == R.id.login_button_login) {
            // The name is trimmed but the password is not, so spaces around a password reach the
            // presenter unchanged, while a name of only spaces becomes empty.
            String name = textName.getText().toString().trim();
            String pwd = textPwd.getText().toString();
            // The name is checked first, so with both fields empty only the user-name toast is
            // shown.
            if (ValidationUtils.isEmpty(name)) {
                AppUtils2.showToastResId(R.string.usernamenull);
            } else if (ValidationUtils.isEmpty(pwd)) {
                AppUtils2.showToastResId(R.string.passwordnull);
            } else {
                // Reached only when both fields passed the emptiness checks; the login type is
                // passed as a fixed string.
                getPresenter().login(name, pwd, "3");
            }
        }
    }
}
