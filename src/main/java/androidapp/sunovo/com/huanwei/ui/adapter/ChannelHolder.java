/*
 * A section row that shows a topic title, a more button and a two-by-two grid of the topic's first
 * four videos. bindTopic hides the whole row unless the topic has at least four resources;
 * otherwise it binds each cell through bindItem, which tags the picture with its resource. Tapping
 * a picture reads that tag back, reports the resource under a channel label chosen by channelType,
 * then opens it. Tapping the more button reads the TopicSubject tagged in bindTopic and starts
 * MoreChannelDetailActivity with it.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.activity.MoreChannelDetailActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ChannelHolder extends BaseViewHolder<Object> {
    /**
     * This comes from the context of the view passed to the constructor; that context must be an
     * Activity, or the cast throws ClassCastException.
     */
    Activity activity;
    /**
     * A value of 0 selects the vr_channel label in reportResource, and any other value selects
     * movie_channel.
     */
    int channelType;
    SimpleDraweeView image1;
    SimpleDraweeView image2;
    SimpleDraweeView image3;
    SimpleDraweeView image4;
    TextView title1;
    TextView title2;
    TextView title3;
    TextView title4;
    TextView subtitle1;
    TextView subtitle2;
    TextView subtitle3;
    TextView subtitle4;
    TextView mainTitle;
    TextView moreButton;

    @Override
    public void setData(Object o) {
        final TopicSubject topic = (TopicSubject) o;
        bindTopic(topic);
    }

    /**
     *
     * @param channelType 0 is vr, any other value is movie
     */
    public ChannelHolder(ViewGroup itemView, int channelType) {
        super(itemView, R.layout.item_channel_layout);
        activity = (Activity)itemView.getContext();
        // bind views
        mainTitle = $(R.id.resource_first_maintitle);
        this.moreButton = $(R.id.topic_more);
        this.channelType = channelType;

        int width = AppUtils2.getScreenWidth();
        // Each cell gets half of these values: on a 1080 px screen the width is 1080 and the
        // height 576, so every picture is 540 by 288.
        int height = (int) (width * 0.53333336F);

        image1 = $(R.id.resource_first_img1);
        image1.setLayoutParams(new LinearLayout.LayoutParams(width / 2, height / 2));
        image2 = $(R.id.resource_first_img2);
        image2.setLayoutParams(new LinearLayout.LayoutParams(width / 2, height / 2));
        image3 = $(R.id.resource_first_img3);
        image3.setLayoutParams(new LinearLayout.LayoutParams(width / 2, height / 2));
        image4 = $(R.id.resource_first_img4);
        image4.setLayoutParams(new LinearLayout.LayoutParams(width / 2, height / 2));

        title1 = $(R.id.resource_first_title1);
        title2 = $(R.id.resource_first_title2);
        title3 = $(R.id.resource_first_title3);
        title4 = $(R.id.resource_first_title4);

        subtitle1 = $(R.id.resource_first_subtitle1);
        subtitle2 = $(R.id.resource_first_subtitle2);
        subtitle3 = $(R.id.resource_first_subtitle3);
        subtitle4 = $(R.id.resource_first_subtitle4);
    }


    public void bindTopic(TopicSubject topic) {
        mainTitle.setText(topic.getTitle());
        // The tag lets topicClickListener recover this topic when the more button is tapped.
        moreButton.setTag(topic);

        // Only the first four resources are shown and any others are ignored; a topic with fewer
        // than four hides the row entirely.
        if (topic != null && topic.getResources().size() >= 4) {
            // VISIBLE has to be restored here, because a recycled row may have been set to GONE by
            // an earlier short topic.
            itemView.setVisibility(View.VISIBLE);
            VideoResource resourceitem1 = topic.getResources().get(0);
            VideoResource resourceitem2 = topic.getResources().get(1);
            VideoResource resourceitem3 = topic.getResources().get(2);
            VideoResource resourceitem4 = topic.getResources().get(3);

            bindItem(topic.getTitle(), resourceitem1, image1, title1, subtitle1);
            bindItem(topic.getTitle(), resourceitem2, image2, title2, subtitle2);
            bindItem(topic.getTitle(), resourceitem3, image3, title3, subtitle3);
            bindItem(topic.getTitle(), resourceitem4, image4, title4, subtitle4);
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    private void bindItem(String title, VideoResource resource, SimpleDraweeView picture, TextView title2, TextView subtitle) {
        // Writes the topic title into the resource itself, so the resource that the click listener
        // later passes on carries that title.
        resource.setCatory(title);
        String url = ResponseUtils.getImageUrl(resource, 550);

        if (!TextUtils.isEmpty(url)) {
            picture.setImageURI(Uri.parse(url));
        } else {
            picture.setImageURI((Uri) null);
        }

        title2.setText(resource.getTitle());
        subtitle.setText(resource.getProperties().getSubtitile());
        // Storing the resource as the view's tag is how videoClickListener knows which video was
        // tapped, with no lookup by position.
        picture.setTag(resource);
        picture.setOnClickListener(videoClickListener);
        // The same listener is set again for each of the four cells, which has no further effect;
        // the topic it opens comes from the tag set in bindTopic.
        moreButton.setOnClickListener(topicClickListener);
    }

    View.OnClickListener videoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VideoResource videoResource = (VideoResource) v.getTag();
            // The resource is reported under its channel label first, then opened with the tapped
            // view passed along.
            reportResource(videoResource);
            ResponseUtils.openResource(activity, videoResource, v);
        }
    };
    View.OnClickListener topicClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TopicSubject topic = (TopicSubject) v.getTag();
            Intent intent = new Intent(activity, MoreChannelDetailActivity.class);
            intent.putExtra("topicSubject", topic);
            activity.startActivity(intent);
        }
    };

    private void reportResource(VideoResource resource) {
        if (channelType == 0)
            ResponseUtils.openChannel(getContext(), "vr_channel", resource);
        else
            ResponseUtils.openChannel(getContext(), "movie_channel", resource);
    }
}
