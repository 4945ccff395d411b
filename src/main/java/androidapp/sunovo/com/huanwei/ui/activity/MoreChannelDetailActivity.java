/*
 * Reads the topic from the intent and shows its title in a custom top bar with its own back
 * button. It also adds one fixed header to the presenter's adapter, built from the topic's first
 * resource. The presenter fills the video rows below that header. setToptitle receives the scroll
 * distance, and the top bar's background darkens with it.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.MoreChannelDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.DoubleVideoHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ColorUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * A channel topic's "more" page (extra "topicSubject"): the topic's lead picture and title as the
 * one header, then all videos of its categories, two a row, paged.
 */
@RequiresPresenter(MoreChannelDetailActivityPresenter.class)
public class MoreChannelDetailActivity extends BeamListActivity<MoreChannelDetailActivityPresenter, VideoResource> {
    /**
     * The custom top bar whose background alpha setToptitle changes; it is assigned in onCreate.
     */
    private RelativeLayout topTitleLayout;

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new DoubleVideoHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Refresh and load-more are both on, so the presenter pages the video list.
        return super.getConfig().setRefreshAble(true).setLoadmoreAble(true).setContainerProgressRes(R.layout.page_progress)
                .setContainerEmptyRes(R.layout.page_empty).setErrorRes(R.layout.view_net_error)
                .setContainerLayoutRes(R.layout.activity_channeldetail_listview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "topicSubject" extra must be present; without it topic is null and the next line
        // throws.
        final TopicSubject topic = (TopicSubject) getIntent().getSerializableExtra("topicSubject");
        topTitleLayout = (RelativeLayout) findViewById(R.id.channel_toptitle);
        ((TextView) findViewById(R.id.channeldetail_title)).setText(topic.getTitle());
        findViewById(R.id.channeldetail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header is added once here. onCreateView builds all of it from the final topic, so
        // onBindView has nothing to do.
        getPresenter().getAdapter().addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = getLayoutInflater().inflate(R.layout.channel_detail_layout, null);
                // Inflated with a null parent, the view has no layout params, so full-width
                // RecyclerView params are set for it to span the list.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                SimpleDraweeView picture = (SimpleDraweeView) view.findViewById(R.id.channel_detail_picture);
                // A null or empty resource list gives a null URL; otherwise the first resource's
                // poster URL is asked for with the argument 750.
                String url = topic.getResources() == null || topic.getResources().isEmpty() ? null
                        : ResponseUtils.getPosterUrl(topic.getResources().get(0), 750);
                if (TextUtils.isEmpty(url)) {
                    picture.setVisibility(View.GONE);
                } else {
                    // Height is 0.53333333 of the screen width, an 8:15 ratio: on a 1080 px wide
                    // screen the picture is 576 px high.
                    picture.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils2.getScreenWidth() * 0.53333333f)));
                    picture.setImageURI(url);
                }
                ((TextView) view.findViewById(R.id.channel_detail_title)).setText(topic.getTitle());
                return view;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
    }

    @Override
    public void setToptitle(int distance) {
        super.setToptitle(distance);
        // Alpha grows as distance over 300 dp and is capped at 0.5, which is reached after 150 dp;
        // e.g. 75 dp of scroll gives 0.25.
        float alpha = Math.min(0.5f, (float) distance / AppUtils2.dpToPx(300.0f));
        topTitleLayout.setBackgroundColor(ColorUtils.withAlpha(alpha, getResources().getColor(R.color.bantouming)));
    }
}
