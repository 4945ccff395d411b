/*
 * Lists cartoon resources on top of BaseResourceFragment: a RecyclerView with swipe-to-refresh,
 * three radio-group filter rows for area, age and type, and a placeholder text for an empty
 * result. onCreateView inflates and binds the layout only on its first call, caches it in v, and
 * passes the list, the refresh widget, the inflated view and the three groups to baseOnCreateView.
 * onResume checks the saved "channel" preference. When it equals 4, onResume posts header settings
 * tagged "toolbar_setter", sets up the image loader and hides the main activity's tab bar. The
 * last three overrides report the category key and filter count and toggle the placeholder by item
 * count.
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

public class ResourceCartoonFragment extends BaseResourceFragment {
    @Bind(R.id.resource_cartoon_recyclerlist)
    RecyclerView mResourceChoice;
    @Bind(R.id.resource_cartoon_filter_container)
    LinearLayout resourceFilterContainer;
    @Bind(R.id.resource_firstline_filter_expandbutton)
    ImageButton resourceFirstLineFilterExpandButton;
    @Bind(R.id.resource_cartoon_swipe_refresh_widget)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.cartoon_default)
    TextView cartoondefault;

    View v;
    /**
     * Three slots, one per filter row; getRadioCount returns this length, so adding a row means
     * growing the array and filling the new slot.
     */
    RadioGroup[] radioGroups = new RadioGroup[3];
    /**
     * Set in onCreateView; onResume depends on it, which the lifecycle order guarantees.
     */
    private SharedPreferences sp;

    @OnClick(R.id.resource_firstline_filter_expandbutton)
    public void showFilter(View view) {
        super.showFilter(resourceFilterContainer, resourceFirstLineFilterExpandButton, getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cached view is reused on later calls, so findViewById and base setup run once per
        // fragment instance.
        if (v == null) {
            v = inflater.inflate(R.layout.resource_cartoon_fragment, container, false);
            ButterKnife.bind(this, v);


            // The order area, age, type fixes each group's index in the array handed to the base
            // class.
            radioGroups[0] = (RadioGroup) v.findViewById(R.id.resource_cartoon_area);
            radioGroups[1] = (RadioGroup) v.findViewById(R.id.resource_cartoon_age);
            radioGroups[2] = (RadioGroup) v.findViewById(R.id.resource_cartoon_type);


            // Receives the inflated root v as its third argument, whereas the 360 fragment passes
            // the container.
            super.baseOnCreateView(mResourceChoice,swipeRefresh,v, radioGroups);


        }

        // Reloaded on every call, including when the cached view is returned.
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        return v;
    }


    @Override
    public void onResume() {


        // getInt gives 10 for a missing key, so header setup happens only when "channel" was saved
        // as 4.
        if (sp.getInt("channel",10)==4) {
            HeaderSettingModel headerSettingModel = new HeaderSettingModel();
            headerSettingModel.titleString = "动漫";
            headerSettingModel.menuMode = 2;
            headerSettingModel.canGoback = true;
            // Only subscribers registered for the "toolbar_setter" tag receive these header
            // settings.
            EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
            setCanShowHeaderBar(true);
            //初始化UIL
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                    getActivity()).build();
            ImageLoader.getInstance().init(config);
            //隐藏tab栏
            StaticInstance.getMainActivity().SetHideTabBar(true);
        }
        // The base class's resume work runs after the header and tab-bar changes.
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); // 统计页面，"MainScreen"为页面名称
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Empty, so a pull to refresh adds nothing in this fragment.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onDateLoadedCallback(int dataSize) {
        // For example, 0 items makes the placeholder visible, while 12 items hide it; INVISIBLE
        // keeps its layout space.
        if (dataSize == 0) {
            cartoondefault.setVisibility(View.VISIBLE);
        } else {
            cartoondefault.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getCategoryName() {
        // A fixed key for the cartoon category, distinct from the 360 fragment's key.
        return "dongman";
    }

    @Override
    public int getRadioCount() {
        // Returns 3, the number of filter rows.
        return radioGroups.length;
    }


}
