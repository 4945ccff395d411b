/*
 * Binds FeedBackActivity's views and click handlers by id, in the form ButterKnife binders take.
 * bind looks up four views and casts them into the target's fields, then attaches debouncing click
 * listeners that forward to four target methods. unbind clears only those fields and leaves the
 * listeners on their views.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FeedBackActivity$$ViewBinder<T extends androidapp.sunovo.com.huanwei.ui.activity.FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when the id is missing from source,
        // so the layout must define every id used here.
        view = finder.findRequiredView(source, R.id.answer_playfailure, "field 'answer_playfailure'");
        target.answer_playfailure = finder.castView(view, R.id.answer_playfailure, "field 'answer_playfailure'");
        view = finder.findRequiredView(source, R.id.answer_hot, "field 'answer_hot'");
        target.answer_hot = finder.castView(view, R.id.answer_hot, "field 'answer_hot'");
        view = finder.findRequiredView(source, R.id.why_playfailure_img, "field 'why_playfailure_img'");
        target.why_playfailure_img = finder.castView(view, R.id.why_playfailure_img, "field 'why_playfailure_img'");
        view = finder.findRequiredView(source, R.id.why_hot_img, "field 'why_hot_img'");
        target.why_hot_img = finder.castView(view, R.id.why_hot_img, "field 'why_hot_img'");
        view = finder.findRequiredView(source, R.id.commit_opinion_title, "method 'JumpCommitActivity'");
        // ButterKnife's debouncing listener skips rapid repeat clicks and passes the accepted
        // click to doClick, which calls the target method with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JumpCommitActivity(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.contact_aboutus, "method 'JumpAboutusActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JumpAboutusActivity(p0);
            }
        });
        // The two question rows toggle their answer panels through SetState1 and SetState2.
        view = finder.findRequiredView(source, R.id.why_playfailure, "method 'SetState1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SetState1(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.why_hot, "method 'SetState2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SetState2(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled; the click listeners set in bind stay on the views.
        target.answer_playfailure = null;
        target.answer_hot = null;
        target.why_playfailure_img = null;
        target.why_hot_img = null;
    }
}
