/*
 * Shows the result of a failed server operation. The server sends a numeric code in a
 * SystemProto.SystemMessage, and this activity turns it into a user-facing toast. onCreate loads
 * the private "config" preferences, and init registers a CallBack that names this object, the
 * "systemMessage" handler and the message class. onCreate must run before a code 10013 arrives,
 * because that branch writes through sp. onResume and onPause report the activity's session to
 * Umeng analytics.
 */
package androidapp.sunovo.com.huanwei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.protodata.CallBack;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.umeng.analytics.MobclickAgent;

public class SystemMsg extends Activity {

    /**
     * Preferences file "config", opened in onCreate and used only to clear the stored login data
     * on code 10013.
     */
    private SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getSharedPreferences("config",Context.MODE_PRIVATE);
    }
    public void init() {
        // init is not called from onCreate, so no system messages reach this activity until
        // something calls it.
        ProtoMessageHelper.registerCallback(new CallBack(this, "systemMessage", SystemProto.SystemMessage.class));
    }

    public void  systemMessage(SystemProto.SystemMessage message){
        // Each known code from "10001" to "10016" is replaced by its message text. Any other
        // content falls through unchanged and is shown as is, so "99999" would display as the
        // prefix followed by "99999".
        String state = message.getContent();
        if (state.equals("10001")){
            state="注册失败";
        }else if(state.equals("10002")){
            state = "该账号已经注册";
        }else if(state.equals("10003")){
            state="密码错误";
        }else if(state.equals("10004")){
            state="账号不存在";
        }else if(state.equals("10005")){
            state="手机号格式不正确";
        }else if(state.equals("10006")){
            state="验证码发送错误";
        }else if(state.equals("10007")){
            state="请填写验证码";
        }else if(state.equals("10008")){
            state="验证码校验失败";
        }else if(state.equals("10009")){
            state="您的好友数量达到上限";
        }else if(state.equals("10010")){
            state="对方的好友数量达到上限";
        }else if(state.equals("10011")){
            state="您已被加入黑名单";
        }else if(state.equals("10012")){
            state="用户名已经被使用";
        }else if(state.equals("10013")){
            // Code 10013 means the session is gone. Before reopening MainActivity, this branch
            // deletes the cached profile fields and token keys so that no stale login is reused.
            state="请先登录";
            SharedPreferences.Editor edt = sp.edit();
            edt.remove("COOKIE_INFO_USERNAME");
            edt.remove("COOKIE_INFO_PASSWORD");
            edt.remove("COOKIE_INFO_ROLENAME");
            edt.remove("COOKIE_INFO_PORTRAIT");
            edt.remove("COOKIE_INFO_SIGNATURE");
            edt.remove("COOKIE_INFO_SEX");
            edt.remove("COOKIE_INFO_AGE");
            edt.remove("COOKIE_INFO_PLACE");
            edt.remove("COOKIE_TOKEN_USERID");
            edt.remove("COOKIE_TOKEN_UNIQUETYPE");
            // commit writes synchronously, so the removals are already persisted when MainActivity
            // starts.
            edt.commit();
            Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);
            // Debug output. Because the key was just removed, getString returns its default, and
            // the line prints the separator followed by an empty name.
            System.out.println("========================================" + sp.getString("COOKIE_INFO_USERNAME",""));
        }else if(state.equals("10014")){
            state="该昵称已被使用";
        }else if(state.equals("10015")){
            state="日期格式错误";
        }else if(state.equals("10016")){
            state="尚未注册";
        }


        // The message text is appended directly after the fixed "operation failed" prefix, with no
        // separator. The application context is used so the toast does not depend on this
        // activity's window.
        Toast.makeText(getApplicationContext(),"操作失败" + state,Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng needs matching onResume and onPause calls to measure how long the page stays in
        // the foreground.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
