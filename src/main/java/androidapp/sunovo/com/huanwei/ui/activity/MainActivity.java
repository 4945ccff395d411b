/*
 * Runs the app's four-tab home screen, with a welcome banner, a top bar shown only on the first
 * tab, a VR entry button and press-back-twice-to-exit. initView builds the layout and registers
 * the tab fragments with FragmentTabHelper before binding the bottom buttons. That order matters
 * because clicking the first button already switches tabs through the helper. Button clicks and
 * onNewIntent both drive the same state: currentTab, the selected button and the helper's current
 * fragment. FragmentTabHelper adds each tab's fragment on first use, then hides and shows it on
 * later switches instead of recreating it.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.app.DoneCallback;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MainActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.fragment.ChannelFragment;
import androidapp.sunovo.com.huanwei.ui.fragment.GameFragment;
import androidapp.sunovo.com.huanwei.ui.fragment.MineFragment;
import androidapp.sunovo.com.huanwei.ui.fragment.RecommandFragment;
import androidapp.sunovo.com.huanwei.ui.fragment.SubjectFragment;
import androidapp.sunovo.com.huanwei.update.DownloadService;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.DateUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.google.unity.GoogleUnityActivity;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.lib.socialize.share.core.ShareHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.reyun.sdk.ReYunTrack;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

@RequiresPresenter(MainActivityPresenter.class)
public class MainActivity extends BeamBaseActivity<MainActivityPresenter> implements View.OnClickListener {
    public final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private TabHost tabHost;
    private LinearLayout radioGroup;
    private TextView updatesBadge;
    /**
     * Number of bottom buttons, found by the tags radio_button_0 to radio_button_3. It matches the
     * four tabs initFragments adds, and each index serves both as a button index and as a TabHost
     * tab index.
     */
    private int tabCount = 4;

    private ImageView searchImage;
    private ImageView localVideoImage;
    private RelativeLayout topTitle;

    /**
     * Index of the selected tab and of its highlighted button; only 0 shows the top bar.
     */
    private int currentTab = 0;
    private FragmentTabHelper tabHelper;
    private Button[] tabButtons;
    /**
     * Tab that onNewIntent opens: it starts at 3, the fourth tab, and keeps its last value when an
     * incoming page carries no tab argument.
     */
    private int defaultTab = 3;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 makes the first
     * press always show it.
     */
    public long lastBackPressTime = 0;

    //欢迎界面
    private ImageView welcomeImage;
    private RelativeLayout welcomeLayout;
    private TextView userNameView;

    private ImageView switchImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off here so a horizontal swipe does not close the home screen.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        SwipeBackHelper.getCurrentPage(this).setDisallowInterceptTouchEvent(true);
    }

    /**
     * hasChannel picks ChannelFragment or GameFragment for the third tab, and the third button's
     * text is switched to match; its icon is the same in both cases.
     */
    public void initView(boolean hasChannel) {
        setContentView(R.layout.activity_main);
        welcomeImage = $(R.id.iv_welcome);
        welcomeLayout = $(R.id.rl_welcome_layout);
        userNameView = $(R.id.user_name);

        searchImage = (ImageView) findViewById(R.id.search_img);
        localVideoImage = (ImageView) findViewById(R.id.localvideo_img);
        topTitle = (RelativeLayout) findViewById(R.id.toptitle);
        switchImage = (ImageView) findViewById(R.id.iv_switch);
        switchImage.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        localVideoImage.setOnClickListener(this);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before tabs are added when the TabHost is taken from a layout rather
        // than hosted by a TabActivity.
        tabHost.setup();
        // Fragments are registered before the buttons, because initTabButtons clicks the first
        // button and that click reads tabHelper's current fragment.
        initFragments(hasChannel);
        initTabButtons();

        if (hasChannel) {
            tabButtons[2].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_game_selector, 0, 0);
            tabButtons[2].setText(R.string.tab_channel);
        } else {
            tabButtons[2].setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_game_selector, 0, 0);
            tabButtons[2].setText(R.string.tab_game);
        }

        tabButtons[0].setSelected(true);

        ReYunTrack.init(this.getApplicationContext(), "YOUR_REYUN_APP_KEY", "moboge");
        refreshUser();
        getPresenter().getSysMsg();
    }

    /**
     * Acts only for a logged-in user whose User object is loaded. It shows the role name in the
     * welcome banner, starts the welcome animation after 500 ms and stores the current time,
     * formatted with DateUtils.dateFormat, as the last login time.
     */
    private void refreshUser() {
        if (!ResponseUtils.isLoggedIn()) {
            return;
        }
        User user = MewooApplication.getInstance().getLoginUser();
        if (user != null) {
            userNameView.setText(user.getRoleName());
            delayHideWelcome(500);
            MewooApplication.getInstance().getSettings().lastLoginTime.set(DateUtils.formatMillis(System.currentTimeMillis(), DateUtils.dateFormat));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_switch) {
            // On the first VR launch, DevicesActivity opens for result with request code 1001.
            // onActivityResult clears firstVrLaunch on result 1000, so later taps go straight to
            // GoogleUnityActivity.
            if (MewooApplication.getInstance().getSettings().firstVrLaunch.get()) {
                Intent intent = new Intent(this, DevicesActivity.class);
                intent.setAction("action_intent_vr");
                startActivityForResult(intent, 1001);
            } else {
              startActivity(new Intent(MainActivity.this, GoogleUnityActivity.class));
            }
        } else if (v.getId() == R.id.search_img) {
            Analytics.onEvent(this, "discover_localVideo");
            startActivity(new Intent(this, SearchActivity.class));
        } else if (v.getId() == R.id.localvideo_img) {
            Analytics.onEvent(this, "search");
            startActivity(new Intent(this, LocalVideoActivity.class));
        } else
            for (int i = 0; i < tabButtons.length; i++) {
                tabButtons[i].setSelected(false);
                if (v == tabButtons[i]) {
                    v.setSelected(true);
                    currentTab = i;
                    // setCurrentTab reaches FragmentTabHelper.onTabChanged, which runs its
                    // transaction at once, so the getCurrentFragment call below gets this tab's
                    // fragment.
                    tabHost.setCurrentTab(currentTab);
                    Fragment fragment = tabHelper.getCurrentFragment();
                    // A fragment that implements DoneCallback gets onDone on every tap of its
                    // button, including a tap on the tab already shown.
                    if (fragment instanceof DoneCallback) {
                        ((DoneCallback) fragment).onDone();
                    }
                    updateToolbarVisibility();
                }
            }
    }

    private void updateToolbarVisibility() {
        // Index 0 shows the top bar; every other tab hides it with GONE, so it takes no space.
        switch (currentTab) {
            case 0:
                topTitle.setVisibility(View.VISIBLE);
                break;
            default:
                topTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化 按钮用于 按钮变色效果
     */
    protected void initTabButtons() {
        // Each radio_button_N tag must exist inside main_radio, because every found button
        // immediately gets this activity as its click listener.
        radioGroup = (LinearLayout) findViewById(R.id.main_radio);
        updatesBadge = (TextView) findViewById(R.id.myfocuson_updates);
        if (radioGroup == null) {
            throw new IllegalArgumentException("Your TabHost must have a RadioGroup whose id attribute is " + "'main_radio'");
        }
        tabButtons = new Button[tabCount];
        for (int i = 0; i < tabCount; i++) {
            String id = "radio_button_" + i;
            tabButtons[i] = (Button) radioGroup.findViewWithTag(id);
            tabButtons[i].setOnClickListener(this);
        }
        // The first button is clicked in code, so tab 0, its fragment and the top bar are set up
        // by the same path as a user tap.
        tabButtons[0].performClick();
    }

    public TextView getUpdatesBadge() {
        return updatesBadge;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshUser();
        if (intent != null) {
            // A page with a non-empty tab argument sets the tab to open, and a page without one
            // keeps the previous defaultTab. No page at all resets it to 3. The argument is parsed
            // as an integer and used as an index, so it must be 0 to 3.
            Page page = (Page) intent.getSerializableExtra("page");
            if (page != null) {
                if (!TextUtils.isEmpty(page.getArgs().get("tab")))
                    defaultTab = Integer.parseInt(page.getArgs().get("tab"));
            } else {
                defaultTab = 3;
            }

            tabHost.setCurrentTab(defaultTab);

            // The old button is deselected before currentTab is overwritten; in the other order
            // the old button would stay highlighted.
            tabButtons[currentTab].setSelected(false);
            currentTab = defaultTab;
            tabButtons[currentTab].setSelected(true);

            updateToolbarVisibility();
        }
    }

    /**
     * 初始化 规划 tab的fragment
     *
     * @param hasChannel
     */
    protected void initFragments(boolean hasChannel) {
        tabHelper = new FragmentTabHelper(this, tabHost, R.id.real_tab_content);
        tabHelper.addTab(tabHost.newTabSpec("1").setIndicator("One"), RecommandFragment.class, null);
        tabHelper.addTab(tabHost.newTabSpec("2").setIndicator("Two"), SubjectFragment.class, null);
        if (hasChannel) {
            tabHelper.addTab(tabHost.newTabSpec("3").setIndicator("Three"), ChannelFragment.class, null);
        } else {
            tabHelper.addTab(tabHost.newTabSpec("3").setIndicator("Three"), GameFragment.class, null);
        }
        tabHelper.addTab(tabHost.newTabSpec("4").setIndicator("Four"), MineFragment.class, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current tab tag, "1" to "4", under "tab". Any exception, such as tabHost not
        // yet being set up, is swallowed so that saving state cannot fail.
        try {
            outState.putString("tab", tabHost.getCurrentTabTag());
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }
    /**
     * Created with the activity on the main thread, so the delayed welcome task runs on that
     * thread.
     */
    protected Handler handler = new Handler();

    private void handleBackPress() {
        // A press at 10,000 ms shows the toast and records the time. A second press at 11,500 ms
        // gives 1,500, which is not above 2000, so the app exits. A second press at 12,500 ms
        // would show the toast again.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            AppUtils2.showToastResId(R.string.once_quit);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            //cancel any on going download tasks.
            Intent intent = new Intent("com.mewoo.download.cancel");
            // The cancel action goes to DownloadService before the activity finishes, because
            // System.exit(0) then ends the whole process.
            intent.setClass(this, DownloadService.class);
            startService(intent);
            ReYunTrack.exit();
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DCAgent.resume here and DCAgent.pause in onPause bracket the time this screen is in the
        // foreground.
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }

    public void setUpdatesCount(int updatesCount) {
        // Any nonzero count, negative ones included, is shown as text. Zero hides the badge with
        // INVISIBLE, which keeps its layout space.
        if (updatesCount != 0) {
            updatesBadge.setVisibility(View.VISIBLE);
            updatesBadge.setText("" + updatesCount);
        } else {
            updatesBadge.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 comes from the VR button. Every result, whatever its codes, is also passed
        // on to ShareHelper.
        if (requestCode == 1001 && resultCode == 1000) {
            MewooApplication.getInstance().getSettings().firstVrLaunch.set(false);
            startActivity(new Intent(this, GoogleUnityActivity.class));
        }
        ShareHelper.handleResult(this, requestCode, resultCode, data);
    }


    /**
     * Posts hideWelcomeTask after time milliseconds. The task starts the animation that first
     * brings the banner into view and then hides it.
     */
    public void delayHideWelcome(long time) {
        handler.postDelayed(hideWelcomeTask, time);
    }

    Runnable hideWelcomeTask = new Runnable() {
        @Override
        public void run() {
            startWelcomeAnimation();
        }
    };

    protected void startWelcomeAnimation() {
        int height = AppUtils2.getScreenHeight();
        // translationY keyframes in pixels. On a 1920 px screen the banner moves -1920 (above the
        // screen), -960, -860, then back to -1920 over 3000 ms: it drops in, dips 100 px lower and
        // slides out.
        ObjectAnimator animator = ObjectAnimator.ofFloat(welcomeLayout, "translationY", new float[]{-height, -(height / 2), -(height / 2) + 100, -height});
        animator.setDuration(3000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                welcomeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE after the animation, so the banner no longer takes touches or layout space.
                welcomeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the ShareHelper.handleResult calls in onActivityResult.
        ShareHelper.release();
    }

    /**
     * 切换 fragment 的class
     */
    public static class FragmentTabHelper implements TabHost.OnTabChangeListener {
        private final FragmentActivity activity;
        private final TabHost tabHost;
        private final int containerId;

        private final HashMap<String, TabInfo> tabInfos = new HashMap<>();
        TabInfo currentInfo;

        public FragmentTabHelper(FragmentActivity activity, TabHost tabHost, int containerId) {
            this.activity = activity;
            this.tabHost = tabHost;
            this.containerId = containerId;
            // Registering as the tab-change listener makes every setCurrentTab, whether from a
            // button or from onNewIntent, switch fragments here.
            this.tabHost.setOnTabChangedListener(this);
        }

        /**
         * Registers one tab keyed by its spec tag; a second tab with the same tag replaces the
         * earlier TabInfo in the map.
         */
        public void addTab(TabHost.TabSpec tabSpec, Class<?> clazz, Bundle args) {
            tabSpec.setContent(new DummyTabContentFactory(activity));
            String tag = tabSpec.getTag();
            TabInfo info = new TabInfo(tag, clazz, args);
            // After the activity is recreated, the fragment manager may already hold a fragment
            // with this tag. It is reused and detached so that it stays off screen until its tab
            // is chosen, when onTabChanged attaches it.
            info.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);

            if (info.fragment != null && !info.fragment.isDetached()) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.detach(info.fragment);
                ft.commitAllowingStateLoss();
            }

            tabInfos.put(tag, info);
            // Added to the TabHost last, because adding the first tab can select it at once and
            // fire onTabChanged, which looks the tag up in tabInfos.
            tabHost.addTab(tabSpec);
        }

        public Fragment getCurrentFragment() {
            return currentInfo.fragment;
        }

        @Override
        public void onTabChanged(String tabId) {
            TabInfo newInfo = tabInfos.get(tabId);
            // Choosing the same tab again does nothing. The old fragment is hidden, not removed,
            // so its views survive. The new one is created and added on first use, shown if
            // hidden, or attached if it is a restored detached fragment.
            if (currentInfo != newInfo) {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                if (currentInfo != null && currentInfo.fragment != null) {
                    ft.hide(currentInfo.fragment);
                }
                if (newInfo != null) {
                    if (newInfo.fragment == null) {
                        newInfo.fragment = Fragment.instantiate(activity, newInfo.tabClass.getName(),
                                newInfo.args);
                        ft.add(containerId, newInfo.fragment, newInfo.tag);
                    } else if (newInfo.fragment.isHidden()) {
                        ft.show(newInfo.fragment);
                    } else {
                        ft.attach(newInfo.fragment);
                    }
                }
                currentInfo = newInfo;
                // Allowing state loss lets a tab switch commit even after onSaveInstanceState has
                // run.
                ft.commitAllowingStateLoss();
                // Run the committed transaction right away.
                activity.getSupportFragmentManager().executePendingTransactions();
            }
        }

        /**
         * A implement {@link TabHost.TabContentFactory} that do nothing,
         * because the fragments add their own views into the container.
         */
        static class DummyTabContentFactory implements TabHost.TabContentFactory {

            private final Context context;

            public DummyTabContentFactory(Context context) {
                this.context = context;
            }

            @Override
            public View createTabContent(String tag) {
                // Zero-size placeholder: the TabHost needs a content view, but the fragments draw
                // into containerId.
                View v = new View(context);
                v.setMinimumWidth(0);
                v.setMinimumHeight(0);
                return v;
            }
        }

        /**
         * 临时存储tab的属性
         */
        static final class TabInfo {
            private final String tag;
            private final Class<?> tabClass;
            private final Bundle args;
            /**
             * Null until the tab is first shown, unless addTab found a restored fragment with the
             * same tag.
             */
            private Fragment fragment;

            TabInfo(String _tag, Class<?> _class, Bundle _args) {
                tag = _tag;
                tabClass = _class;
                args = _args;
            }
        }
    }
}
