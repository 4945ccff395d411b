/*
 * Shows the film ("dianying") resource list with three filter radio groups, a swipe-refresh widget
 * and an empty-state text. onCreateView inflates and binds the layout once, collects the area, age
 * and type radio groups, and hands them with the list and refresh widget to baseOnCreateView. Each
 * onCreateView also writes count=1 to the "config" preferences. onResume reads "channel" from the
 * same preferences and, only when it is 1, sets the toolbar through an EventBus post, initializes
 * the image loader and hides the tab bar. Page start and end are reported to MobclickAgent.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public class ResourceFilmFragment extends BaseResourceFragment
{

    @Override
    public String getCategoryName() {
        return "dianying";
    }

    @Bind(R.id.resource_film_recyclerlist)RecyclerView mResourceChoice;
    @Bind(R.id.resource_filter_container) LinearLayout resourceFilterContainer;
    @Bind(R.id.resource_firstline_filter_expandbutton) ImageButton resourceFirstLineFilterExpandButton;
    @Bind(R.id.resource_film_swipe_refresh_widget) SwipeRefreshLayout swipeRefresh;
    View v;
    private SharedPreferences sp;

    @Override
    public int getRadioCount() {
        // Always 3, the array length, even if some groups were not found in the layout.
        return radioGroups.length;
    }

    /**
     * Filled in onCreateView in the order area, age, type.
     */
    RadioGroup[] radioGroups = new RadioGroup[3];

    @OnClick(R.id.resource_firstline_filter_expandbutton)
    public void showFilter(View v)
    {
        super.showFilter(resourceFilterContainer,resourceFirstLineFilterExpandButton,getActivity());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // v survives view re-creation, so inflation, binding and the radio group lookups run only
        // the first time; later calls return the same view.
        if (v == null)
        {
            v = inflater.inflate(R.layout.resource_film_fragment, container, false);
            ButterKnife.bind(this, v);
            radioGroups[0] = (RadioGroup) v.findViewById(R.id.resource_choice_area);
            radioGroups[1] = (RadioGroup) v.findViewById(R.id.resource_choice_age);
            radioGroups[2] = (RadioGroup) v.findViewById(R.id.resource_choice_type);
            super.baseOnCreateView(mResourceChoice, swipeRefresh, v, radioGroups);
      }
      // Runs on every onCreateView, not only the first; onResume reads sp, so this assignment must
      // happen before it.
      sp = getActivity().getSharedPreferences("config", 0);
      SharedPreferences.Editor editor = sp.edit();
      editor.putInt("count",1);
      editor.commit();

      return v;
    }


    @Bind(R.id.film_fragmemnt_scroll)HorizontalScrollView film_fragmemnt_scroll;
    @Bind(R.id.film_default)TextView filmdefault;

    @Override
    public void onDateLoadedCallback(int count) {
        // A count of 0 shows the filmdefault text; any other count, including a negative one,
        // hides it.
        if (count == 0) {
            filmdefault.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE keeps the text's layout space, so the surrounding views do not shift.
            filmdefault.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {

        // The default of 10 means a missing "channel" key never matches 1, so the header setup is
        // skipped.
        int channel = sp.getInt("channel",10);
        if (channel == 1)
        {
            HeaderSettingModel headerSettingModel = new HeaderSettingModel();
            headerSettingModel.titleString = "电影";
            headerSettingModel.menuMode = 2;
            headerSettingModel.canGoback = true;
            // The header settings are posted under the "toolbar_setter" tag with the title 电影,
            // menu mode 2 and back navigation enabled.
            EventBus.getDefault().post(headerSettingModel,"toolbar_setter");
            setCanShowHeaderBar(true);

            // 获取到配置参数的信息，配置参数使用默认值
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()).build();
            // 全局初始化此配置
            ImageLoader.getInstance().init(config);

            StaticInstance.getMainActivity().SetHideTabBar(true);

        }
        // The header and tab-bar changes run before super.onResume, so they are already in place
        // when the base class resumes.
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");

    }

    @Override
    public void onRefresh() {

    }

}
