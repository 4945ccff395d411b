/*
 * Generated binder that assigns the portrait image view and wires the upload view to the
 * activity's setSetportrait_pload through a debouncing click listener, which ignores rapid repeat
 * taps.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

public class SetPortraitActivity$$ViewBinder<T extends SetPortraitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.portrait, "field 'portrait'");
    target.portrait = finder.<SimpleDraweeView>castView(view, R.id.portrait, "field 'portrait'");
    // The description names the bound method; a missing upload view makes findRequiredView throw.
    view = finder.findRequiredView(source, R.id.upload, "method 'setSetportrait_pload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setSetportrait_pload();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listener set on the upload view stays attached.
    target.portrait = null;
  }
}
