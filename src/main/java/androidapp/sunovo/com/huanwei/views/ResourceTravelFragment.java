/*
 * Shows the panoramic travel category page. The first onCreateView inflates and binds the layout,
 * collects its single radio group and hands the list, refresh widget and groups to
 * BaseResourceFragment. On resume, a stored channel of 2 makes it set the toolbar title and back
 * button, initialise the image loader and hide the tab bar; other values skip this.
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

public class ResourceTravelFragment extends BaseResourceFragment {


    @Bind(R.id.resource_travel_filter_container)
    LinearLayout resourceFilterContainer;

    @Bind(R.id.resource_travel_line_filter_expandbutton)
    ImageButton resourceFirstLineFilterExpandButton;
    @Bind(R.id.resource_swipe_refresh_widget)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.travel_default)
    TextView traveldefault;
    private SharedPreferences sp;

    @Bind(R.id.resource_travel_recyclerlist)
    RecyclerView mResourceChoice;

    View v;
    /**
     * One slot, for the single radio group found in onCreateView; getRadioCount returns this
     * length of 1.
     */
    RadioGroup[] radioGroups = new RadioGroup[1];

    @Override
    public String getCategoryName() {
        return "quanjingmanyou";
    }

    @Override
    public int getRadioCount() {
        return radioGroups.length;
    }


    @OnClick(R.id.resource_travel_line_filter_expandbutton)
    public void showFilter(View v) {
        super.showFilter(resourceFilterContainer, resourceFirstLineFilterExpandButton, getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached in v, so binding and base setup run only on the first call.
        if (v == null) {
            v = inflater.inflate(R.layout.resource_travel_fragment, container, false);
            //注入控件
            ButterKnife.bind(this, v);
            radioGroups[0] = (RadioGroup) v.findViewById(R.id.resource_travel_type);
            //初始化基类
            super.baseOnCreateView(mResourceChoice, swipeRefresh, container, radioGroups);

        }
        // Set outside the guard, so sp is assigned on every view creation before onResume reads
        // it.
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);  //私有数据

        return v;
    }


    @Override
    public void onResume() {
        // Only a stored channel of 2 runs this block. A missing value counts as 10, the value
        // ResourceFragment stores on resume, so the block is skipped there.
        if (sp.getInt("channel", 10) == 2) {
            final HeaderSettingModel headerSettingModel = new HeaderSettingModel();
            headerSettingModel.titleString = "全景漫游";
            headerSettingModel.menuMode = 2;
            headerSettingModel.canGoback = true;

            EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
            setCanShowHeaderBar(true);

            // Default image loader configuration, built from the activity context.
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
        // Zero items shows the placeholder. Any other count hides it with INVISIBLE, which keeps
        // its space in the layout.
        if (count == 0)
            traveldefault.setVisibility(View.VISIBLE);
        else
            traveldefault.setVisibility(View.INVISIBLE);
    }
}
