/*
 * Shows the variety ("zongyi") category of a resource list: a recycler list with pull-to-refresh,
 * a collapsible filter panel of three radio groups, and a placeholder text for empty results.
 * onCreateView inflates the layout once. It then passes the list, refresh widget, root view and
 * radio groups to the base class through baseOnCreateView. onResume reads the "channel" value from
 * the "config" preferences. When that value is 6, it sets the toolbar, initialises the image
 * loader and hides the tab bar before the base resume runs. onDateLoadedCallback, overriding a
 * base hook, switches the placeholder by result count.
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

public class ResourceVarietyFragment extends BaseResourceFragment {

    /**
     * Filled in onCreateView with the area, age and type groups, in that order. Its fixed length
     * of 3 is what getRadioCount reports, even before the groups are found.
     */
    RadioGroup[] radioGroups = new RadioGroup[3];
    @Bind(R.id.resourcevariety_recyclerlist)
    RecyclerView mResourceChoice;
    @Bind(R.id.resource_filter_container)
    LinearLayout resourceFilterContainer;
    @Bind(R.id.resource_firstline_filter_expandbutton)
    ImageButton resourceFirstLineFilterExpandButton;
    @Bind(R.id.resource_variety_swipe_refresh_widget)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.variety_default)
    TextView varietydefault;
    private SharedPreferences sp;
    View v;

    @Override
    public String getCategoryName() {
        return "zongyi";
    }

    @Override
    public int getRadioCount() {
        return radioGroups.length;
    }

    @OnClick(R.id.resource_firstline_filter_expandbutton)
    public void showFilter(View view) {
        // Delegates to the base class with the panel and its toggle button; the clicked view
        // passed in is not used.
        super.showFilter(resourceFilterContainer,resourceFirstLineFilterExpandButton,getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The inflated view is cached in v. When the fragment's view is requested again, the same
        // tree, bindings and list setup are reused, and baseOnCreateView runs only the first time.
        if (v == null) {
            v = inflater.inflate(R.layout.resource_variety_fragment, parent, false);
            ButterKnife.bind(this,v);
            radioGroups[0] = (RadioGroup) v.findViewById(R.id.resource_variety_area);
            radioGroups[1] = (RadioGroup) v.findViewById(R.id.resource_variety_age);
            radioGroups[2] = (RadioGroup) v.findViewById(R.id.resource_variety_type);
            super.baseOnCreateView(mResourceChoice, swipeRefresh, v, radioGroups);
        }
        // Assigned on every call, not only the first, so sp is set before onResume, which reads
        // it.
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        return v;
    }

    @Override
    public void onResume() {
        // 10 is the fallback when no channel is saved, so without a stored 6 the header, image
        // loader and tab bar are left as they are.
        if (sp.getInt("channel", 10) == 6) {
            HeaderSettingModel headerSettingModel = new HeaderSettingModel();
            headerSettingModel.titleString = "综艺";
            headerSettingModel.menuMode = 2;
            headerSettingModel.canGoback = true;
            EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
            setCanShowHeaderBar(true);
            // Create global configuration and initialize ImageLoader with this configuration
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity())
                    .build();
            // Configures the shared ImageLoader instance with default settings built from the
            // activity context.
            ImageLoader.getInstance().init(config);
            //隐藏下方
            StaticInstance.getMainActivity().SetHideTabBar(true);
        }
        // The channel branch runs before super.onResume, so the header and tab bar are set before
        // the base class resumes.
        super.onResume();
        // Starts the analytics page timer under "MainScreen"; onPause ends the same name, so the
        // two calls must stay paired.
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
        // A count of 0 shows the placeholder; any other count, negative included, hides it with
        // INVISIBLE, which keeps its layout space.
        if(count == 0 ){
            varietydefault.setVisibility(View.VISIBLE);
        }else{
            varietydefault.setVisibility(View.INVISIBLE);
        }
    }


}
