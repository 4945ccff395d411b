/*
 * Finds the back button and request list in a MessageCenterActivity's layout and assigns them to
 * its fields; bind runs after setContentView, and unbind drops both references.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout, and
    // castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.messagecenter_header_goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.messagecenter_header_goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.messagecenter_header_content, "field 'messagecenterContentList'");
    target.messagecenterContentList = finder.castView(view, R.id.messagecenter_header_content, "field 'messagecenterContentList'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.messagecenterContentList = null;
  }
}
