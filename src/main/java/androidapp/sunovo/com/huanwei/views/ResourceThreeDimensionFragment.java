/*
 * Shows the 3D category page. The first onCreateView inflates and binds the layout, gathers three
 * radio groups and passes them, with the list and refresh widget, to BaseResourceFragment. Unlike
 * the game and travel pages, its resume does not touch the toolbar or tab bar. It only records
 * analytics page timing.
 */
package androidapp.sunovo.com.huanwei.views;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidapp.sunovo.com.huanwei.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

public class ResourceThreeDimensionFragment extends BaseResourceFragment {

    public final static String TAG = "ResourceThreeDimensionFragment";
    private boolean isFilterShown = false;
    @Bind(R.id.resource_threed_filter_container)
    LinearLayout resourceFilterContainer;
    @Bind(R.id.resource_threed_firstline_filter_expandbutton)
    ImageButton resourceFirstLineFilterExpandButton;

    @Bind(R.id.threed_swipe_refresh_widget)
    SwipeRefreshLayout swipeRefresh;

    @Bind(R.id.resource_td_recyclerlist)
    RecyclerView mResourceChoice;

    View v;
    /**
     * Three slots, filled in onCreateView in the order area, age, type; getRadioCount reports 3.
     */
    RadioGroup[] radioGroups = new RadioGroup[3];

    @Override
    public String getCategoryName() {
        return "3D";
    }

    @Override
    public int getRadioCount() {
        return radioGroups.length;
    }


    @OnClick(R.id.resource_threed_firstline_filter_expandbutton)
    public void showFilter(View v) {
        super.showFilter(resourceFilterContainer,resourceFirstLineFilterExpandButton,getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached in v, so later calls return the same view without rebinding or repeating the base
        // setup.
        if (v == null) {
            v = inflater.inflate(R.layout.resource_threedimension_fragment, container, false);
            //注入控件
            ButterKnife.bind(this, v);
            radioGroups[0] = (RadioGroup) v.findViewById(R.id.resource_threed_area);
            radioGroups[1] = (RadioGroup) v.findViewById(R.id.resource_threed_age);
            radioGroups[2] = (RadioGroup) v.findViewById(R.id.resource_threed_type);
            //初始化基类
            super.baseOnCreateView(mResourceChoice, swipeRefresh,v, radioGroups);
        }
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so that each visible period is timed.
        MobclickAgent.onPageStart("MainScreen"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Left empty, so this override adds no behaviour of its own on refresh.
     */
    @Override
    public void onRefresh() {

    }
}
