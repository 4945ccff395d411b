/*
 * Shows the game category page. The first onCreateView inflates and binds the layout, collects its
 * single radio group and hands the list, refresh widget and groups to BaseResourceFragment for
 * setup. On resume, a stored channel of 5 makes it set the toolbar title and back button,
 * initialise the image loader and hide the tab bar; any other value leaves these untouched.
 * onDateLoadedCallback shows the empty-state text when a load returns zero items.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public class ResourceGameFragment extends BaseResourceFragment{


    @Bind(R.id.resource_game_filter_container)
    LinearLayout resourceFilterContainer;

    @Bind(R.id.resource_game_line_filter_expandbutton)
    ImageButton resourceFirstLineFilterExpandButton;
    @Bind(R.id.resource_game_swipe_refresh_widget)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.game_default)
    TextView gamedefault;
    private SharedPreferences sp;

    @Bind(R.id.resource_game_recyclerlist)
    RecyclerView mResourceChoice;

    View v;
    /**
     * One slot, matching the single radio group looked up in onCreateView; getRadioCount reports
     * this length.
     */
    RadioGroup[] radioGroups = new RadioGroup[1];

    @Override
    public String getCategoryName() {
        return "youxi";
    }

    @Override
    public int getRadioCount() {
        return radioGroups.length;
    }


    @OnClick(R.id.resource_game_line_filter_expandbutton)
    public void showFilter(View v) {
        super.showFilter(resourceFilterContainer, resourceFirstLineFilterExpandButton, getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in v, so binding and base setup happen only on the first call.
        if (v == null) {
            v = inflater.inflate(R.layout.resource_game_fragment, container, false);
            //注入控件
            ButterKnife.bind(this, v);
            radioGroups[0] = (RadioGroup) v.findViewById(R.id.resource_game_type);
            //初始化基类
            super.baseOnCreateView(mResourceChoice, swipeRefresh, container, radioGroups);

        }
        // Outside the guard, so sp is assigned on every view creation before onResume reads it.
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);  //私有数据

        return v;
    }


    @Override
    public void onResume() {
        // A missing value defaults to 10, the same value ResourceFragment stores on resume, so in
        // that case this block is skipped.
        if (sp.getInt("channel", 10) == 5) {
            final HeaderSettingModel headerSettingModel = new HeaderSettingModel();
            headerSettingModel.titleString = "游戏";
            headerSettingModel.menuMode = 2;
            headerSettingModel.canGoback = true;

            EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
            setCanShowHeaderBar(true);

            // Uses the default configuration built from the activity context.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()).build();
            // 初始化imageloader相关配置
            ImageLoader.getInstance().init(config);

            StaticInstance.getMainActivity().SetHideTabBar(true);

        }
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onDateLoadedCallback(int count) {
        // With 0 items the placeholder shows. With any other count it is hidden, but INVISIBLE
        // keeps its space in the layout.
        if (count == 0)
            gamedefault.setVisibility(View.VISIBLE);
        else
            gamedefault.setVisibility(View.INVISIBLE);
    }
}
