/*
 * Shows a channel's video list under a header with a picture and subtitle, and a title bar whose
 * background fades in as the page scrolls. The presenter supplies the list items and pushes header
 * content through updateHeader. The header view itself is built later by the adapter through
 * HeaderHolder. onCreate reads the title from the launching intent, wires the back button and
 * registers the header, so updateHeader only works once the adapter has created that header view.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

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
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.ChannelDetailActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.adapter.RecommendHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ColorUtils;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListActivity;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

@RequiresPresenter(ChannelDetailActivityPresenter.class)
public class ChannelDetailActivity extends BeamListActivity<ChannelDetailActivityPresenter, VideoResource> {

    HeaderHolder header;

    @Override
    public com.jude.easyrecyclerview.adapter.BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new RecommendHolder(parent);
    }

    @Override
    protected ListConfig getConfig() {
        // Pull-to-refresh is on and load-more is off, so the list is one page that can only be
        // reloaded whole.
        return super.getConfig().setRefreshAble(true).setLoadmoreAble(false).setContainerProgressRes(R.layout.page_progress).setContainerEmptyRes(R.layout.page_empty).setErrorRes(R.layout.view_net_error).setContainerLayoutRes(R.layout.activity_channeldetail_listview);
    }

    ImageView backButton;
    TextView titleView, subtitleView;
    SimpleDraweeView pictureView;
    private RelativeLayout topTitleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton = (ImageView) findViewById(R.id.channeldetail_back);
        titleView = (TextView) findViewById(R.id.channeldetail_title);
        topTitleLayout = (RelativeLayout) findViewById(R.id.channel_toptitle);
        String title = getIntent().getStringExtra("subjectTitle");
        titleView.setText(title);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The header is added once here, but its views are not created until the adapter lays it
        // out.
        header = new HeaderHolder();
        getPresenter().getAdapter().addHeader(header);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with DCAgent.pause in onPause, so tracking covers only the time the screen is in
        // front.
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }

    /**
     * Header row for the list. It only builds the views and fills pictureView and subtitleView;
     * onBindView does nothing, so updateHeader supplies the content later.
     */
    class HeaderHolder implements RecyclerArrayAdapter.ItemView{

        @Override
        public View onCreateView(ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.channel_detail_layout, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pictureView = (SimpleDraweeView) view.findViewById(R.id.channel_detail_picture);
            subtitleView = (TextView) view.findViewById(R.id.channel_detail_title);
            // The picture keeps a fixed height of about 0.533 of the screen width: a
            // 720-pixel-wide screen gives a 384-pixel-high picture.
            int height = (int) (AppUtils2.getScreenWidth()*0.53333333333f);
            pictureView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return view;
        }

        @Override
        public void onBindView(View view) {

        }
    }

    /**
     * Hides the picture or subtitle when its value is null or empty, and otherwise shows and fills
     * it. Both views are assigned in HeaderHolder.onCreateView, so this must not be called before
     * the header has been created.
     */
    public void updateHeader(String url, String subTitle){
        if(TextUtils.isEmpty(url)){
            pictureView.setVisibility(View.GONE);
        }else{
            pictureView.setVisibility(View.VISIBLE);
            pictureView.setImageURI(Uri.parse(url));
        }

        if(TextUtils.isEmpty(subTitle)){
            subtitleView.setVisibility(View.GONE);
        }else{
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subTitle);
        }
    }

    @Override
    public void setToptitle(int bottom) {
        super.setToptitle(bottom);
        int color = getResources().getColor(R.color.bantouming);
        // The fraction grows with bottom and is capped at 0.5. If 300 dp is 900 px, a bottom of
        // 180 gives 0.2, and any bottom of 450 or more gives 0.5.
        float alpha = Math.min(0.5F, (float)bottom / AppUtils2.dpToPx(300.0F));
        int alphacolor = ColorUtils.withAlpha(alpha, color);
        topTitleLayout.setBackgroundColor(alphacolor);
    }
}
