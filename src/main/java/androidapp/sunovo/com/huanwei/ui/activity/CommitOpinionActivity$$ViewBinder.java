/*
 * Generated ButterKnife binder that looks up the feedback input and its character counter in the
 * inflated view and assigns them to the activity's fields. findRequiredView fails with an error
 * naming the field if either id is absent. unbind clears both fields so the views are no longer
 * referenced.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

public class CommitOpinionActivity$$ViewBinder<T extends androidapp.sunovo.com.huanwei.ui.activity.CommitOpinionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commit_opinion, "field 'commit_opinion'");
    target.commit_opinion = finder.castView(view, R.id.commit_opinion, "field 'commit_opinion'");
    view = finder.findRequiredView(source, R.id.commit_opinion_counts, "field 'commit_opinion_counts'");
    target.commit_opinion_counts = finder.castView(view, R.id.commit_opinion_counts, "field 'commit_opinion_counts'");
  }

  @Override public void unbind(T target) {
    target.commit_opinion = null;
    target.commit_opinion_counts = null;
  }
}
