/*
 * Lets the user change a nickname. onCreateView fills an edit field from the
 * "COOKIE_INFO_ROLENAME" preference, sets the toolbar and raises the soft keyboard. Tapping the
 * button sends a ChangeRoleNameCGMessage through NativeBridgeService and disables the field.
 * onMsgCallback, registered in onCreate for SuccessMessage, then stores the field's text and pops
 * this screen off the back stack. sp is set in onCreateView, so the view must exist before the
 * reply is handled.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.PreferencesUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class SetNickName extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.setnickname)
    EditText nickName;
    private SharedPreferences sp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanShowHeaderBar(true);
        // The string must match the public method onMsgCallback below, which takes a
        // SuccessMessage.
        ProtoMessageHelper.registerCallback(new CallBack(this, "onMsgCallback", SystemProto.SuccessMessage.class));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.setnickname, container, false);
        ButterKnife.bind(this, v);
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.titleString = "修改昵称";
        headerSettingModel.menuMode = 3;
        headerSettingModel.canGoback = true;
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // Empty string when no name is stored yet.
        nickName.setText(sp.getString("COOKIE_INFO_ROLENAME",""));
        InputMethodManager inputMethodManager= (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it shows when hidden; HIDE_NOT_ALWAYS lets it hide again
        // later unless it was forced open.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        nickName.requestFocus();
        nickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows a toast on each change while the text is longer than 10 characters. For
                // example, typing an 11th and then a 12th character shows it twice. The text
                // itself is left as typed.
                if(nickName.getText().toString().length()>10){
                    Toast.makeText(getActivity(),"输入内容不能超过10个字",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }
    @OnClick(R.id.button)
    public void onSetNickName(View view){

        // The name is sent exactly as typed, with no trimming or length check here.
        PersonalProto.ChangeRoleNameCGMessage changeroleName = PersonalProto.ChangeRoleNameCGMessage.newBuilder().setRoleName(nickName.getText().toString()).build();
        NativeBridgeService.sendMessage(changeroleName);
        // Disabling the field keeps its text fixed until the reply, since onMsgCallback reads the
        // name from it.
        nickName.setEnabled(false);
    }

    /**
     * The message content is not inspected; its arrival is treated as confirmation of the change.
     */
    public void onMsgCallback(SystemProto.SuccessMessage SucMessage) {
        // Writes the name through PreferencesUtils and also directly into the "config" file in sp,
        // which is the copy onCreateView reads back.
        PreferencesUtils.putString(getContext(), "COOKIE_INFO_ROLENAME", nickName.getText().toString());
        Toast.makeText(getActivity(),"昵称修改成功", Toast.LENGTH_SHORT).show();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("COOKIE_INFO_ROLENAME",nickName.getText().toString());
        editor.commit();
        // Returns to the previous screen once the name is stored.
        getFragmentManager().popBackStack();


    }
}
