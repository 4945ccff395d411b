/*
 * Settings screen for the profile section. onCreate posts a toolbar setup with back navigation and
 * a title through the EventBus tag "toolbar_setter", then hides the main tab bar. onCreateView
 * inflates and binds the layout and loads the "onlywifi" and "fullscreen" flags from the "config"
 * SharedPreferences into two checkboxes. Each checkbox writes its flag back when clicked. Two
 * expandable FAQ sections toggle between GONE and VISIBLE with a matching arrow icon, and the
 * about entry swaps in AboutUsFragment through the main activity.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class MeSettingFragment extends BaseFragment implements View.OnClickListener {
    public static final int fragmentPosition = 4;

    @Bind(R.id.me_settings_isWIFIOnly)
    CheckBox WIFIOnly;

    public boolean getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    /**
     * Scratch value shared by both checkbox listeners. Each listener sets it right before writing,
     * so it carries no state between clicks.
     */
    private boolean check;

    @Bind(R.id.me_settings_DefaultSplit)
    CheckBox me_settings_DefaultSplit;
    @Bind(R.id.me_feedback_gyro_faq)
    LinearLayout gyroLinearLayout;
    @Bind(R.id.me_feedback_gyro_faq_banner_triger)
    ImageView me_feedback_gyro_faq_banner_triger;
    @Bind(R.id.me_feedback_play_faq)
    LinearLayout me_feedback_play_faq;
    @Bind(R.id.message2)
    ImageButton message2;
    boolean isGyroFaqOpen = true;
    /**
     * Defaults to true here, unlike MeFragment's false; only the getter and setter touch it.
     */
    public boolean isDisplay = true;
    private SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.menuMode = 3;
        headerSettingModel.canGoback = true;
        headerSettingModel.titleString = "设置";
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        // The toolbar and tab bar are set in onCreate, so this runs once per fragment instance
        // rather than on each resume.
        StaticInstance.getMainActivity().SetHideTabBar(true);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike MeFragment, this inflates and binds a fresh view on every call and reloads the
        // checkbox states from preferences each time.
        View v = inflater.inflate(R.layout.fragment_me_settings, null);
        ButterKnife.bind(this, v);
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // Absent keys default to false, so both boxes start unchecked until the user changes them.
        WIFIOnly.setChecked(sp.getBoolean("onlywifi", false));
        me_settings_DefaultSplit.setChecked(sp.getBoolean("fullscreen", false));
        WIFIOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = sp.edit();
                // A checkbox toggles before its click listener runs, so isChecked already returns
                // the new state. Unchecking the box therefore writes false.
                check = WIFIOnly.isChecked();
                editor.putBoolean("onlywifi", check);
                // commit writes the preference on the calling thread before returning.
                editor.commit();
            }
        });
        me_settings_DefaultSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = sp.edit();
                check = me_settings_DefaultSplit.isChecked();
                editor.putBoolean("fullscreen", check);
                editor.commit();
            }
        });
        return v;
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.feedback_message)
    public void faqGyro1(View v) {
        // Any visibility other than GONE, including INVISIBLE, counts as open, so a tap then hides
        // the section. From GONE, a tap shows the list and sets the close arrow.
        if (me_feedback_play_faq.getVisibility() == View.GONE) {
            message2.setImageResource(R.drawable.icon_close_arrow);
            me_feedback_play_faq.setVisibility(View.VISIBLE);
        } else {
            message2.setImageResource(R.drawable.icon_open_arrow);
            me_feedback_play_faq.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.me_feedback_aboutus)
    public void feedbackAboutUs(View v) {
        // A new AboutUsFragment is created for each tap; the null guard skips navigation when no
        // main activity is registered.
        AboutUsFragment aboutUsFragment = new AboutUsFragment();
        if (StaticInstance.getMainActivity() != null)
            StaticInstance.getMainActivity().changeFragmentContent(aboutUsFragment);
    }

    @OnClick(R.id.me_feedback_gyro_faqbanner)
    public void faqGyro(View v) {
        // Works the same way as faqGyro1 but for the gyro section; the arrow bound as
        // me_feedback_gyro_faq_banner_triger flips with it.
        if (gyroLinearLayout.getVisibility() == View.GONE) {
            me_feedback_gyro_faq_banner_triger.setImageResource(R.drawable.icon_close_arrow);
            gyroLinearLayout.setVisibility(View.VISIBLE);
        } else {
            me_feedback_gyro_faq_banner_triger.setImageResource(R.drawable.icon_open_arrow);
            gyroLinearLayout.setVisibility(View.GONE);
        }
    }

}
