/*
 * Lets the user edit a signature, using a text field with id setnickname held in a field named
 * nickName. onCreateView fills it from the "COOKIE_INFO_SIGNATURE" preference, sets the toolbar
 * and raises the keyboard. Tapping the button only sends a ChangeSignatureCGMessage.
 * onMsgCallback, registered in onCreate for SuccessMessage, saves the field's text, disables the
 * field, shows a toast and pops the screen. The saved value is whatever the field holds when the
 * reply arrives.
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
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class SetSignatureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Typed as TextView; bind casts the layout's view to this type.
     */
    @Bind(R.id.setnickname)
    TextView nickName;
    private SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanShowHeaderBar(true);
        // The string must match the public onMsgCallback method below, which takes a
        // SuccessMessage.
        ProtoMessageHelper.registerCallback(new CallBack(this, "onMsgCallback", SystemProto.SuccessMessage.class));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.setsignaturename, container, false);
        ButterKnife.bind(this, v);
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.titleString = "修改签名";
        headerSettingModel.menuMode = 2;
        headerSettingModel.canGoback = true;
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // Empty when no signature is stored.
        nickName.setText(sp.getString("COOKIE_INFO_SIGNATURE",""));
        nickName.requestFocus();
        InputMethodManager inputMethodManager= (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it shows when hidden; HIDE_NOT_ALWAYS lets it hide again
        // unless it was forced open.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        nickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns on each change while the text is over 50 characters, for example at 51 and
                // again at 52. The text is left as typed.
                if(nickName.getText().toString().length()>50){
                    Toast.makeText(getActivity(),"输入内容不能超过50个字",Toast.LENGTH_SHORT).show();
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
    public void onSetSignature(View view){
        // Sends the text as typed; nothing is stored and the field stays editable until the reply.
        PersonalProto.ChangeSignatureCGMessage changeSignatureCGMessage = PersonalProto.ChangeSignatureCGMessage.newBuilder().setSignature(nickName.getText().toString()).build();
        NativeBridgeService.sendMessage(changeSignatureCGMessage);

    }

    /**
     * The reply's content is not read; its arrival triggers saving the field's current text.
     */
    public void onMsgCallback(SystemProto.SuccessMessage SucMessage) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("COOKIE_INFO_SIGNATURE",nickName.getText().toString());
        editor.commit();
        // Disabled after saving, so no further edits are possible while the screen is being
        // popped.
        nickName.setEnabled(false);
        Toast.makeText(getActivity(),"签名修改成功", Toast.LENGTH_SHORT).show();
        // Leaves the screen once the signature is stored.
        getFragmentManager().popBackStack();
    }
}
