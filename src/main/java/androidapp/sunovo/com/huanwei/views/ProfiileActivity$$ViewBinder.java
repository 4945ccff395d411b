/*
 * Connects the five views of the profile screen to the fields of ProfiileActivity, and clears them
 * again. bind looks up each view by its resource id and casts it to the field's type. The quoted
 * description names the field in any lookup or cast failure. unbind sets the same five fields back
 * to null, so the activity must not touch them after unbinding.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class ProfiileActivity$$ViewBinder<T extends androidapp.sunovo.com.huanwei.views.ProfiileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up in the source passed to bind, which is the activity when
    // ButterKnife.bind(this) is called.
    view = finder.findRequiredView(source, R.id.profile_header_goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.profile_header_goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.profile_imageView_avator, "field 'civAvator'");
    target.civAvator = finder.castView(view, R.id.profile_imageView_avator, "field 'civAvator'");
    view = finder.findRequiredView(source, R.id.profile__nickname, "field 'txtNickname'");
    target.txtNickname = finder.castView(view, R.id.profile__nickname, "field 'txtNickname'");
    view = finder.findRequiredView(source, R.id.profile__signature, "field 'txtSignature'");
    target.txtSignature = finder.castView(view, R.id.profile__signature, "field 'txtSignature'");
    view = finder.findRequiredView(source, R.id.profile_button_addfriend, "field 'btnAddFriend'");
    target.btnAddFriend = finder.castView(view, R.id.profile_button_addfriend, "field 'btnAddFriend'");
  }

  /**
   * Only the field references are cleared; the views and any listeners the activity set on them
   * are left as they are.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.civAvator = null;
    target.txtNickname = null;
    target.txtSignature = null;
    target.btnAddFriend = null;
  }
}
