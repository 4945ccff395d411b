/*
 * Runs a two-step password reset: the user first enters a mobile number and an SMS code, then
 * reuses the same two fields for a new password and its confirmation. Clicks reach onClick because
 * initData registers the activity as listener. In the first step the submit button checks and
 * stores mobile and code, then asks the presenter to verify them. Once enterResetMode is called,
 * the same button submits the new password with the stored values. Sending a code starts a
 * 60-second countdown driven by a handler, which keeps the send button disabled until the count
 * ends or setCountdown(0) resets it.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.ForgetPwdActivityPresenter;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ValidationUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;

import java.text.MessageFormat;

@RequiresPresenter(ForgetPwdActivityPresenter.class)
public class ForgetPwdActivity extends NavigationBarActivity<ForgetPwdActivityPresenter> {

    @Bind(R.id.regist_text_mobile)
    EditText textMobile;
    @Bind(R.id.regist_text_identityCode)
    EditText textCode;
    @Bind(R.id.regist_button_sendIdentityCode)
    TextView btnIdentityCode;
    @Bind(R.id.regitry_button_regist)
    Button btnRegist;
    @Bind(R.id.register_delete)
    ImageView registerdelete;
    /**
     * False while collecting mobile and code; enterResetMode sets it, and nothing here clears it.
     */
    private boolean isResetMode = false;

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true, consuming the event, for the IME Done action or any Enter key event,
            // so neither triggers the editor's default action.
            return actionId == EditorInfo.IME_ACTION_DONE
                    || ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER));
        }
    };
    TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // This only shows the clear icon; it is hidden by the clear button's click and by
            // showResetPasswordUi.
            if (textMobile.getText().toString().trim().length() > 0) {
                registerdelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Captured on a valid first-step submit and reused by submitNewPassword.
     */
    private String mobileNumber;
    private String verifyCode;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_forgetpwd, null);
        return view;
    }

    @Override
    public void initView() {
        // Binds against the activity's content; the fields are null until this runs, so initData
        // depends on initView coming first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.login_display_forgetpassword_label);
        setLeftDrawable(R.mipmap.toolbar_back_black);
        // The activity is the click listener for all three views, dispatched by id in onClick.
        btnIdentityCode.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        registerdelete.setOnClickListener(this);

        textMobile.addTextChangedListener(mobileTextWatcher);

        textMobile.setOnEditorActionListener(editorActionListener);
        // Button extends TextView, so Done or Enter on it is consumed as well.
        btnRegist.setOnEditorActionListener(editorActionListener);
    }

    private void sendVerifyCode() {
        String mobile = textMobile.getText().toString();
        if (!ValidationUtils.isMobileNumber(mobile)) {
            AppUtils2.showToastResId(R.string.login_error_phone);
            return;
        }

        // The countdown starts before the request is sent; the button stays disabled until
        // setCountdown(0) is called or the count runs out.
        setCountdown(1);
        Analytics.onEvent(ForgetPwdActivity.this, "login_get_code");
        getPresenter().sendNewVerifyCode(mobile);
    }

    /**
     * 0 stops the countdown and re-enables the send button; any other value starts it.
     */
    public void setCountdown(int state) {
        updateCountdownState(state);
    }

    public void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Turns the submit button from code verification into password submission for the rest of this
     * activity's life.
     */
    public void enterResetMode() {
        isResetMode = true;
        showResetPasswordUi();
    }

    private void showResetPasswordUi() {
        setTitle(R.string.login_display_newpassword_label);
        textMobile.setHint(R.string.login_display_newpassword_hint);
        textMobile.requestFocus();
        textCode.setHint(R.string.login_display_newpassword_hint_again);
        // Both fields are cleared so the mobile number and code are not left behind as password
        // text.
        textCode.getText().clear();
        textMobile.getText().clear();
        btnIdentityCode.setVisibility(View.GONE);
        registerdelete.setVisibility(View.GONE);
        btnRegist.setText(R.string.confirm);
    }


    private void submitNewPassword() {
        String password = textMobile.getText().toString();
        String passwordConfirm = textCode.getText().toString();
        // Passwords need at least 6 characters: "abc12" (5) is rejected, "abc123" passes.
        if (ValidationUtils.isEmpty(password) || password.length() < 6) {
            AppUtils2.showToastResId(R.string.login_error_password);
            return;
        }

        if (!password.equals(passwordConfirm)) {
            AppUtils2.showToastResId(R.string.login_display_newpassword_error);
            return;
        }
        Analytics.onEvent(ForgetPwdActivity.this, "login_edit_pwd");
        // Sends the mobile and code stored at verification, not the current fields, which now hold
        // passwords.
        getPresenter().resetPassword(mobileNumber, password, verifyCode);
    }

    /**
     * Seconds left on the send button; reset to 60 whenever the countdown stops.
     */
    private int countdownSeconds = 60;

    final Handler handler = new Handler();
    final Runnable countdownRunnable = new Runnable() {
        public void run() {
            // Reposts itself every second until tickCountdown reports that it is finished.
            if (!tickCountdown()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Trace: the first run, posted at once, shows 60 and leaves 59; the 60th run shows 1 and
     * leaves 0; the 61st, about 60 seconds after start, resets the button and returns true.
     */
    private boolean tickCountdown() {
        boolean isFinished = false;
        if (countdownSeconds == 0) {
            updateCountdownState(0);
            isFinished = true;
        } else {
            btnIdentityCode.setText(MessageFormat.format(
                    getString(R.string.login_indentitycode_tip),
                    countdownSeconds));
            countdownSeconds--;
        }

        return isFinished;
    }

    private void updateCountdownState(int state) {
        if (state == 0) {
            btnIdentityCode.setEnabled(true);
            btnIdentityCode.setText(R.string.singup_button_sendcode);
            countdownSeconds = 60;
            // Removing callbacks drops a pending tick, so an early reset stops the chain.
            handler.removeCallbacks(countdownRunnable);
        } else {
            btnIdentityCode.setEnabled(false);
            // post runs the first tick on the next loop turn, which shows 60 right away.
            handler.post(countdownRunnable);
        }
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first, before dispatch on this screen's own view ids.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.register_delete:
                textMobile.getText().clear();
                registerdelete.setVisibility(View.GONE);
                break;
            case R.id.regist_button_sendIdentityCode:

                sendVerifyCode();
                break;
            case R.id.regitry_button_regist:
                if (isResetMode) {
                    submitNewPassword();
                } else {
                    String mobile = textMobile.getText().toString();
                    String code = textCode.getText().toString();
                    // The empty check and the format check show the same toast.
                    if (TextUtils.isEmpty(mobile) || !ValidationUtils.isMobileNumber(mobile)) {
                        AppUtils2.showToastResId(R.string.login_error_phone);
                        return;
                    }
                    if (ValidationUtils.isEmpty(code) || !ValidationUtils.isVerifyCode(code)) {
                        AppUtils2.showToastResId(R.string.login_error_indentycode);
                        return;
                    }
                    // Stored before the presenter call so the reset step can send them with the
                    // new password.
                    mobileNumber = mobile;
                    verifyCode = code;
                    getPresenter().checkVerifyCode(mobile, code);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        finish();
    }

    @Override
    protected void onResume() {

        super.onResume();
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }
}
