/*
 * Runs the phone-number registration screen: the user asks for a verification code, waits out a
 * resend countdown, then submits number, code and password as protobuf messages through
 * NativeBridgeService. Replies arrive through callbacks registered in onCreate by method name and
 * message class. IdentityCodeCallback starts the countdown, IdentityFailed re-enables the send
 * button, and RegisterCallback stores the returned token and profile before opening MainActivity.
 * The send button's enabled state and the timeTicket counter are shared by the click handler, the
 * callbacks and the Handler-driven countdown.
 */
package androidapp.sunovo.com.huanwei;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidapp.sunovo.com.huanwei.util.PreferencesUtils;
import androidapp.sunovo.com.huanwei.util.StringHelper;
import androidapp.sunovo.com.huanwei.ui.activity.RegisterRule;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.elravan.Native.NativeBridge;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;

public class RegisterActivity extends MsgActivity {

    /**
     * Seconds left in the resend countdown; ButtonTicket shows the value, then decrements it, and
     * resets it to 60 once it reaches 0.
     */
    private int timeTicket = 60;
    /**
     * The "config" preferences opened in onCreate; RegisterCallback writes the typed number,
     * password and profile fields into it, so it must be set before a reply arrives.
     */
    private SharedPreferences sp;

    @Bind(R.id.regist_text_mobile)
    EditText textMobile;
    @Bind(R.id.regist_text_identityCode)
    EditText textCode;
    @Bind(R.id.regist_text_pwd)
    EditText textPwd;
    @Bind(R.id.regist_button_sendIdentityCode)
    Button btnIdentityCode;
    @Bind(R.id.regitry_button_regist)
    Button btnRegist;
    @Bind(R.id.register_back)
    ImageView register_back;
    @Bind(R.id.register_rule)
    TextView registerrule;
    @Bind(R.id.register_delete)
    ImageView registerdelete;
    /**
     * Display text for the gender code of the last registration reply; it keeps its previous value
     * when the code is not 0, 1 or 2.
     */
    private String sex;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before the listener setup below, because every @Bind field is still
        // null until this call.
        ButterKnife.bind(this);

        /**************** 消息注册 begin ****************/
        ProtoMessageHelper.registerCallback(new CallBack(this, "IdentityCodeCallback", LoginProto.IdentifyingCodeSuccessGCMessage.class));
        // Each name string is paired with the message class its callback method below accepts, for
        // example IdentityFailed with IdentifyingCodeHasAccountGCMessage.
        ProtoMessageHelper.registerCallback(new CallBack(this,"IdentityFailed",LoginProto.IdentifyingCodeHasAccountGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "RegisterCallback", LoginProto.LoginGCMessage.class));
        /**************** 消息注册 end ****************/


        textMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears once the number has non-blank text, and clicking it
                // empties the field and hides the icon again.
                if(textMobile.getText().toString().trim().length()>0){
                    registerdelete.setVisibility(View.VISIBLE);
                    registerdelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            textMobile.setText("");
                            registerdelete.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnIdentityCode.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An empty number stops here with a toast and focus on the field, before
                        // anything is sent.
                        if(StringHelper.isStringEmptyOrNull(textMobile.getText())){
                            Toast.makeText(getApplicationContext(), "手机号码不能为空", Toast.LENGTH_LONG).show();
                            textMobile.requestFocus();
                            return;
                        }
                        //判断 tcp是否断开
                        if (!NativeBridge.IsTcpDisconnect()) {
                            // A request goes out only while the native TCP link is up; otherwise
                            // nothing is sent and the button stays enabled.
                            LoginProto.IdentifyingCodeCGMessage identifyingCodeCGMessage = LoginProto.IdentifyingCodeCGMessage.newBuilder().setAccount(textMobile.getText().toString()).setIdentifyType(1).build();
                            NativeBridgeService.sendMessage(identifyingCodeCGMessage);
                            // The button stays off until a reply arrives: IdentityCodeCallback
                            // keeps it off for the countdown, and IdentityFailed turns it back on.
                            btnIdentityCode.setEnabled(false);
                        }
                    }
                }
        );
        btnRegist.setOnClickListener(registerActionListener);
        textPwd.setOnEditorActionListener(editorActionListener);
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);

        // Applies the status-bar styling once the content view exists.
        initSystemBar(RegisterActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }


    @OnClick(R.id.register_back)
    public void registerback(View v){
        finish();
    }

    @OnClick(R.id.register_rule)
    public void registerrule(View view) {
        Intent intent = new Intent(this, RegisterRule.class);
        startActivity(intent);
    }
    /**
     * Checks the fields in order (number, code, password, password length) and shows a toast for
     * the first one that fails. For example, a five-character password gets the under-6 message
     * and sends nothing. Only when every check passes is the code parsed as an integer and sent
     * with the account and password.
     */
    private void registryAction(){
        if (StringHelper.isStringEmptyOrNull(textMobile.getText())) {
            Toast.makeText(getApplicationContext(), "手机号码不能为空", Toast.LENGTH_LONG).show();
        } else if (StringHelper.isStringEmptyOrNull(textCode.getText())) {
            Toast.makeText(getApplicationContext(), "验证码不能为空", Toast.LENGTH_LONG).show();
        } else if (StringHelper.isStringEmptyOrNull(textPwd.getText())) {
            Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_LONG).show();
        }else if(textPwd.getText().length()<6){
            Toast.makeText(getApplicationContext(), "密码小于6位", Toast.LENGTH_LONG).show();
        }
        else {
            LoginProto.RegisterCGMessage registerCGMessage = LoginProto.RegisterCGMessage.newBuilder().setRegisterType(1).setIdentifyingCode(Integer.valueOf(textCode.getText().toString())).setAccount(textMobile.getText().toString()).setPassword(textPwd.getText().toString()).build();
            NativeBridgeService.sendMessage(registerCGMessage);
        }
    }
    /**
     * Lets the password keyboard submit the form: the Done action or an Enter key event runs the
     * same registryAction as the button, and returning true marks the event as consumed.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            if ((actionId == EditorInfo.IME_ACTION_DONE)
                    || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                registryAction();
                handled = true;
            }

            return handled;
        }
    };

    View.OnClickListener registerActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            registryAction();
        }
    };

    /**
     * Created with the activity; it drives the once-per-second countdown by reposting
     * identityCodeRunnable.
     */
    final Handler identityCodehander = new Handler();
    /**
     * Each run advances the countdown by one step and reposts itself one second later, until
     * ButtonTicket reports that the countdown is complete.
     */
    final Runnable identityCodeRunnable = new Runnable() {
        @Override
        public void run() {
        if(!ButtonTicket())
        identityCodehander.postDelayed(this, 1000);
        }
        };

    /**
     * Traced from 60: the first call shows 60 seconds and leaves 59, and the sixtieth shows 1 and
     * leaves 0. The sixty-first call re-enables the button, restores its label, resets the counter
     * to 60 and returns true, so the runnable stops reposting.
     */
    private boolean ButtonTicket() {
        boolean ticketComplete = false;

        //计时器处理方法
        if (this.timeTicket == 0) {
            this.btnIdentityCode.setEnabled(true);
            this.btnIdentityCode.setText("发送验证码");
            this.timeTicket = 60;
            ticketComplete=true;
        }
        else {
            this.btnIdentityCode.setText(MessageFormat.format("{0}秒后重新发送", timeTicket));
            this.timeTicket--;
        }
        return ticketComplete;
    }


    /**************** 回调函数 begin ****************/
    public void IdentityCodeCallback(LoginProto.IdentifyingCodeSuccessGCMessage identityCode) {
        // On success the button stays off, and the countdown starts with post rather than
        // postDelayed, so the label shows 60 at once.
        btnIdentityCode.setEnabled(false);
        identityCodehander.post(identityCodeRunnable);
        if (identityCode==null){
            Toast.makeText(getApplicationContext(),"验证码发送错误"+identityCode, Toast.LENGTH_LONG).show();
        }else
            Toast.makeText(getApplicationContext(),"验证码发送成功"+identityCode,Toast.LENGTH_LONG).show();
    };

    /**
     * Handles the reply for a number that already has an account: the send button is re-enabled so
     * the user can change the number, and no countdown starts.
     */
    public void IdentityFailed(LoginProto.IdentifyingCodeHasAccountGCMessage identityCode){
        Toast.makeText(getApplicationContext(),"该手机号已经注册过", Toast.LENGTH_LONG).show();
        btnIdentityCode.setEnabled(true);
    };


    /**
     * A null message counts as failure and nothing is stored. Otherwise the token and profile are
     * saved, MainActivity is started and this screen finishes.
     */
    public void RegisterCallback(LoginProto.LoginGCMessage loginGCMessage) {
        if (loginGCMessage==null){
            Toast.makeText(getApplicationContext(),"注册失败",Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_LONG).show();

            // The token's user id and unique key are saved through PreferencesUtils, followed by
            // exp, level, role name and portrait.
            SystemProto.TokenMessage tokenId = loginGCMessage.getToken();

            //存储令牌
            PreferencesUtils.putLong(this.getApplicationContext(),"COOKIE_TOKEN_USERID", tokenId.getUserId());
            PreferencesUtils.putString(this.getApplicationContext(),"COOKIE_TOKEN_UNIQUETYPE",tokenId.getUniqueKey());
            //存储个人信息
            PreferencesUtils.putInt(this.getApplicationContext(),"COOKIE_INFO_EXP",loginGCMessage.getExp());
            PreferencesUtils.putInt(this.getApplicationContext(),"COOKIE_INFO_LEVEL",loginGCMessage.getLevel());
            PreferencesUtils.putString(this.getApplicationContext(),"COOKIE_INFO_ROLENAME",loginGCMessage.getRoleName());
            PreferencesUtils.putString(this.getApplicationContext(),"COOKIE_INFO_PORTRAIT",loginGCMessage.getPortrait());

            // The same reply is also written into the "config" preferences, together with the
            // number and password the user typed.
            SharedPreferences.Editor edt = sp.edit();
            edt.putString("COOKIE_INFO_USERNAME",textMobile.getText().toString());
            edt.putString("COOKIE_INFO_PASSWORD",textPwd.getText().toString());
            edt.putString("COOKIE_INFO_ROLENAME",String.valueOf(loginGCMessage.getRoleName()));
            edt.putString("COOKIE_INFO_PORTRAIT",String.valueOf(loginGCMessage.getPortrait()));
            edt.putString("COOKIE_INFO_SIGNATURE",String.valueOf(loginGCMessage.getSignature()));
            // 2: not set, 0: male, 1: female
            int n = loginGCMessage.getSex();
            // Maps the gender code: 2 becomes empty text, 0 becomes 男 and 1 becomes 女; any other
            // code leaves sex unchanged, which is null before the first mapping.
            if (n == 2) {
                sex = "";
            } else if (n == 0) {
                sex = "男";
            } else if (n == 1) {
                sex = "女";
            }
            edt.putString("COOKIE_INFO_SEX",sex);
            edt.putString("COOKIE_INFO_AGE",String.valueOf(loginGCMessage.getBirthday()));
            edt.putString("COOKIE_INFO_PLACE",String.valueOf(loginGCMessage.getAddress()));
            System.out.println("姓名:" + loginGCMessage.getRoleName() + "头像:" + loginGCMessage.getPortrait() + "签名:" + loginGCMessage.getSignature() + "性别" + sex + "出生日期:" + loginGCMessage.getBirthday() + "地址:" + loginGCMessage.getAddress());
            // commit writes synchronously, so the values are stored before MainActivity starts
            // reading them.
            edt.commit();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the registration screen from the back stack once MainActivity is
            // shown.
            finish();
        }
    };
    /**************** 回调函数 end ****************/

    public static void initSystemBar(Activity activity) {
        //创建SystemBarTintManager对象，便于设置通知栏颜色

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            //-----4.4全透明状态栏的实现-----
            SystemBarTintManager tintManager;
            // Only from KitKat on is the translucent-status flag set first; the black tint that
            // follows is the same in both branches.
            setTranslucentStatus(activity,true);
            tintManager = new SystemBarTintManager(activity);
            // enable status bar tint 开启状态栏着色
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.black);
        }else{

            SystemBarTintManager tintManager;
            tintManager = new SystemBarTintManager(activity);
            // enable status bar tint 开启状态栏着色
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.black);

        }
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS in the window's layout params and writes them back
     * with setAttributes so the window applies the change; initSystemBar calls it only with on set
     * to true.
     */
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
