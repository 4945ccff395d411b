/*
 * Shows one of six property editors from a single layout, chosen by an integer in the fragment's
 * arguments, and tells the toolbar what to display. onCreateView inflates and binds the layout,
 * reveals the matching editor and posts a header model carrying its title. onResume and onPause
 * bracket the visible period for page analytics.
 */
package androidapp.sunovo.com.huanwei.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class UserPropertySettingFragment extends BaseFragment {
    /**
     * Argument key read in onCreateView; its value should be one of the six SET_ codes below, each
     * tied to one layout field.
     */
    public static final String PROPERTY_NAME = "PropertyMode";
    public static final int SET_PASSWORD = 0x01;
    public static final int SET_USERNAME = 0x02;
    public static final int SET_SEX = 0x03;
    public static final int SET_SIGN = 0x04;
    public static final int SET_MOBILE = 0x05;
    public static final int SET_BIRTHDAY = 0x06;
    @Bind(R.id.userproperty_setpwd)
    LinearLayout setPasswordLayout;
    @Bind(R.id.setusername)
    LinearLayout setUserNameLayout;
    @Bind(R.id.setSex)
    LinearLayout setSexLayout;
    @Bind(R.id.setSign)
    LinearLayout setSignLayout;
    @Bind(R.id.setMobile)
    LinearLayout setMobileLayout;
    @Bind(R.id.setBirthday)
    LinearLayout setBirthdayLayout;

    private int mPropertyType = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_userproperty_setting, null);
        // Binding must come before the switch, which dereferences the bound fields.
        ButterKnife.bind(this, rootView);

        Bundle myBundle = getArguments();

        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.canGoback = true;
        headerSettingModel.menuMode = 4;
        headerSettingModel.logoResId = null;

        // getArguments() must be non-null or this line throws; a missing key yields 0, which
        // matches no case, so no editor is revealed and this method sets no titleString.
        mPropertyType = myBundle.getInt(PROPERTY_NAME);
        switch (mPropertyType) {
            case SET_PASSWORD:
                setPasswordLayout.setVisibility(View.VISIBLE);
                headerSettingModel.titleString = "重设密码";
                break;
            case SET_USERNAME:
                setUserNameLayout.setVisibility(View.VISIBLE);
                headerSettingModel.titleString = "设置昵称";
                break;
            case SET_SEX:
                setSexLayout.setVisibility(View.VISIBLE);
                headerSettingModel.titleString = "设置性别";
                break;
            case SET_SIGN:
                setSignLayout.setVisibility(View.VISIBLE);
                headerSettingModel.titleString = "设置个性签名";
                break;
            case SET_MOBILE:
                setMobileLayout.setVisibility(View.VISIBLE);
                headerSettingModel.titleString = "设置手机号";
                break;
            case SET_BIRTHDAY:
                setBirthdayLayout.setVisibility(View.VISIBLE);
                headerSettingModel.titleString = "设置生日";
                break;
        }

        // Posted after the switch so the model already carries the title; receivers subscribed
        // under the tag toolbar_setter get it.
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPause so each start is paired with an end.
        MobclickAgent.onPageStart("MainScreen"); //统计页面

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }
}
