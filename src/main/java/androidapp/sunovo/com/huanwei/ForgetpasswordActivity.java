/*
 * Runs the password-reset screen for a phone account. The user enters a number and requests a
 * verification code, which is sent only while the native TCP link is up, and the request button
 * then counts down 120 seconds through a Handler that reposts itself every second. resetPwdAction
 * checks the phone number, code and new password before sending a reset request through
 * NativeBridgeService. A SuccessMessage delivered to onMsgCallback shows a success toast, opens
 * LoginActivity and closes this screen. The class also shows a clear icon for the phone field and
 * tints the status bar.
 */
package androidapp.sunovo.com.huanwei;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.tools.SystemBarTintManager;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.elravan.Native.NativeBridge;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;

public class ForgetpasswordActivity extends MsgActivity {
    @Bind(R.id.forgetpwd_text_mobile)
    EditText textMobile;
    @Bind(R.id.forgetpwd_button_sendIdentityCode)
    Button btnIdentityCode;
    @Bind(R.id.forgetpwd_text_identityCode)
    EditText textIdentityCode;
    @Bind(R.id.forgetpwd_text_newpwd)
    EditText textNewPwd;
    @Bind(R.id.forgetpwd_button_restpwd)
    Button btnResetpwd;
    @Bind(R.id.backpassword_back)
    ImageView backpassword_back;
    @Bind(R.id.forget_delete)
    ImageView forget_delete;
    /**
     * Seconds left before the code button is enabled again; ButtonTicket counts it down and sets
     * it back to 120 when it reaches zero.
     */
    private int timeTicket = 120;

    final Handler identityCodehander = new Handler();
    /**
     * The first run comes right away through post() in the code-button handler, and each later run
     * is queued 1000 ms after the one before until ButtonTicket reports the end.
     */
    final Runnable identityCodeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!ButtonTicket()) {
                identityCodehander.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Each call shows the current count and then lowers it by one, returning true only once it
     * finds zero. Starting from 120, the button reads 120, 119 … 1 over 120 calls, and the 121st
     * call re-enables it, so the lock lasts about two minutes.
     */
    private boolean ButtonTicket() {
        boolean result = false;
        if (timeTicket == 0) {
            result = true;
            btnIdentityCode.setEnabled(true);
            btnIdentityCode.setText("发送验证码");
            timeTicket = 120;
        } else {
            btnIdentityCode.setText(MessageFormat.format("{0}秒后重新发送",
                    timeTicket));
            timeTicket--;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        ButterKnife.bind(this);
        // Any SuccessMessage delivered to this receiver runs the success flow in onMsgCallback,
        // which is looked up by the name given here.
        ProtoMessageHelper.registerCallback(new CallBack(this,
                "onMsgCallback", SystemProto.SuccessMessage.class));
        btnIdentityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number only shows a toast and moves focus to the field. When the TCP
                // link is down, nothing is sent and the button stays enabled.
                if (StringHelper.isStringEmptyOrNull(textMobile.getText())) {
                    Toast.makeText(getApplicationContext(), "手机号码不能为空",
                            Toast.LENGTH_LONG).show();
                    textMobile.requestFocus();
                }
                else if (!NativeBridge.IsTcpDisconnect()) {
                    LoginProto.IdentifyingCodeCGMessage identifyingCodeCGMessage = LoginProto.IdentifyingCodeCGMessage.newBuilder().setAccount(textMobile.getText().toString()).build();
                    NativeBridgeService.sendMessage(identifyingCodeCGMessage);
                    // The button is disabled before the countdown starts, so further taps cannot
                    // queue a second runnable; ButtonTicket enables it again at zero.
                    btnIdentityCode.setEnabled(false);
                    identityCodehander.post(identityCodeRunnable);
                }
            }
        });
        btnResetpwd.setOnClickListener(resetpwdActionListener);
        textNewPwd.setOnEditorActionListener(resetpwdEditorActionListener);
        textMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so a field holding only spaces hides the clear icon. The
                // icon's listener is set again on each change.
                if (textMobile.getText().toString().trim().length() > 0){
                    forget_delete.setVisibility(View.VISIBLE);
                    forget_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            textMobile.setText("");
                        }
                    });
                }else {
                    forget_delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

                    initSystemBar(this);
    }

    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.backpassword_back)
    public void backpasswordback(View view) {
          finish();
    }

    View.OnClickListener resetpwdActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetPwdAction();
        }
    };

    /**
     * Either the Done action or an Enter key event starts the reset, and returning true marks the
     * event as handled; other actions are left to the default handling.
     */
    TextView.OnEditorActionListener resetpwdEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean result = false;
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                resetPwdAction();
                result = true;
            }
            return result;
        }
    };

    /**
     * The checks run in order, and the first one that fails shows its toast and stops the method,
     * so nothing is sent until all three pass.
     */
    private void resetPwdAction() {
        if (StringHelper.isStringEmptyOrNull(textMobile.getText()) || textMobile.getText().length() != 11) {
            Toast.makeText(getApplicationContext(), "手机号码不正确",
                    Toast.LENGTH_LONG).show();
        } else if (StringHelper.isStringEmptyOrNull(textIdentityCode.getText()) || textIdentityCode.getText().length() != 6) {
            Toast.makeText(getApplicationContext(), "验证码输入错误", Toast.LENGTH_LONG)
                    .show();
        } else if (StringHelper.isStringEmptyOrNull(textNewPwd.getText()) || textNewPwd.getText().length() < 6 || textNewPwd.getText().length() >= 20) {
            Toast.makeText(getApplicationContext(), "新密码输入错误", Toast.LENGTH_LONG)
                    .show();
        } else {
            // The verification code is sent as a number parsed from the six-character field.
            LoginProto.ResetPhonePasswordCGMessage resetPhonePasswordCGMessage = LoginProto.ResetPhonePasswordCGMessage.newBuilder().setPassword(textNewPwd.getText().toString()).setAccount(textMobile
                    .getText().toString()).setIdentifyingCode(Integer.valueOf(textIdentityCode.getText().toString())).build();
            NativeBridgeService.sendMessage(resetPhonePasswordCGMessage);
        }
    }

    /**
     * Opens LoginActivity and finishes this screen, so Back from the login screen does not return
     * here.
     */
    public void onMsgCallback(SystemProto.SuccessMessage result) {
        Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_LONG)
                .show();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * On API 19 and above the status bar is made translucent first, and SystemBarTintManager then
     * draws a black tint behind it. The method is public and static, so other activities can call
     * it too.
     */
    public static void initSystemBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.black);//通知栏所需颜色

    }
    @TargetApi(19)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
