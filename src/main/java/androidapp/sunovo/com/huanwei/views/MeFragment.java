/*
 * "Me" tab screen that shows the stored profile and routes taps to other screens. onResume
 * configures the shared toolbar through an EventBus post tagged "toolbar_setter" and shows the tab
 * bar. It then fills the avatar, nickname and signature from the "config" SharedPreferences. Click
 * handlers wired by the generated binder call changeFragmentContent on the main activity held by
 * StaticInstance. The three profile views go through changeFragmentInfo, which opens
 * PersonalInfoFragment when a role name is stored and LoginActivity otherwise. sp is first
 * assigned in onResume, so the handlers rely on onResume having run before any click.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.LoginActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.CircleImageView;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Constant 4, the same value as in MeFragment's settings counterpart; nothing in this class
     * reads it.
     */
    public static final int fragmentPosition = 4;
    /**
     * Plain flag exposed through getIsDisplay and setIsDisplay; this class does not read it
     * itself.
     */
    public boolean isDisplay = false;
    @Bind(R.id.me_userAvator)
    CircleImageView avator;
    @Bind(R.id.me_nickname)
    TextView nickname;
    @Bind(R.id.me_signature)
    TextView txtSignature;
    View v;
    /**
     * Assigned in onResume and later read by changeFragmentInfo.
     */
    private SharedPreferences sp;
    // Preset avatar images, indexed by the stored portrait number
    private Integer[] imgs = new Integer[]{
            R.drawable.icon9_touxiang7, R.drawable.icon9_touxiang2, R.drawable.icon9_touxiang3,
            R.drawable.icon9_touxiang4, R.drawable.icon9_touxiang5, R.drawable.icon9_touxiang6,
            R.drawable.icon9_touxiang1, R.drawable.icon9_touxiang8, R.drawable.icon9_touxiang9
    };

    public boolean getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanShowHeaderBar(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in v, so inflating and binding happen once per instance.
        // Later onCreateView calls return the same view with its fields already bound.
        if (v == null) {
            // Passing null as the parent means the root's layout attributes are not resolved
            // against container.
            v = inflater.inflate(R.layout.fragment_me, null);
            ButterKnife.bind(this, v);
        }
        return v;
    }

    @Override
    public void onResume() {
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        // Mode 3 with back navigation off marks this as a top-level tab. MeSettingFragment posts
        // the same mode with back navigation on.
        headerSettingModel.menuMode = 3;
        headerSettingModel.canGoback = false;
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        // Passing false shows the tab bar again; MeSettingFragment passes true when it opens.
        StaticInstance.getMainActivity().SetHideTabBar(false);

        // Profile values are re-read on every resume, so edits made on other screens appear when
        // the user returns here.
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        String roleName = sp.getString("COOKIE_INFO_ROLENAME", "");
        String portrait = sp.getString("COOKIE_INFO_PORTRAIT", "");
        String signature = sp.getString("COOKIE_INFO_SIGNATURE", "");
        // An empty or null stored portrait falls back to the default avatar drawable instead of
        // indexing imgs.
        if (StringHelper.isStringEmptyOrNull(portrait)) {
            Picasso.with(getContext()).load(R.drawable.morentouxinag).into(avator);
        } else {
            // The stored portrait is an index into imgs, so "3" loads imgs[3]. A value that is not
            // a number throws NumberFormatException. Values above 8 are reset to 0.
            String Sportrait = sp.getString("COOKIE_INFO_PORTRAIT", "0");
            if (!Sportrait.isEmpty()) {
                int m = Integer.parseInt(Sportrait);
                if (m > 8) {
                    m = 0;
                }
                Picasso.with(getContext()).load(imgs[m]).into(avator);
            }
        }
        // The signature is set even when it is empty, which clears any earlier text.
        txtSignature.setText(signature);
        // With no stored role name, the nickname shows a fixed placeholder string rather than
        // staying blank.
        if (!StringHelper.isStringEmptyOrNull(roleName))
            nickname.setText(roleName);
        else
            nickname.setText("未登录");

        super.onResume();
        // The page "MainScreen" starts here and ends in onPause, pairing the Umeng analytics
        // calls; MeSettingFragment reports the same page name.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 设置个人信息
     */
    @OnClick(R.id.me_userAvator)
    public void onSetPersenalInfo_1(View v) {
        changeFragmentInfo();
    }

    @OnClick(R.id.me_nickname)
    public void onSetPersenalInfo_2(View v) {
        changeFragmentInfo();
    }

    @OnClick(R.id.me_signature)
    public void onSetPersenalInfo_3(View v) {
        changeFragmentInfo();
    }

    /**
     * A non-empty stored role name counts as signed in. Without one, the login screen is launched
     * as a new activity instead of swapping fragments.
     */
    private void changeFragmentInfo() {
        String roleName = sp.getString("COOKIE_INFO_ROLENAME", "");
        if (!StringHelper.isStringEmptyOrNull(roleName)) {
            PersonalInfoFragment meSetInfo = new PersonalInfoFragment();
            // The null check skips navigation silently when no main activity is registered.
            if (StaticInstance.getMainActivity() != null)
                StaticInstance.getMainActivity().changeFragmentContent(meSetInfo);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }


    /**
     * 设置View
     */
    @OnClick(R.id.me_settings)
    public void onSettingClick(View v) {

        // A new settings fragment replaces the content on each tap. It hides the tab bar, and this
        // fragment's onResume shows the tab bar again on return.
        MeSettingFragment meSettingFragment = new MeSettingFragment();
        if (StaticInstance.getMainActivity() != null)
            StaticInstance.getMainActivity().changeFragmentContent(meSettingFragment);
    }

    /**
     * 账号设置
     */
    @OnClick(R.id.accountsetting)
    public void onAccountSettingClick(View v) {
        // Intentionally does nothing
    }

    /**
     * 收藏
     */
    @OnClick(R.id.me_fav)
    public void onFavouriteClick(View v) {
        NativeFragment nativeFragment = new NativeFragment();
        if (StaticInstance.getMainActivity() != null)
            StaticInstance.getMainActivity().changeFragmentContent(new CollectFragment());
    }

    /**
     * 历史
     */
    @OnClick(R.id.me_history)
    public void onHistoryClick(View v) {
        NativeFragment nativeFragment = new NativeFragment();
        // A new history screen is created for each tap, behind the same null guard as the other
        // handlers.
        if (StaticInstance.getMainActivity() != null)
            StaticInstance.getMainActivity().changeFragmentContent(new HistoryFragment());

    }
}
