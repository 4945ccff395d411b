/*
 * Wires click handling for the account settings screen: each of six rows found in the bound view
 * gets a debouncing click listener. The listener forwards the tapped view to
 * AccountSettingFragment.userSettings, which picks the property to edit from the view id. Binding
 * must run after the layout is inflated, because every row is looked up as a required view.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AccountSettingFragment$$ViewBinder<T extends AccountSettingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted description if the id is missing from source, so the layout
   * must contain all six rows.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.me_setAccountName, "method 'userSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.userSettings(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.me_setBirthday, "method 'userSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.userSettings(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.me_setMobile, "method 'userSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.userSettings(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.me_setSex, "method 'userSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.userSettings(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.me_setSign, "method 'userSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.userSettings(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.me_resetPwd, "method 'userSettings'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.userSettings(p0);
        }
      });
  }

  /**
   * Nothing is cleared here because no views are stored in target fields; only listeners were
   * attached.
   */
  @Override public void unbind(T target) {
  }
}
