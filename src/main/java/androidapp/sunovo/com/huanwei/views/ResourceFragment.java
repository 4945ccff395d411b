/*
 * Hosts the resource screen as a tabbed pager. onCreate builds seven ColorPagerItem entries, each
 * pairing a title and colors with a child fragment, and that list drives the adapter's pages, the
 * tab titles and the tab colors. onCreateView inflates and binds the layout once, onViewCreated
 * attaches the adapter and tab strip, and a delayed task opens the page requested through
 * ShowPage. Each resume stores channel 10 in the shared config preferences, posts a toolbar
 * setting without a back button and shows the tab bar.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.SlidingTabView.SlidingTabLayout;
import androidapp.sunovo.com.huanwei.models.ColorPagerItem;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ResourceFragment extends BaseFragment implements View.OnClickListener {

    public static final int fragmentPosition = 2;
    private int defaultViewItem = 0;

    private boolean isFilterShown = false;
    View v = null;

    @Bind(R.id.resource_header_menu)
    SlidingTabLayout slidingTabLayout;
    @Bind(R.id.resource_header_viewpager)
    ViewPager viewpager;


    public boolean getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    private SharedPreferences sp;


    List<ColorPagerItem> _menus = new ArrayList<>();

    /**
     * Posted once, 100 ms after the first inflation, so a ShowPage call made before then decides
     * the opening tab.
     */
    private ResourceFragment.CustomTask task = new ResourceFragment.CustomTask();

    class CustomTask implements Runnable {
        @Override
        public void run() {
            // Jumps without animation, then resets the index to 0 so the requested page is used
            // only once.
            viewpager.setCurrentItem(defaultViewItem, false);
            defaultViewItem = 0;
        }
    }

    /**
     * Only records the index. It takes effect only if set before the delayed task runs, since
     * nothing else reads it.
     */
    public void ShowPage(int item) {
        defaultViewItem = item;
    }

    public boolean isDisplay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing first keeps the list at exactly seven entries if onCreate runs again on this
        // instance.
        _menus.clear();
        _menus.add(new ColorPagerItem("精选",Color.RED, Color.WHITE,new ResourceFirstFragment()));
        _menus.add(new ColorPagerItem("电影",Color.RED, Color.WHITE,new ResourceFilmFragment()));
        _menus.add(new ColorPagerItem("全景漫游",Color.RED, Color.WHITE,new ResourceTravelFragment()));
        _menus.add(new ColorPagerItem("全景视频",Color.RED, Color.WHITE,new Resource360Fragment()));
        _menus.add(new ColorPagerItem("动漫",Color.RED, Color.WHITE,new ResourceCartoonFragment()));
        _menus.add(new ColorPagerItem("游戏",Color.RED, Color.WHITE,new ResourceGameFragment()));
        _menus.add(new ColorPagerItem("综艺",Color.RED, Color.WHITE,new ResourceVarietyFragment()));

        sp = getActivity().getSharedPreferences("config",Context.MODE_PRIVATE);  //私有数据
        setCanShowHeaderBar(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in v, so later calls reuse it. Binding, the page limit and
        // the delayed task happen only for the first inflation.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_resource, container, false);
            //注入控件
            ButterKnife.bind(this, v);
            // A limit of 8 exceeds the seven pages, so every child page stays alive once it is
            // created.
            viewpager.setOffscreenPageLimit(8);
            new Handler().postDelayed(task, 100);

        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after every onCreateView, including calls that return the cached view, so the pager
        // gets a new adapter over the same child fragments each time.
        viewpager.setAdapter(new MainFragmentPagerAdapter(getChildFragmentManager()));

        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return _menus.get(position).getIndicatorColor();
            }

            @Override
            public int getDividerColor(int position) {
                return _menus.get(position).getDividerColor();
            }
        });
    }


    @Override
    public void onResume() {
        final HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.menuMode = 1;
        headerSettingModel.canGoback = false;
        // commit writes synchronously. Child pages such as ResourceGameFragment compare this
        // channel value to decide whether to set up the toolbar themselves.
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt("channel",10);
        editor.commit();

        // The "toolbar_setter" tag selects which subscribers receive the model: menu mode 1, with
        // no back button.
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");

        StaticInstance.getMainActivity().SetHideTabBar(false);
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onClick(View v) {

    }


    class MainFragmentPagerAdapter extends FragmentPagerAdapter {

        MainFragmentPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in onCreate rather than a new fragment, so each
            // position always maps to the same child.
            Fragment fragment = _menus.get(position).getFragment();
            return fragment;
        }

        @Override
        public int getCount() {
            return _menus.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return _menus.get(position).getTitle();
        }

    }

}
