/*
 * Shows the recommend page: a list whose header holds a banner carousel above a horizontal strip
 * of subjects. The presenter hands in a data map through loadHomeData, which registers the header
 * on the presenter's adapter and gives any recommended subject bodies to the presenter's cache.
 * When the adapter builds the header view, both adapters are created; the strip is then filled
 * either from the list the header was given or by asking the presenter, which leads to
 * showSubjects. Banner taps are routed by banner type to video, web, subject or live screens. The
 * top bar's tint follows the scroll distance, and page analytics start and end are paired across
 * resume, pause, hide and show.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.model.bean.DisBanner;
import androidapp.sunovo.com.huanwei.model.bean.LiveMovieDetail;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.model.bean.Subjects;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.player.LiveVRPlayerActivity;
import androidapp.sunovo.com.huanwei.presenter.adapter.LiveBannersAdapter;
import androidapp.sunovo.com.huanwei.presenter.adapter.RecycleSubjectAdapter;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.RecommandFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.activity.MainChannelDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.SubjectActivity;
import androidapp.sunovo.com.huanwei.ui.activity.SubjectGuidActivity;
import androidapp.sunovo.com.huanwei.ui.activity.VoteActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ColorUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.rollviewpager.OnItemClickListener;
import com.jude.beam.rollviewpager.RollPagerView;
import com.jude.beam.rollviewpager.hintview.IconHintView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.List;

@RequiresPresenter(RecommandFragmentPresenter.class)
public class RecommandFragment extends BeamListFragment<RecommandFragmentPresenter,TopicSubject> {
    private RelativeLayout topTitleLayout;
    /**
     * Assigned only when the header view is created, so it stays null until the adapter has built
     * the header.
     */
    private RecyclerView channelRecycler;
    /**
     * Null until the header view exists; showSubjects depends on this to decide whether there is a
     * strip to fill.
     */
    private RecycleSubjectAdapter subjectAdapter;
    LiveBannersAdapter bannerAdapter;

    /**
     * The last subject list sent to the strip, wrapped so it can be passed whole to
     * SubjectGuidActivity when a strip item is tapped.
     */
    Subjects subjects = null;
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ListConfig getConfig() {
        // Pull-to-refresh and load-more are both on, with shared progress and empty layouts.
        ListConfig listConfig = super.getConfig()
                .setRefreshAble(true)
                .setLoadmoreAble(true)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty);
        return listConfig;
    }

    /**
     * Expects the lists under the keys "banner", "subjectguid" and "recommendsubject"; the raw
     * List values are cast unchecked to their element types. A missing banner or subject key
     * leaves a null in the header, which onCreateView handles by skipping the banners or asking
     * the presenter for subjects.
     */
    public void loadHomeData(HashMap<String, List> subjectData) {

        List<DisBanner> disBanners = subjectData.get("banner");
        List<Subject> subjectList = subjectData.get("subjectguid");
        addBannerHeader(disBanners,subjectList);

        List<androidapp.sunovo.com.huanwei.model.bean.SubjectInfo> recommendBodys = subjectData.get("recommendsubject");
        // The presenter cache is only set when recommended bodies are present, so a map without
        // them leaves the existing cache as it was.
        if(recommendBodys!=null){
            ((RecommandFragmentPresenter)getPresenter()).setCacheBody(recommendBodys);
        }
    }

    /**
     * The header's view is not built here; the presenter's adapter calls onCreateView and
     * onBindView when it lays out the list.
     */
    public void addBannerHeader(List<DisBanner> disBanners, List<Subject> subjectList) {
        ((RecommandFragmentPresenter)getPresenter()).getAdapter().addHeader(new RecommandBannerHeader(disBanners,subjectList));


    }

    public void playLiveMovie(LiveMovieDetail liveMovieDetail) {
        Intent intent = new Intent(getActivity(), LiveVRPlayerActivity.class);
        // The player reads the live detail from the "videoInfo" extra.
        intent.putExtra("videoInfo",liveMovieDetail.getDetail());
        startActivity(intent);
    }

    public void showSubjects(List<Subject> subjects, boolean isFirst) {
        // Before the header view has been created there is no strip adapter, so the call does
        // nothing and the subjects field stays unchanged.
        if(subjectAdapter!=null){
            this.subjects = new Subjects();
            this.subjects.setSubjects(subjects);
            subjectAdapter.addAll(subjects);
        }
    }


    /**
     * List header that owns the carousel and the subject strip, and acts as the strip's item click
     * listener.
     */
    class RecommandBannerHeader implements RecycleSubjectAdapter.OnItemClickLitener,RecyclerArrayAdapter.ItemView{

        private List<DisBanner> banners;
        RollPagerView rollPager;
        private List<Subject> subjects;

        public RecommandBannerHeader(List<DisBanner> banners, List<Subject> subjects) {
            this.banners = banners;
            this.subjects = subjects;
        }


        @Override
        public View onCreateView(ViewGroup parent) {
            // Inflated without a parent; the list adapter attaches the returned view itself.
            View view = getActivity().getLayoutInflater().inflate(R.layout.recommend_header_layout, null);
            rollPager = (RollPagerView) view.findViewById(R.id.loop_view_pager);
            channelRecycler = (RecyclerView) view.findViewById(R.id.channel_detail);

            channelRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            //动态设置列表显示的宽高
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) channelRecycler.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            channelRecycler.setLayoutParams(layoutParams);

            // The header registers itself as the click listener, so strip taps arrive in
            // onItemClick below.
            subjectAdapter = new RecycleSubjectAdapter(getActivity());
            channelRecycler.setAdapter(subjectAdapter);
            subjectAdapter.setOnItemClickLitener(this);

            bannerAdapter = new LiveBannersAdapter(rollPager, getContext());
            rollPager.setAdapter(bannerAdapter);
            // Carousel page indicator drawn with two icons, each 15 dp wide and high, converted to
            // pixels.
            rollPager.setHintView(new IconHintView(getContext(), R.mipmap.iv_faxian_lunbo1, R.mipmap.iv_faxian_lunboqian, AppUtils2.dpToPx(15.0F), AppUtils2.dpToPx(15.0F)));

           rollPager.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes the same banner list that fills the carousel adapter
                    // further down, so the two stay in step.
                    DisBanner disBanner = banners.get(position);
                    String type = disBanner.getType();
                    // Routes on the banner's type; banners whose type or video type matches none
                    // of the branches do nothing when tapped.
                    if(type.equals("video")){//点播
                        String  videoType = disBanner.getVideoType();
                        if(videoType.equals("common")){//普通点播
                            ResponseUtils.openCommonVideo(getActivity(), disBanner.getId(),rollPager);
                        }else
                        if(videoType.equals("livereplay")){//直播回放
                            ResponseUtils.openLiveReplay(getActivity(), disBanner.getId(),rollPager);
                        }else
                        if(videoType.equals("brand")){//品牌广告
                            ResponseUtils.openBrandVideo(getActivity(), disBanner.getId(),rollPager);
                        }
                    }else if(type.equals("html")){//h5界面
                        Intent intent = new Intent();
                        // The whole banner object goes to VoteActivity under the "html" extra.
                        intent.putExtra("html",disBanner);
                        intent.setClass(getActivity(), VoteActivity.class);
                        startActivity(intent);
                    }else
                    if(type.equals("subject")){//主题
                        // A "discoverSubjectMore" destination opens the channel detail screen; any
                        // other subject banner opens the subject screen, and both get the banner
                        // id and title as "pid" and "ptitle".
                        if(disBanner.getDestination().equals("discoverSubjectMore")){
                            Intent intent = new Intent(getActivity(), MainChannelDetailActivity.class);
                            intent.putExtra("pid",disBanner.getId());
                            intent.putExtra("ptitle",disBanner.getTitle());
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(getActivity(), SubjectActivity.class);
                            intent.putExtra("pid", disBanner.getId());
                            intent.putExtra("ptitle", disBanner.getTitle());
                            startActivity(intent);
                        }
                    }else
                    if(type.equals("live")){//直播
                        // Only the "LR" live type is handled; the presenter is given the banner
                        // id, cast to int, to fetch the live detail.
                        if(disBanner.getLiveType().equals("LR")){
                            getPresenter().sendLiveMovieDetail((int) disBanner.getId());
                        }
                    }
                }
           });

            // With no banners the carousel adapter stays empty.
            if(banners!=null){
                bannerAdapter.addAll(banners);
            }


            // This runs after subjectAdapter is assigned above, so a subject list passed to the
            // header goes straight into the strip; without one the presenter is asked to fetch it.
            if(subjects==null){
                getPresenter().getSubject();
            }else{
             showSubjects(subjects,true);
            }

            return view;
        }

        @Override
        public void onBindView(View view) {
            // The carousel height is about 0.533 of the screen width, roughly an 8:15 ratio; a
            // 1080 px wide screen gives about 576 px.
            int height = (int) (AppUtils2.getScreenWidth() * 0.53333333333f);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rollPager.getLayoutParams();
            params.height = height;
            rollPager.setLayoutParams(params);
        }

        @Override
        public void onItemClick(View view, int position) {
            // The tapped position and the stored Subjects wrapper are passed to
            // SubjectGuidActivity, so the strip must already have been filled through
            // showSubjects.
            Intent intent = new Intent(getActivity(), SubjectGuidActivity.class);
            intent.putExtra("position",position);
            intent.putExtra("subjects",RecommandFragment.this.subjects);
            startActivity(intent);
        }
    }






    @Override
    public void onPause() {
        super.onPause();
        // Ends the page session that onResume started, under the same page name.
        Analytics.onPageEnd("发现页");
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onPageStart("发现页");
    }

   @Override
    public void setToptitle(int total) {
        super.setToptitle(total);
        topTitleLayout = (RelativeLayout) getActivity().findViewById(R.id.toptitle);
        int alphaColor = getResources().getColor(R.color.bantouming);
        float channelScroll = Math.min(0.5f, (float) total / AppUtils2.dpToPx(300.0F));
        topTitleLayout.setBackgroundColor(ColorUtils.blendColor(channelScroll, alphaColor));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Analytics.onPageEnd("发现页");
        } else {
            Analytics.onPageStart("发现页");
        }
    }
}
