/*
 * Collects the account name and password, checks that neither is empty, and passes them to the
 * presenter as a mobile login. Every button on the screen goes to the one onClick, which either
 * starts another screen, asks the presenter for a QQ, WeChat or Weibo login, or closes the screen.
 * The name field is filled in beforehand from the saved settings.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.LoginActivityPresenter;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ValidationUtils;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;
import com.lib.socialize.share.core.SocializeMedia;

/**
 * Login with account and password, or through QQ, WeChat or Weibo; links to sign-up, password
 * reset and the Yisi account login.
 */
@RequiresPresenter(LoginActivityPresenter.class)
public class LoginActivity extends NavigationBarActivity<LoginActivityPresenter> {

    /** Login type of a mobile account; the Yisi screen sends "3". */
    static final String LOGIN_TYPE_MOBILE = "1";

    private EditText textName;
    private EditText textPwd;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        // The layout is inflated without a parent; the base activity places the returned view.
        return getLayoutInflater().inflate(R.layout.activity_login, null);
    }

    @Override
    public void initView() {
        textName = $(R.id.login_text_name);
        textPwd = $(R.id.login_text_pwd);
        MewooApplication.Settings settings = MewooApplication.getInstance().getSettings();
        // The saved user name is filled in only when the saved login type is the mobile type. A
        // name saved by any other login type is not shown.
        if (LOGIN_TYPE_MOBILE.equals(settings.loginType.get())) textName.setText(settings.userName.get());
        // All eight controls share one listener, this activity, and are told apart by id in
        // onClick.
        int[] ids = {R.id.login_button_login, R.id.login_button_goRegistry, R.id.login_button_goForgetpwd,
                R.id.login_back, R.id.login_yisinet, R.id.login_qq, R.id.login_weixin, R.id.login_sina};
        for (int id : ids) findViewById(id).setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle(R.string.myfragment_loginstate);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.login_button_login:
                // The name is trimmed but the password is not, so spaces in a password are sent as
                // typed.
                String name = textName.getText().toString().trim();
                String pwd = textPwd.getText().toString();
                // The name is checked first, so when both fields are empty only the user name
                // toast appears.
                if (ValidationUtils.isEmpty(name)) {
                    AppUtils2.showToastResId(R.string.usernamenull);
                } else if (ValidationUtils.isEmpty(pwd)) {
                    AppUtils2.showToastResId(R.string.passwordnull);
                } else {
                    // Always sends the mobile type "1", the same type initView checks before
                    // filling in the saved name.
                    getPresenter().login(name, pwd, LOGIN_TYPE_MOBILE);
                }
                break;
            case R.id.login_button_goRegistry:
                startActivity(new Intent(this, SignUpActivity.class));
                break;
            case R.id.login_button_goForgetpwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.login_yisinet:
                startActivity(new Intent(this, YisiNetLoginActivity.class));
                break;
            case R.id.login_qq:
                // The presenter runs the third-party login for the chosen platform; the activity
                // only passes which platform was chosen.
                getPresenter().loginForThird(SocializeMedia.QQ);
                break;
            case R.id.login_weixin:
                getPresenter().loginForThird(SocializeMedia.WEIXIN);
                break;
            case R.id.login_sina:
                getPresenter().loginForThird(SocializeMedia.SINA);
                break;
            case R.id.login_back:
                finish();
                break;
            default:
                break;
        }
    }
}
