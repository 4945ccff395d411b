/*
 * Login screen that takes a phone number and password, sends a login request, and on the reply
 * saves the returned account data before moving on to MainActivity. onCreate binds the views and
 * registers onMsgCallback for LoginGCMessage replies. It wires the login button and the password
 * field's keyboard action to loginAction. It skips straight to MainActivity when a user id and
 * unique key are already stored, and otherwise prefills the saved credentials. loginAction only
 * sends the request, and the outcome arrives later through onMsgCallback, which writes the keys
 * that onCreate reads on the next launch.
 */
package androidapp.sunovo.com.huanwei;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;

public class LoginActivity extends MsgActivity {
    private static final String TAG = "LoginActivity";
    @Bind(R.id.login_text_name)
    EditText textMobile;
    @Bind(R.id.login_text_pwd)
    EditText textPwd;
    @Bind(R.id.login_button_login)
    Button loginButton;
    @Bind(R.id.login_button_goRegistry)
    Button goRegistry;
    @Bind(R.id.login_button_goForgetpwd)
    Button goForgetpwd;
    @Bind(R.id.login_back)
    ImageView loginback;
    private String sex;
    private SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        sp = getSharedPreferences("config", MODE_PRIVATE);
        // Registering here, before any send can happen, lets the reply to the first login reach
        // onMsgCallback; the name string matches that method's name.
        ProtoMessageHelper.registerCallback(new CallBack(this, "onMsgCallback",
                LoginProto.LoginGCMessage.class));
        // Done or Enter on the password field submits the login without tapping the button.
        textPwd.setOnEditorActionListener(editorActionListener);

        goRegistry.setOnClickListener(new View.OnClickListener() {
            // Created on the first click and then reused for every later click.
            Intent intent;

            @Override
            public void onClick(View view) {
                if (intent == null) {
                    intent = new Intent(LoginActivity.this, RegisterActivity.class);
                }
                startActivity(intent);
            }
        });

        goForgetpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, ForgetpasswordActivity.class);
                startActivity(intent);
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginAction();
            }
        });

        // These are the keys onMsgCallback writes, so after a successful login the next launch
        // goes straight to MainActivity.
        Long userId = PreferencesUtils.getLong(getApplicationContext(), "COOKIE_TOKEN_USERID");
        String uniqueKey = PreferencesUtils.getString(getApplicationContext(), "COOKIE_TOKEN_UNIQUETYPE");
        // Both -1 and 0 count as no stored user, for example id 42 with a non-empty key skips
        // login. finish() does not return early, so the prefill and system bar setup below still
        // run.
        if (-1 != userId && userId != 0 && !StringHelper.isStringEmptyOrNull(uniqueKey)) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

        // Prefill from the copies that onMsgCallback saves in the "config" store.
        String UserName = sp.getString("COOKIE_INFO_USERNAME", "");
        if (!UserName.isEmpty()) {
            textMobile.setText(UserName);
        }
        String Pwd = sp.getString("COOKIE_INFO_PASSWORD", "");
        if (!Pwd.isEmpty()) {
            textPwd.setText(Pwd);
        }
        initSystemBar(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the analytics page start and end pair up.
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    /**
     * Also reached through the binder's click listener on login_back.
     */
    @OnClick(R.id.login_back)
    public void loginback(View view) {
        finish();
    }

    /**
     * Returns true only when it starts a login, which consumes the action. keyEvent is null for
     * plain IME actions, hence the null check before reading the key code.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            boolean b = false;
            if ((i == EditorInfo.IME_ACTION_DONE)
                    || ((keyEvent != null) && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                loginAction();
                b = true;
            }
            return b;
        }
    };

    /**
     * Checks the phone field first, then the password, and shows the matching toast for the first
     * empty one. Otherwise it sends a type 1 login message without waiting; the result is handled
     * by onMsgCallback.
     */
    public void loginAction() {
        if (StringHelper.isStringEmptyOrNull(textMobile.getText())) {
            Toast.makeText(this.getApplicationContext(), "手机号码不能为空", Toast.LENGTH_LONG).show();
        } else if (StringHelper.isStringEmptyOrNull(textPwd.getText())) {
            Toast.makeText(this.getApplicationContext(), "密码不能为空", Toast.LENGTH_LONG).show();
        } else {
            LoginProto.LoginCGMessage loginCGMessage = LoginProto.LoginCGMessage.newBuilder()
                    .setLoginType(1)
                    .setAccount(textMobile.getText().toString())
                    .setPassword(textPwd.getText().toString()).build();
            NativeBridgeService.sendMessage(loginCGMessage);
        }
    }

    public void onMsgCallback(LoginProto.LoginGCMessage loginGCMessage) {
        SystemProto.TokenMessage tokenMessage = loginGCMessage.getToken();
        Log.v(TAG, MessageFormat.format("id:{0}.RoleName:{1}.Portrait:{2}",
                tokenMessage.getUserId(), loginGCMessage.getRoleName(), loginGCMessage.getPortrait()));
        // The user id and unique key written here make the check in onCreate skip this screen next
        // time.
        PreferencesUtils.putLong(this.getApplicationContext(), "COOKIE_TOKEN_USERID", tokenMessage.getUserId());
        PreferencesUtils.putString(this.getApplicationContext(), "COOKIE_TOKEN_UNIQUETYPE", tokenMessage.getUniqueKey());
        PreferencesUtils.putInt(this.getApplicationContext(), "COOKIE_INFO_EXP", loginGCMessage.getExp());
        PreferencesUtils.putInt(this.getApplicationContext(), "COOKIE_INFO_LEVEL", loginGCMessage.getLevel());
        PreferencesUtils.putString(this.getApplicationContext(), "COOKIE_INFO_ROLENAME", loginGCMessage.getRoleName());
        PreferencesUtils.putString(this.getApplicationContext(), "COOKIE_INFO_PORTRAIT", loginGCMessage.getPortrait());
        PreferencesUtils.putString(this.getApplicationContext(), "COOKIE_INFO_SIGNATURE", loginGCMessage.getSignature());
        PreferencesUtils.putString(this.getApplicationContext(), "COOKIE_INFO_ROLEACCOUNT", textMobile.getText().toString());
        PreferencesUtils.putInt(this.getApplicationContext(), "COOKIE_INFO_SEX", loginGCMessage.getSex());
        PreferencesUtils.putString(this.getApplicationContext(), "COOKIE_INFO_AGE", loginGCMessage.getBirthday());
        PreferencesUtils.putString(this.getApplicationContext(), "COOKIE_INFO_PLACE", loginGCMessage.getAddress());
        // A second copy goes to the "config" store, including the plain password, so onCreate can
        // refill the fields.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("COOKIE_INFO_USERNAME", textMobile.getText().toString());
        editor.putString("COOKIE_INFO_PASSWORD", textPwd.getText().toString());
        editor.putString("COOKIE_INFO_ROLENAME", String.valueOf(loginGCMessage.getRoleName()));
        editor.putString("COOKIE_INFO_PORTRAIT", String.valueOf(loginGCMessage.getPortrait()));
        editor.putString("COOKIE_INFO_SIGNATURE", String.valueOf(loginGCMessage.getSignature()));
        // 0 maps to 男, 1 to 女 and 2 to an empty string. Any other value keeps sex from an earlier
        // reply, which is null on the first.
        int result=loginGCMessage.getSex();
        if (result==2){
            sex="";
        }else if(result==0){
            sex="男";
        }else if(result==1){
            sex="女";
        }
        editor.putString("COOKIE_INFO_SEX", sex);
        editor.putString("COOKIE_INFO_AGE", String.valueOf(loginGCMessage.getBirthday()));
        editor.putString("COOKIE_INFO_PLACE", String.valueOf(loginGCMessage.getAddress()));
        // commit writes synchronously, so the values are stored before MainActivity starts.
        editor.commit();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * On API 19 and above the status bar first becomes translucent, and then the tint manager
     * paints it with the black color resource. The tint is enabled on every version.
     */
    public static void initSystemBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        //如果不想要变色，去掉即可
        tintManager.setStatusBarTintEnabled(true);
        //设置状态拦颜色
        tintManager.setStatusBarTintResource(R.color.black);
    }

    /**
     * Sets the translucent-status flag when on is true and clears it otherwise. Other window flags
     * stay as they are, and the change applies only once setAttributes is called.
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
