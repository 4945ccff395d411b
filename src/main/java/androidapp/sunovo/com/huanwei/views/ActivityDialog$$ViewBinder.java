/*
 * Binds the comment dialog's text field to ActivityDialog.commentText and attaches a debouncing
 * click listener on the confirm button that calls onConfirm.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.EditText;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ActivityDialog$$ViewBinder<T extends ActivityDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so binding fails if the layout lacks either one.
    view = (View) finder.findRequiredView(source, R.id.comment_text_viewer, "field 'commentText'");
    target.commentText = finder.castView(view, R.id.comment_text_viewer, "field 'commentText'");
    view = (View) finder.findRequiredView(source, R.id.comment_confirm, "method 'onConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onConfirm(p0);
        }
      });
  }

  /**
   * Clearing the field drops the reference to the view once the dialog is unbound.
   */
  @Override public void unbind(T target) {
    target.commentText = null;
  }
}
