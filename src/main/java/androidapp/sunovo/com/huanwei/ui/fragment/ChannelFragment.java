/*
 * Hosts the channel screen: a tab bar above a view pager, both bound with ButterKnife from one
 * layout. onCreateView styles the tabs and sets the pager's offscreen limit. The two getters hand
 * these views to outside callers, which fill the pager and link it to the tabs.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.ChannelFragmentPresenter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(ChannelFragmentPresenter.class)
public class ChannelFragment extends BeamFragment<ChannelFragmentPresenter>{
  @Bind(R.id.tabLayout) TabLayout tabLayout;
  @Bind(R.id.viewPager) ViewPager viewPager;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_reviewing_channel_layout, container, false);
    ButterKnife.bind(this, view);
    // Unselected tabs use the chanel_tab_color resource, and the selected tab uses white.
    tabLayout.setTabTextColors(getResources().getColor(R.color.chanel_tab_color),Color.WHITE);
    // A transparent indicator hides the underline, so only the text color marks the selected tab.
    tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
    tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
    // Keeps two pages on each side of the current one alive, so nearby pages are not rebuilt when
    // the user swipes.
    viewPager.setOffscreenPageLimit(2);
    return view;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  /**
   * Returns null until onCreateView has bound the views.
   */
  public TabLayout getTabLayout() {
    return tabLayout;
  }

  public ViewPager getViewPager() {
    return viewPager;
  }
}
