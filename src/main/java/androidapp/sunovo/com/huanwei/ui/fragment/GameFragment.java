/*
 * Game tab: a refreshable, pageable list that uses its own container layout with a search button.
 * A looping banner header is added from the "gamebanner" entry of a loaded result map, and the
 * "gamelist" entry is handed to the presenter as its cache body. Scrolling tints the activity's
 * top title bar by scroll distance. Analytics start and end are logged on resume, pause and
 * hide/show.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.presenter.adapter.GameBannersAdapter;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.GameFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.activity.GameSearchActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ColorUtils;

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

@RequiresPresenter(GameFragmentPresenter.class)
public class GameFragment extends BeamListFragment<GameFragmentPresenter, TopicSubject> {
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ListConfig getConfig() {
        // game_home must contain game_search_img, because onActivityCreated looks it up in the
        // fragment's view.
        return super.getConfig()
            .setRefreshAble(true)
            .setLoadmoreAble(true)
            .setContainerProgressRes(R.layout.page_progress)
            .setContainerEmptyRes(R.layout.page_empty)
            .setContainerLayoutRes(R.layout.game_home)
            ;
    }

    //设置顶部滚动广告header
    public void addBannerHeader(List<GameInfo> banners) {

        // Each call hands a new header to the presenter's adapter.
        getPresenter().getAdapter().addHeader(new GameBannerHeader(banners));
    }

    /**
     * The view exists by this point, so the search button can be found and wired to open the game
     * search screen.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        searchButton = (ImageView)getView().findViewById(R.id.game_search_img);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), GameSearchActivity.class);
                GameFragment.this.startActivity(intent);
            }
        });
    }

    class GameBannerHeader implements RecyclerArrayAdapter.ItemView {
        private List<GameInfo> banners;
        RollPagerView bannerPager;//广告

        public GameBannerHeader(List<GameInfo> banners) {
            this.banners = banners;
        }

        @Override public View onCreateView(ViewGroup parent) {
            // Banner height is 0.53333336 of the screen width. For a 1080 px screen that gives 576
            // px.
            final int height = (int) ((float) AppUtils2.getScreenWidth() * 0.53333336F);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View headerView = inflater.inflate(R.layout.game_home_header_layout, null);
            bannerPager = (RollPagerView) headerView.findViewById(R.id.loop_view_pager);
            final GameBannersAdapter adapter = new GameBannersAdapter(bannerPager, getContext());
            bannerPager.setAdapter(adapter);
            bannerPager.setHintView(new IconHintView(getContext(), R.mipmap.iv_faxian_lunbo1, R.mipmap.iv_faxian_lunboqian, AppUtils2.dpToPx(15.0F), AppUtils2.dpToPx(15.0F)));
            bannerPager.setOnItemClickListener(new OnItemClickListener() {
                @Override public void onItemClick(int position) {
                    GameInfo banner = banners.get(position);
                }
            });
            // Reuses the params from the inflated layout, which must be RelativeLayout params for
            // this cast, and changes only the height.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerPager.getLayoutParams();
            layoutParams.height = height;
            bannerPager.setLayoutParams(layoutParams);
            adapter.addAll(banners);
            return headerView;
        }

        @Override public void onBindView(View headerView) {

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPageEnd(getString(R.string.tab_game));
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onPageStart(getString(R.string.tab_game));
    }

    private RelativeLayout topTitle;
    private ImageView searchButton;

    /**
     * Sets the title bar's color from the scroll offset. ratio = scrollY / px(300dp), capped at
     * 0.5. At 3x density 300 dp is 900 px, so scrollY 180 gives 0.2, and any scrollY of 450 or
     * more gives 0.5. That ratio is blended with the bantouming color. The title view is looked up
     * in the activity on every call, so the activity layout must contain game_toptitle.
     */
    @Override public void setToptitle(int scrollY) {
        topTitle = (RelativeLayout) getActivity().findViewById(R.id.game_toptitle);
        int start = getResources().getColor(R.color.bantouming);
        float max = 0.5f;
        float fraction = (float) scrollY / AppUtils2.dpToPx(300.0F);
        float ratio = Math.min(max, fraction);
        int color = ColorUtils.blend(ratio, start);
        topTitle.setBackgroundColor(color);
    }


    /**
     * Logs page start and end when the fragment is shown or hidden by a transaction, which does
     * not go through onPause or onResume.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Analytics.onPageEnd(getString(R.string.tab_game));
        } else {
            Analytics.onPageStart(getString(R.string.tab_game));
        }
    }

    /**
     * The result map holds raw lists. "gamebanner" must hold GameInfo items for the header, and
     * "gamelist" must hold GameSubject items. Both are cast without checks, so wrong element types
     * fail only when the elements are used.
     */
    public void loadContent(HashMap<String, List> result) {
        addBannerHeader(result.get("gamebanner"));
        List<androidapp.sunovo.com.huanwei.model.bean.GameSubject> newGames = result.get("gamelist");
        getPresenter().setCacheBody(newGames);
    }
}
