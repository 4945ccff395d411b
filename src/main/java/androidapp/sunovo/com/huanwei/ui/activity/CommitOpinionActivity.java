/*
 * Feedback screen where the user types an opinion of up to 200 characters while a counter shows
 * the current length. The toolbar's right button validates the text and hands it to the presenter.
 * onCreateView inflates the layout and binds the two fields, which initData then uses to attach
 * the counter listener.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.CommitOpinionPresenter;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;

@RequiresPresenter(CommitOpinionPresenter.class)
public class CommitOpinionActivity extends NavigationBarActivity<CommitOpinionPresenter>{
    @Bind(R.id.commit_opinion)
    EditText commit_opinion;
    @Bind(R.id.commit_opinion_counts)
    TextView commit_opinion_counts;
    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        View view= getLayoutInflater().inflate(R.layout.commitopinion,null);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.sendopinion);
        setRightTitle(R.string.comment_dialog_commit);
        commit_opinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against the limit; for example, 12 characters gives
                // "12/200".
                commit_opinion_counts.setText(s.toString().length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        finish();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The event is logged on every press, before validation.
        Analytics.onEvent(CommitOpinionActivity.this,"advice_coomit_buuton");
        // Whitespace-only text counts as empty because of trim, but the 200-character limit is
        // checked on the untrimmed text, so surrounding spaces count toward it.
        if (commit_opinion.getText().toString().trim().length()==0){
            AppUtils2.showToastResId(R.string.not_null);
        }else if (commit_opinion.getText().toString().length()>200){
            AppUtils2.showToastResId(R.string.thanks_nomorethan200);
        }
        else {
            // The screen finishes and the thanks toast is shown straight after the text is handed
            // over.
            getPresenter().sendOpinion(commit_opinion.getText().toString());
            finish();
            AppUtils2.showToastResId(R.string.thanks_opinion);
        }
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
