/*
 * Shows a refreshable list of topic subjects for one channel page, without load-more. Its header
 * holds a looping banner and a grid of subjects. The "currentposition" argument, and the mode
 * passed to a header, pick between a live/mixed banner with VR subjects (mode 0) and a video
 * banner with movie subjects. Building the header asks the presenter for recommended subjects, and
 * the presenter then calls showSubjects or refreshSubjects to fill the grid that header created.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.LiveBanner;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.adapter.ChannelItemBannersAdapter;
import androidapp.sunovo.com.huanwei.presenter.adapter.ChannelSubjectAdapter;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.ChannelItemFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.ChannelHolder;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RequiresPresenter(ChannelItemFragmentPresenter.class)
public class ChannelItemFragment extends BeamListFragment<ChannelItemFragmentPresenter, TopicSubject> {


  @Override protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
    // The holder takes the page's mode from the "currentposition" argument.
    return new ChannelHolder(parent,getArguments().getInt("currentposition"));
  }

  @Override
  protected ListConfig getConfig() {
    return super.getConfig()
        .setRefreshAble(true)
        .setContainerProgressRes(R.layout.page_progress)
        .setContainerEmptyRes(R.layout.page_empty)
        ;
  }

  /**
   * The videos go in as the header's video list, and the header's live list stays null.
   */
  public void addVideoHeader(List<VideoResource> banners,int mode){
    getPresenter().getAdapter().addHeader(new VideoHeader(banners,null,mode));
  }

  /**
   * The raw list goes in as the header's live list, which may mix LiveBanner and VideoResource
   * items.
   */
  public void addSubjectHeader(List banners,int mode){
    getPresenter().getAdapter().addHeader(new VideoHeader(null,banners,mode));
  }

  /**
   * Shared by every VideoHeader. Each header constructor overwrites it with its mode, and
   * onCreateView and the click handler then read it.
   */
  int currentPosition = 0;
  public static ChannelItemFragment newInstance(int position) {
    ChannelItemFragment fragment = new ChannelItemFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("currentposition", position);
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
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (getView() != null) {
      if (isVisibleToUser) {
        Analytics.onPageStart("频道");
      } else {
        Analytics.onPageEnd("频道");
      }
    }
  }




  //设置列表顶部头部滚动广告
  class VideoHeader implements RecyclerArrayAdapter.ItemView {
    private List<VideoResource> videos;
    private List liveItems;
    RollPagerView bannerPager;
    private int mode = 0;
    public VideoHeader(List<VideoResource> videos,List list,int mode){
      this.videos = videos;
      this.liveItems = list;
      this.mode = mode;
      currentPosition = mode;//currentPosition也传给列表项holder使用
    }

    /**
     * Runs when the adapter first needs the header. It builds the banner and captures the subject
     * grid, then asks the presenter for subjects, so the grid exists before results come back.
     */
    @Override public View onCreateView(ViewGroup parent) {
      // 0.53333336 of the screen width. A 720 px wide screen gives a 384 px high banner.
      final int height = (int) ((float)AppUtils2.getScreenWidth() * 0.53333336F);
      LayoutInflater inflater =  getActivity().getLayoutInflater();
      final View headerView = inflater.inflate(R.layout.channel_header_fragment,null);
      bannerPager = (RollPagerView) headerView.findViewById(R.id.channel_roll_pager);

      // Saved in the fragment field so that showSubjects and refreshSubjects can fill it later.
      // Until this runs, those methods have no grid to use.
      subjectGrid = (GridView)headerView.findViewById(R.id.channel_subject_list);

      final ChannelItemBannersAdapter adapter = new ChannelItemBannersAdapter(bannerPager,getContext());
      bannerPager.setAdapter(adapter);
      bannerPager.setHintView(new IconHintView(getContext(), R.mipmap.iv_faxian_lunbo1, R.mipmap.iv_faxian_lunboqian,  AppUtils2.dpToPx(15.0F), AppUtils2.dpToPx(15.0F)));
      LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
      bannerPager.setLayoutParams(layoutParams);
      // 0 shows the live list from addSubjectHeader, and any other value shows the video list from
      // addVideoHeader.
      if(currentPosition == 0){

        adapter.addAll(liveItems);

      }else {
        adapter.addAll(videos);
      }


      bannerPager.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
          if(currentPosition == 0){

            // Items of other types are ignored on tap.
            Object temp = liveItems.get(position);
            if (temp instanceof LiveBanner){

              ResponseUtils.openItem(getActivity(),(LiveBanner) temp,bannerPager);

            }else if(temp instanceof VideoResource){

              ResponseUtils.openItem(getActivity(),(VideoResource)temp,bannerPager);

            }

          }else {
            VideoResource videoResource = videos.get(position);
            ResponseUtils.openItem(getActivity(),videoResource,bannerPager);
          }

        }
      });
      // Mode 0 asks for VR subjects, and any other mode asks for movie subjects, each with its own
      // saved timestamp. If none is saved, the current time is sent in yyyy-MM-dd HH:mm:ss format.
      if(mode == 0){

        String date = MewooApplication.getInstance().getSettings().vrSubjectsTime.get();
        if(TextUtils.isEmpty(date)){
          Date date1 = new Date();
          SimpleDateFormat  sdf  =  new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          date = sdf.format(date1);
        }

        getPresenter().getVRRecommendSubjects(date);
      }else{
        String date = MewooApplication.getInstance().getSettings().movieSubjectsTime.get();
        if(TextUtils.isEmpty(date)){
          Date date1 = new Date();
          SimpleDateFormat  sdf  =  new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          date = sdf.format(date1);
        }
        getPresenter().getMovieRecommendSubjects(date);
      }

      return headerView;
    }

    @Override public void onBindView(View headerView) {

    }
  }

  ChannelSubjectAdapter subjectAdapter;
  private GridView subjectGrid;
  /**
   * One column per subject keeps all subjects on a single row. For example, 4 subjects give 4
   * columns. subjectGrid must already be set by the header's onCreateView.
   */
  public void showSubjects(List<Subject> subjects){
    subjectAdapter  = new ChannelSubjectAdapter(getActivity(),subjects);
    subjectGrid.setNumColumns(subjects.size());
    subjectGrid.setAdapter(subjectAdapter);
  }

  /**
   * Makes a fresh adapter and column count each time rather than updating the old adapter, so the
   * grid fully reflects the new list.
   */
  public void refreshSubjects(List<Subject> subjects){

    subjectAdapter  = new ChannelSubjectAdapter(getActivity(),subjects);
    subjectGrid.setNumColumns(subjects.size());
    subjectGrid.setAdapter(subjectAdapter);

  }

}
