/*
 * Shows the account settings menu and routes each tapped row to a property editor. When the view
 * is created, it binds the six rows, switches the host header to menu mode 3 and posts a titled,
 * back-enabled header model on the toolbar_setter event channel. A tap builds a
 * UserPropertySettingFragment whose arguments carry a PropertyMode number chosen from the row id,
 * then asks the main activity to swap it in.
 */
package androidapp.sunovo.com.huanwei.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;

import butterknife.ButterKnife;
import butterknife.OnClick;

import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class AccountSettingFragment extends BaseFragment implements View.OnClickListener{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout params from the container are not
        // applied to its root.
        View v = inflater.inflate(R.layout.accountsettings_fragment, null);
        ButterKnife.bind(this, v);
        StaticInstance.getMainActivity().setHeaderMenuViewer(3);
        setCanShowHeaderBar(true);
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.titleString ="账号设置";
        headerSettingModel.menuMode = 3;
        headerSettingModel.canGoback = true;
        // Receivers subscribed to the toolbar_setter tag apply the title, menu mode and back flag;
        // the menu mode here matches the 3 passed to setHeaderMenuViewer above.
        EventBus.getDefault().post(headerSettingModel,"toolbar_setter");
        return v;
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.me_setAccountName, R.id.me_setBirthday, R.id.me_setMobile, R.id.me_setSex, R.id.me_setSign, R.id.me_resetPwd})
    public void userSettings(View view) {
        UserPropertySettingFragment userPropertySettingFragment = new UserPropertySettingFragment();
        Bundle bundle = new Bundle();
        // Example: tapping me_setSex stores PropertyMode 3. An id outside the six cases leaves the
        // bundle empty, so the editor gets no PropertyMode.
        switch (view.getId()) {
            case R.id.me_setAccountName:
                bundle.putInt("PropertyMode", 2);
                break;
            case R.id.me_setBirthday:
                bundle.putInt("PropertyMode", 6);
                break;
            case R.id.me_setMobile:
                bundle.putInt("PropertyMode", 5);
                break;
            case R.id.me_setSex:
                bundle.putInt("PropertyMode", 3);
                break;
            case R.id.me_setSign:
                bundle.putInt("PropertyMode", 4);
                break;
            case R.id.me_resetPwd:
                bundle.putInt("PropertyMode", 1);
                break;
        }
        // The arguments must be set before the fragment is handed to changeFragmentContent so the
        // editor can read PropertyMode when it starts.
        userPropertySettingFragment.setArguments(bundle);
        StaticInstance.getMainActivity().changeFragmentContent(userPropertySettingFragment);
    }

    private void changeNickName(String nickName) {
        // Builds a rename message holding the given nick name and hands it to the native bridge
        // for sending.
        PersonalProto.ChangeRoleNameCGMessage changeRoleNameCGMessage = PersonalProto.ChangeRoleNameCGMessage.newBuilder()
                .setRoleName(nickName)
                .build();
        NativeBridgeService.sendMessage(changeRoleNameCGMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }


}
