/*
 * Shows a channel's subject resources as a pull-to-refresh list, topped by a header with the
 * channel picture and title. The list base class and presenter supply the adapter and data. This
 * class gives the row holder, the screen's layouts and public hooks that set the title and add the
 * header. As the list scrolls, setToptitle makes the top bar more opaque in step with the scroll
 * distance.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.SubjectResource;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MainChannelDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.RecommendSubjectHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ColorUtils;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

@RequiresPresenter(MainChannelDetailActivityPresenter.class)
public class MainChannelDetailActivity extends BeamListActivity<MainChannelDetailActivityPresenter, SubjectResource> {
    SimpleDraweeView pictureView;
    TextView detailTitleView;
    TextView titleView;
    ImageView backButton;
    private RelativeLayout topTitleLayout;
    ChannelHeaderAdapter header;

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row uses RecommendSubjectHolder, whatever the viewType.
        return new RecommendSubjectHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Pull-down refresh is on and load-more is off, so nothing more is requested at the end of
        // the list. The progress, empty and network-error layouts stand in for the list while
        // loading, when there is no data and on errors.
        return super.getConfig()
                .setRefreshAble(true)
                .setLoadmoreAble(false)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty)
                .setErrorRes(R.layout.view_net_error)
                .setContainerLayoutRes(R.layout.activity_channeldetail_listview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton = (ImageView) findViewById(R.id.channeldetail_back);
        titleView = (TextView) findViewById(R.id.channeldetail_title);
        topTitleLayout = (RelativeLayout) findViewById(R.id.channel_toptitle);
        // The back arrow in the custom top bar finishes this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setChannelTitle(final String channelTitle) {
        // A call that comes before onCreate has found titleView is ignored.
        if (null != titleView) {
            titleView.setText(channelTitle);
        }
    }

    /**
     * 添加频道头部 view
     *
     * @param subjectResource
     */
    public void addHeader2(SubjectResource subjectResource) {
        // Each call adds one more header to the presenter's adapter. Once its view is created, the
        // header also reassigns pictureView and detailTitleView.
        header = new ChannelHeaderAdapter(this, subjectResource);
        getPresenter().getAdapter().addHeader(header);
    }

    @Override
    public void setToptitle(int distance) {
        super.setToptitle(distance);
        int toolbarColor = getResources().getColor(R.color.bantouming);
        // The fraction is capped at 0.5. If dpToPx(300) is 600 px, a distance of 150 gives 0.25
        // and any distance of 300 or more gives 0.5. It goes with the bantouming color to
        // ColorUtils.withAlpha.
        float alpha = Math.min(0.5f, (float) distance / AppUtils2.dpToPx(300.0f));
        topTitleLayout.setBackgroundColor(ColorUtils.withAlpha(alpha, toolbarColor));
    }

    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }

    /**
     * Header row whose content is filled once in onCreateView from resource; onBindView does
     * nothing, so a rebind keeps that content.
     */
    class ChannelHeaderAdapter implements RecyclerArrayAdapter.ItemView {
        Activity activity;
        SubjectResource resource;

        public ChannelHeaderAdapter(Activity activity, SubjectResource resource) {
            this.activity = activity;
            this.resource = resource;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.channel_detail_layout, null);
            // Inflated without a parent, so layout params are set by hand: full width and height
            // -2, which is WRAP_CONTENT.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, -2);
            view.setLayoutParams(lp);

            pictureView = (SimpleDraweeView) view.findViewById(R.id.channel_detail_picture);
            detailTitleView = (TextView) view.findViewById(R.id.channel_detail_title);
            // Keeps a 1350:720 picture ratio: a 1080 px wide screen gives a 576 px high picture.
            int pictureHeight = (int) (AppUtils2.getScreenWidth() * (720f / 1350f));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pictureHeight);
            pictureView.setLayoutParams(layoutParams);

            // An empty thumbnail URL or title hides its view, so the header shrinks to what
            // remains.
            if (TextUtils.isEmpty(resource.getThumbnailUrl())) {
                pictureView.setVisibility(View.GONE);
            } else {
                pictureView.setVisibility(View.VISIBLE);
                pictureView.setImageURI(Uri.parse(resource.getThumbnailUrl()));
            }

            if (TextUtils.isEmpty(resource.getTitle())) {
                detailTitleView.setVisibility(View.GONE);
            } else {
                detailTitleView.setVisibility(View.VISIBLE);
                detailTitleView.setText(resource.getTitle());
            }
            return view;
        }

        @Override
        public void onBindView(View headerView) {
        }
    }
}
