/*
 * Shows one brand's page. A recycler header holds the logo, title, video and play counts, intro, a
 * back button and a follow button, and a list of the brand's videos built by DoubleVideoHolder
 * follows it. showBrand fills the header and records the followed flag, and onClick reads that
 * flag to send either the unfollow or the follow request. The header views are created by the
 * adapter, so showBrand needs the header to exist before it runs. Refresh, load-more and the
 * progress, empty and error layouts come from getConfig.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Brand;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.BrandZoneDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.DoubleVideoHolder;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

@RequiresPresenter(BrandZoneDetailActivityPresenter.class)
public class BrandZoneDetailActivity extends BeamListActivity<BrandZoneDetailActivityPresenter, VideoResource> implements View.OnClickListener {
    /**
     * Assigned in BrandHeaderHolder.onCreateView and null before the header is created.
     */
    SimpleDraweeView logoView;
    ImageView backButton, focusButton;
    TextView titleView, videoCountView, playCountView, introView;
    /**
     * Written by showBrand and read by onClick. It starts false, so a follow tap before any brand
     * loads sends a follow request.
     */
    boolean followed;
    BrandHeaderHolder headerHolder;

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new DoubleVideoHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Turns on refresh, paging and the loading view, and names the progress, empty and error
        // layouts.
        return super.getConfig()
                .setRefreshAble(true)
                .setLoadmoreAble(true)
                .setContainerProgressAble(true)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty)
                .setErrorRes(R.layout.view_net_error);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the header before any data arrives; its views are inflated later by the
        // adapter.
        headerHolder = new BrandHeaderHolder();
        getPresenter().getAdapter().addHeader(headerHolder);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume is paired with the DCAgent.pause in onPause.
        DCAgent.resume(this);
    }



    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }
    /**
     * Inflates the brand header and fills the activity's header view fields. onBindView then sets
     * this activity as the click listener for back and follow.
     */
    class BrandHeaderHolder implements RecyclerArrayAdapter.ItemView {
        @Override
        public View onCreateView(ViewGroup parent) {
            // Inflated with no parent, so full-width, wrap-content RecyclerView layout params are
            // set by hand.
            View headerView = getLayoutInflater().inflate(R.layout.brand_detail_layout, null);
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            logoView = (SimpleDraweeView) headerView.findViewById(R.id.brand_detail_picture);
            backButton = (ImageView) headerView.findViewById(R.id.brand_detail_back);
            focusButton = (ImageView) headerView.findViewById(R.id.btn_focuson);
            titleView = (TextView) headerView.findViewById(R.id.brand_title);
            videoCountView = (TextView) headerView.findViewById(R.id.brand_videocount);
            playCountView = (TextView) headerView.findViewById(R.id.brand_playcount);
            introView = (TextView) headerView.findViewById(R.id.brand_description);
            return headerView;
        }

        @Override
        public void onBindView(View headerView) {
            backButton.setOnClickListener(BrandZoneDetailActivity.this);
            focusButton.setOnClickListener(BrandZoneDetailActivity.this);
        }
    }

    /**
     * A null brand leaves the header and the followed flag unchanged.
     */
    public void showBrand(Brand brand) {
        if (brand != null) {
            logoView.setImageURI(Uri.parse(brand.getLogo()));
            titleView.setText(brand.getTitle());
            // Both counts go through formatCount(…, 2) into their string resources, the same way
            // as on the video detail screen.
            videoCountView.setText(getResources().getString(R.string.shipincount, ResponseUtils.formatCount(brand.getVideoCount(), 2)));
            playCountView.setText(getResources().getString(R.string.playcounts, ResponseUtils.formatCount(brand.getTotalPlayTimes(), 2)));
            introView.setText(brand.getIntro());
            followed = brand.isFollowed();
            // The follow icon selector is chosen to match the followed state that was just stored.
            if (followed) {

                focusButton.setImageResource(R.drawable.brand_yi_guanzhu_selector);
            } else {
                focusButton.setImageResource(R.drawable.brand_guanzhu_selector);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.brand_detail_back:
                BrandZoneDetailActivity.this.finish();
                break;
            case R.id.btn_focuson:
                // The stored followed flag decides between the unfollow and follow requests; this
                // click does not change the flag.
                if (followed) {
                    getPresenter().sendDelGuanZhu();
                } else {
                    getPresenter().sendGuanZhu();
                }
                break;
        }
    }


}
