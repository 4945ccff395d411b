/*
 * Sets up process-wide state when the app starts and turns server system messages into toasts.
 * onCreate opens the "config" preferences, loads category data from a raw resource, starts
 * NativeBridgeService if it is not already running, and then registers systemMessage as the
 * receiver for SystemMessage protos. systemMessage maps a numeric code string in the message
 * content to a user-facing text. Code 10013 also clears the saved login and reopens MainActivity.
 * Registration happens last in onCreate, so the preferences field is already set when the first
 * message can arrive.
 */
package androidapp.sunovo.com.huanwei;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.util.CategoryHelper;
import androidapp.sunovo.com.huanwei.util.SystemUtil;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;

import java.io.InputStream;

public class Application extends android.app.Application {

    private String imi;
    /**
     * The "config" preferences, also used by the other screens; systemMessage edits them for code
     * 10013.
     */
    private SharedPreferences sp;
    private TelephonyManager tm;

    public static final String TAG = "Application";

    @Override
    public void onCreate() {
        super.onCreate();

        sp = getSharedPreferences("config", Context.MODE_PRIVATE);

        // The category data is parsed once per process by the CategoryHelper singleton.
        InputStream stream = getResources().openRawResource(R.raw.category);

        if(stream != null) {
            CategoryHelper.getSingleton().Load(stream);
        }

        // The service is started only when SystemUtil finds no running service by this name, so a
        // new process does not start it a second time.
        if (!SystemUtil.isServiceWork(getApplicationContext(), "NativeBridgeService")){
            Intent    intent = new Intent(getApplicationContext(), NativeBridgeService.class);
            getApplicationContext()
                    .startService(intent);
        }

        // The receiver method is named by a string, so systemMessage must keep its name and its
        // single SystemMessage parameter for messages to reach it.
        ProtoMessageHelper.registerCallback(new CallBack(Application.class, this, "systemMessage", SystemProto.SystemMessage.class));
    }

    /**
     * Compares the content with the codes 10001 to 10016 and swaps a known code for its text;
     * content matching no code is shown unchanged. For example, "10003" shows the prefix plus the
     * wrong-password text, while "99999" shows the prefix plus "99999".
     */
    public void systemMessage(SystemProto.SystemMessage message) {
        String msg = message.getContent();
        if (msg.equals("10001")) {
            msg = "注册失败";
        } else if (msg.equals("10002")) {
            msg = "该账号已经注册";
        } else if (msg.equals("10003")) {
            msg = "密码错误";
        } else if (msg.equals("10004")) {
            msg = "账号不存在";
        } else if (msg.equals("10005")) {
            msg = "手机号格式不正确";
        } else if (msg.equals("10006")) {
            msg = "验证码发送错误";
        } else if (msg.equals("10007")) {
            msg = "请填写验证码";
        } else if (msg.equals("10008")) {
            msg = "验证码校验失败";
        } else if (msg.equals("10009")) {
            msg = "您的好友数量达到上限";
        } else if (msg.equals("10010")) {
            msg = "对方的好友数量达到上限";
        } else if (msg.equals("10011")) {
            msg = "您已被加入黑名单";
        } else if (msg.equals("10012")) {
            msg = "用户名已经被使用";
        } else if (msg.equals("10013")) {
            // Code 10013 forces a logout: stored login fields and the token are dropped before
            // MainActivity is reopened, so it starts with no saved account.
            SharedPreferences.Editor edit = sp.edit();
            edit.remove("COOKIE_INFO_USERNAME");
            edit.remove("COOKIE_INFO_PASSWORD");
            edit.remove("COOKIE_INFO_ROLENAME");
            edit.remove("COOKIE_INFO_PORTRAIT");
            edit.remove("COOKIE_INFO_SIGNATURE");
            edit.remove("COOKIE_INFO_SEX");
            edit.remove("COOKIE_INFO_AGE");
            edit.remove("COOKIE_INFO_PLACE");
            edit.remove("COOKIE_TOKEN_USERID");
            edit.remove("COOKIE_TOKEN_UNIQUETYPE");

            edit.commit();

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("action", 2);
            // NEW_TASK is needed because this starts an activity from the Application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // The old host is finished when one is open.
            if (StaticInstance.getMainActivity() != null) StaticInstance.getMainActivity().finish();
            msg = "请先登录";
        } else if (msg.equals("10014")) {
            msg = "该昵称已被使用";
        } else if (msg.equals("10015")) {
            msg = "日期格式错误";
        } else if (msg.equals("10016")) {
            msg = "尚未注册";
        }
        // The prefix and the message are joined with no separator, and the application context
        // lets the toast show without an activity in front.
        Toast.makeText(getApplicationContext(), "操作失败" + msg, Toast.LENGTH_LONG)
                .show();
    }
}
