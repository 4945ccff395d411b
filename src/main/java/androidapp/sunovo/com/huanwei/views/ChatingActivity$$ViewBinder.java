/*
 * Binds the chat screen's four views (back button, title text, message list and input box) from
 * the source into the matching activity fields, and clears all four on unbind. Each lookup goes
 * through findRequiredView, so a missing id fails binding with the quoted field name instead of
 * leaving a field null. castView then checks the view's type.
 */
package androidapp.sunovo.com.huanwei.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;

public class ChatingActivity$$ViewBinder<T extends androidapp.sunovo.com.huanwei.views.ChatingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.chating_header_goBack, "field 'goBack'");
    target.goBack = (ImageButton) finder.castView(view, R.id.chating_header_goBack, "field 'goBack'");
    view = (View) finder.findRequiredView(source, R.id.chating_header_title, "field 'userTitle'");
    target.userTitle = (TextView) finder.castView(view, R.id.chating_header_title, "field 'userTitle'");
    view = (View) finder.findRequiredView(source, R.id.chating_header_content, "field 'chatContentList'");
    target.chatContentList = (RecyclerView) finder.castView(view, R.id.chating_header_content, "field 'chatContentList'");
    view = (View) finder.findRequiredView(source, R.id.chating_header_msg, "field 'chatMsg'");
    target.chatMsg = (EditText) finder.castView(view, R.id.chating_header_msg, "field 'chatMsg'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references once unbound; bind must run
    // again before they are used.
    target.goBack = null;
    target.userTitle = null;
    target.chatContentList = null;
    target.chatMsg = null;
  }
}
