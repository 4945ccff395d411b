/*
 * Shows a refreshable, pageable feed of page videos. An optional header at the top holds a looping
 * banner pager. The first refresh is put off until the page is both created and visible, and a
 * pendingLoad flag shared by onResume and setUserVisibleHint makes it run once. Banner taps open
 * the tapped item through ResponseUtils.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.model.bean.Banner;
import androidapp.sunovo.com.huanwei.model.bean.PageVideo;
import androidapp.sunovo.com.huanwei.presenter.adapter.SubjectBannersAdapter;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.ChannelGuidItemFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.VideoRecommendViewHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.rollviewpager.OnItemClickListener;
import com.jude.beam.rollviewpager.RollPagerView;
import com.jude.beam.rollviewpager.hintview.IconHintView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

@RequiresPresenter(ChannelGuidItemFragmentPresenter.class)
public class ChannelGuidItemFragment extends BeamListFragment<ChannelGuidItemFragmentPresenter, PageVideo> {

  /**
   * True until the first onRefresh(null). Whichever visibility path fires first clears it, so the
   * initial refresh is not repeated.
   */
  boolean pendingLoad = true;

  @Override protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
    return new VideoRecommendViewHolder(parent);
  }

  @Override
  protected ListConfig getConfig() {
    // Unlike the category list, this one also sets a network error layout.
    return super.getConfig()
        .setRefreshAble(true)
        .setLoadmoreAble(true)
        .setContainerProgressRes(R.layout.page_progress)
        .setContainerEmptyRes(R.layout.page_empty)
        .setErrorRes(R.layout.view_net_error)

        ;
  }

  /**
   * 添加发现页顶部大图Banner
   * @param banners
   */
  public void addBannerHeader(List<Banner> banners){
    // The header is handed to the presenter's adapter, so the presenter must already have its
    // adapter.
    getPresenter().getAdapter().addHeader(new BannerHeader(banners));
  }
  /**
   * The channel id is passed to the presenter side under the argument key "id".
   */
  public static ChannelGuidItemFragment newInstance(long id) {
    ChannelGuidItemFragment fragment = new ChannelGuidItemFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onPause() {
    super.onPause();
    Analytics.onPageEnd("发现页");
  }

  @Override
  public void onResume() {
    super.onResume();
    Analytics.onPageStart("发现页");
    // Handles a page that was already visible before its view existed, where setUserVisibleHint
    // skipped the load.
    if (getUserVisibleHint()
        && pendingLoad) {
      pendingLoad = false;
      getPresenter().onRefresh(null);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Hints that arrive before onCreateView are ignored here, and onResume then starts the load.
    if (getView() != null) {
      if (isVisibleToUser) {
        if (pendingLoad) {
          pendingLoad = false;
          getPresenter().onRefresh(null);
        }
        // Visibility changes are logged under the page name "频道", while pause and resume use
        // "发现页".
        Analytics.onPageStart("频道");
      } else {
        Analytics.onPageEnd("频道");
      }
    }
  }

  //设置列表顶部头部滚动广告
  class BannerHeader implements RecyclerArrayAdapter.ItemView {
    private List<Banner> banners;
    RollPagerView bannerPager;
    public BannerHeader(List<Banner> banners){
      this.banners = banners;
    }
    @Override public View onCreateView(ViewGroup parent) {
      // Gives the banner a height of 0.53333336 times the screen width. For a 1080 px wide screen
      // that is 576 px.
      final int height = (int) ((float)AppUtils2.getScreenWidth() * 0.53333336F);
      LayoutInflater inflater =  getActivity().getLayoutInflater();
      // Inflated with no parent, so the banner's height has to be set in code below.
      View headerView = inflater.inflate(R.layout.channelguid_header_fragment,null);
      bannerPager = (RollPagerView) headerView.findViewById(R.id.channel_roll_pager);
      final SubjectBannersAdapter adapter = new SubjectBannersAdapter(bannerPager,getContext());
      bannerPager.setAdapter(adapter);
      // The two icons mark the pages of the banner, each drawn at 15 dp square.
      bannerPager.setHintView(new IconHintView(getContext(), R.mipmap.iv_faxian_lunbo1, R.mipmap.iv_faxian_lunboqian,  AppUtils2.dpToPx(15.0F), AppUtils2.dpToPx(15.0F)));
      LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
      bannerPager.setLayoutParams(layoutParams);

      adapter.addAll(banners);
      bannerPager.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

          // position indexes the same list given to the adapter, so the tapped page and the banner
          // read here stay in step.
          Banner banner = banners.get(position);
          ResponseUtils.openItem(getActivity(),banner.getId(),bannerPager);
        }
      });
      return headerView;
    }

    /**
     * Nothing to rebind, because the whole header is built once in onCreateView.
     */
    @Override public void onBindView(View headerView) {

    }
  }
}
