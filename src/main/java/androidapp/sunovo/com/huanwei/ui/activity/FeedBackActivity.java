/*
 * Shows a feedback screen with two expandable answers and links to an opinion form and an about
 * page. ButterKnife binds against the inflated view in onCreateView. The click methods then toggle
 * each answer's visibility and arrow icon, tracked by an int flag per answer.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.expansion.NavigationBarActivity;

public class FeedBackActivity extends NavigationBarActivity {

    /**
     * 0 means collapsed and 1 expanded; both start at 0, so the first click on a question expands
     * it.
     */
    private int playFailureExpanded = 0;
    private int hotExpanded = 0;

    @Bind(R.id.answer_playfailure)
    RelativeLayout answer_playfailure;
    @Bind(R.id.answer_hot)
    RelativeLayout answer_hot;
    @Bind(R.id.why_playfailure_img)
    ImageView why_playfailure_img;
    @Bind(R.id.why_hot_img)
    ImageView why_hot_img;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.feedbackactivity, null);
        // Binding happens before the view is returned, so the fields are set before any click can
        // arrive.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.commit_opinion_title)
    public void JumpCommitActivity(View v){
        Analytics.onEvent(FeedBackActivity.this,"advice_commit");
        Intent mIntent =new Intent(FeedBackActivity.this,CommitOpinionActivity.class);
        FeedBackActivity.this.startActivity(mIntent);
    }

    @OnClick(R.id.contact_aboutus)
    public void JumpAboutusActivity(View v){
        Intent mIntent =new Intent(FeedBackActivity.this,AboutUsActivity.class);
        FeedBackActivity.this.startActivity(mIntent);
    }

    @OnClick(R.id.why_playfailure)
    public void SetState1(View v){
        // This event is logged on both expand and collapse; SetState2 logs none.
        Analytics.onEvent(FeedBackActivity.this,"advice_qustion");
        if(playFailureExpanded == 0){
            answer_playfailure.setVisibility(View.VISIBLE);
            playFailureExpanded = 1;
            // While expanded the guan1 icon is shown; when collapsed, kai1.
            why_playfailure_img.setImageResource(R.mipmap.btn_spxq_guan1_normal);
        }
        else{
            answer_playfailure.setVisibility(View.GONE);
            playFailureExpanded = 0;
            why_playfailure_img.setImageResource(R.mipmap.btn_spxq_kai1_normal);
        }
    }

    @OnClick(R.id.why_hot)
    public  void SetState2(View v){
        if(hotExpanded == 0){
            answer_hot.setVisibility(View.VISIBLE);
            hotExpanded = 1;
            why_hot_img.setImageResource(R.mipmap.btn_spxq_guan1_normal);
        }
        else{
            answer_hot.setVisibility(View.GONE);
            why_hot_img.setImageResource(R.mipmap.btn_spxq_kai1_normal);
            hotExpanded = 0;
        }
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.setting_email);
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        finish();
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
}
