/*
 * Validates the mobile number, SMS code and password locally, and hands sending the code and
 * signing up to the presenter. The send-code button drives a countdown. setCountdownState cancels
 * any pending tick, then either resets the button or starts a Runnable that a main-thread Handler
 * reposts once a second. openMainActivity returns to MainActivity and closes this screen.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.SignUpActivityPresenter;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ValidationUtils;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;

import java.text.MessageFormat;

/**
 * Sign-up with a mobile number, the SMS code sent to it and a password; the account is the phone
 * number.
 */
@RequiresPresenter(SignUpActivityPresenter.class)
public class SignUpActivity extends NavigationBarActivity<SignUpActivityPresenter> {

    private EditText textMobile;
    private EditText textCode;
    private EditText textPwd;
    private TextView btnCode;
    /**
     * Seconds left in the countdown; set to 60 by setCountdownState and lowered only by the
     * countdown runnable.
     */
    private int countdownSeconds;
    /**
     * Created during construction on the main thread, so it posts to the main looper and ticks may
     * touch views.
     */
    private final Handler handler = new Handler();
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Trace: starting from 60, the runnable shows 60, 59 … 1, one second apart. One second
            // after showing 1, it finds 0 and resets the button.
            if (countdownSeconds == 0) {
                setCountdownState(0);
            } else {
                // The postfix decrement shows the current value, then lowers it for the next tick.
                btnCode.setText(MessageFormat.format(getString(R.string.login_indentitycode_tip), countdownSeconds--));
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.activity_register, null);
    }

    @Override
    public void initView() {
        textMobile = $(R.id.regist_text_mobile);
        textCode = $(R.id.regist_text_identityCode);
        textPwd = $(R.id.regist_text_pwd);
        btnCode = $(R.id.regist_button_sendIdentityCode);
        int[] ids = {R.id.regist_button_sendIdentityCode, R.id.regitry_button_regist, R.id.register_back,
                R.id.register_rule, R.id.register_delete};
        for (int id : ids) findViewById(id).setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle(R.string.myfragment_loginstate);
    }

    /** 0 stops the countdown and enables the send button; any other value starts 60 s. */
    public void setCountdownState(int state) {
        // Removing any pending tick first keeps repeated calls from running two chains and
        // counting twice as fast.
        handler.removeCallbacks(countdown);
        btnCode.setEnabled(state == 0);
        if (state == 0) {
            btnCode.setText(R.string.singup_button_sendcode);
        } else {
            countdownSeconds = 60;
            // post without a delay makes the first label appear at once.
            handler.post(countdown);
        }
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are finished, and the
        // existing instance gets the intent in onNewIntent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String mobile = textMobile.getText().toString().trim();
        String code = textCode.getText().toString().trim();
        // The password is not trimmed, so spaces count toward the six-character minimum below.
        String pwd = textPwd.getText().toString();
        switch (v.getId()) {
            case R.id.regist_button_sendIdentityCode:
                if (!ValidationUtils.isMobileNumber(mobile)) {
                    AppUtils2.showToastResId(R.string.login_error_phone);
                } else {
                    // The button locks before the request goes out.
                    setCountdownState(1);
                    getPresenter().sendVerifyCode(mobile);
                }
                break;
            case R.id.regitry_button_regist:
                if (!ValidationUtils.isMobileNumber(mobile)) {
                    AppUtils2.showToastResId(R.string.login_error_phone);
                } else if (!ValidationUtils.isVerifyCode(code)) {
                    AppUtils2.showToastResId(R.string.login_error_indentycode);
                } else if (pwd.length() < 6) {
                    AppUtils2.showToastResId(R.string.login_error_password);
                } else {
                    // The presenter sends its int argument as the SMS code and its first as the account.
                    getPresenter().signUp(mobile, pwd, Integer.parseInt(code));
                }
                break;
            case R.id.register_rule:
                startActivity(new Intent(this, RegisterRule.class));
                break;
            case R.id.register_delete:
                textMobile.getText().clear();
                break;
            case R.id.register_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the chain so no tick touches views after the activity is destroyed.
        handler.removeCallbacks(countdown);
        super.onDestroy();
    }
}
