/*
 * Lists panoramic video resources on top of BaseResourceFragment: a RecyclerView with
 * swipe-to-refresh, one radio-group filter row behind an expand button, and a placeholder text for
 * an empty result. onCreateView inflates the layout only once and caches it in v, then passes the
 * list, the refresh widget, the container and the radio groups to baseOnCreateView. onResume reads
 * the "config" preferences saved in onCreateView. When "channel" is 3, it posts header settings on
 * the event bus, sets up the image loader and hides the main activity's tab bar. The overrides at
 * the end supply the category key and filter count and react to the loaded item count.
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

public class Resource360Fragment extends BaseResourceFragment {
    @Bind(R.id.resource_360_recyclerlist)
    RecyclerView mResourceChoice;
    @Bind(R.id.resource_360_filter_container)
    LinearLayout resourceFilterContainer;
    @Bind(R.id.resource_360_line_filter_expandbutton)
    ImageButton resourceFirstLineFilterExpandButton;
    @Bind(R.id.resource_360_swipe_refresh_widget)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.panoramic_360_default)
    TextView panoramic360default;

    View v;



    /**
     * Its length is the filter count that getRadioCount reports: one slot, filled in onCreateView.
     */
    RadioGroup[] radioGroups = new RadioGroup[1];
    /**
     * Assigned in onCreateView and read in onResume; the fragment lifecycle runs onCreateView
     * first, so sp is set by the time onResume reads it.
     */
    private SharedPreferences sp;



    @OnClick(R.id.resource_360_line_filter_expandbutton)
    public void showFilter(View view){
        // Hands the container and its toggle button to the base class, which decides how to show
        // or hide the filter rows.
        super.showFilter(resourceFilterContainer,resourceFirstLineFilterExpandButton,getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is returned as is on later calls, so binding, the radio-group lookup and
        // base setup each happen only the first time the view is created.
        if (v == null) {
            v = inflater.inflate(R.layout.resource_360_fragment,container,false);
            ButterKnife.bind(this,v);
            radioGroups[0] = (RadioGroup) v.findViewById(R.id.resource_360_type);
            super.baseOnCreateView(mResourceChoice,swipeRefresh,container,radioGroups);
        }
         // Runs on every call, even when the cached view is reused.
         sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        return v;
}

    @Override
    public void onResume() {

        // getInt falls back to 10 when "channel" is absent, so a missing preference never matches
        // 3 and the header setup is skipped.
        if (sp.getInt("channel",10)==3) {
            HeaderSettingModel headerSettingModel = new HeaderSettingModel();
            headerSettingModel.titleString = "全景视频";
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
        // The base onResume runs after the header and tab-bar work, not before it.
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); // 统计页面，"MainScreen"为页面名称

    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }


    /**
     * Empty, so a swipe refresh does no extra work in this fragment.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onDateLoadedCallback(int dataSize) {
        // A result of 0 items shows the placeholder; for example, 5 items hide it with INVISIBLE,
        // which still keeps its space in the layout.
        if(dataSize == 0 ) {
            panoramic360default.setVisibility(View.VISIBLE);
        }else {
            panoramic360default.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getCategoryName() {
        // A fixed key for this category; the cartoon fragment returns a different one.
        return "quanjingshipin";
    }

    @Override
    public int getRadioCount() {
        // Always 1 here, matching the single radio group.
        return radioGroups.length;
    }


}
