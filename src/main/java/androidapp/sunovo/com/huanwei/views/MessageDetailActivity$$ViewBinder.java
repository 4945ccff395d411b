/*
 * Connects a MessageDetailActivity to its layout: five views are looked up and assigned to fields,
 * and the accept, reject and blacklist buttons each get a click listener that calls UserDetailInfo
 * with the tapped view, which tells them apart by id. unbind clears the five view fields but
 * leaves the button listeners attached.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView converts each view to its field's type.
    view = finder.findRequiredView(source, R.id.messagedetail_header_goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.messagedetail_header_goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.messagedetail_imageview_avator, "field 'avator'");
    target.avator = finder.castView(view, R.id.messagedetail_imageview_avator, "field 'avator'");
    view = finder.findRequiredView(source, R.id.messagedetail_imageview_title, "field 'txtUserName'");
    target.txtUserName = finder.castView(view, R.id.messagedetail_imageview_title, "field 'txtUserName'");
    view = finder.findRequiredView(source, R.id.messagedetail_imageview_signature, "field 'txtSignature'");
    target.txtSignature = finder.castView(view, R.id.messagedetail_imageview_signature, "field 'txtSignature'");
    view = finder.findRequiredView(source, R.id.messagedetail_text_display, "field 'txtDisplay'");
    target.txtDisplay = finder.castView(view, R.id.messagedetail_text_display, "field 'txtDisplay'");
    view = finder.findRequiredView(source, R.id.messagedetail_button_accept, "method 'UserDetailInfo'");
    // DebouncingOnClickListener drops taps that arrive before the main thread has finished with
    // the previous one, across all three buttons, which limits duplicate replies from a rapid
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.UserDetailInfo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagedetail_button_reject, "method 'UserDetailInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.UserDetailInfo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messagedetail_button_toblacklist, "method 'UserDetailInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.UserDetailInfo(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.avator = null;
    target.txtUserName = null;
    target.txtSignature = null;
    target.txtDisplay = null;
  }
}
