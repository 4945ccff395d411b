/*
 * Connects the views of a PersonalInfoFragment layout to its fields and click handlers. bind looks
 * up each view id in the source, casts it into the matching field, then attaches debounced click
 * listeners whose doClick forwards to the fragment's onSet methods; unbind clears only the fields.
 * bind must run after the layout is inflated and before the fields are read, which the fragment's
 * onCreateView does through ButterKnife.bind.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.CircleImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PersonalInfoFragment$$ViewBinder<T extends PersonalInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts the lookup over source, here the inflated root view the fragment passes to
   * ButterKnife.bind; the quoted descriptions only appear in the error raised when a lookup or
   * cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls: findRequiredView fails if the id is absent from the layout, and
    // castView converts to the field's declared type, e.g. TextView for personal_account or
    // CircleImageView for avator, failing with the field name if the view is of another type.
    view = finder.findRequiredView(source, R.id.personal_default_account, "field 'personal_account'");
    target.personal_account = finder.castView(view, R.id.personal_default_account, "field 'personal_account'");
    view = finder.findRequiredView(source, R.id.me_userAvator, "field 'avator'");
    target.avator = finder.castView(view, R.id.me_userAvator, "field 'avator'");
    view = finder.findRequiredView(source, R.id.me_nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.me_nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.me_sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.me_sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.me_age, "field 'age'");
    target.age = finder.castView(view, R.id.me_age, "field 'age'");
    view = finder.findRequiredView(source, R.id.me_place, "field 'place'");
    target.place = finder.castView(view, R.id.me_place, "field 'place'");
    view = finder.findRequiredView(source, R.id.me_info_description, "field 'me_info_description'");
    target.me_info_description = finder.castView(view, R.id.me_info_description, "field 'me_info_description'");
    // me_info_quit is bound only as a field here; its click listener is set by the fragment itself
    // in onCreateView and routed to its onClick.
    view = finder.findRequiredView(source, R.id.me_info_quit, "field 'me_info_quit'");
    target.me_info_quit = finder.castView(view, R.id.me_info_quit, "field 'me_info_quit'");
    view = finder.findRequiredView(source, R.id.info_nickname, "field 'info_nickname'");
    target.info_nickname = finder.castView(view, R.id.info_nickname, "field 'info_nickname'");
    view = finder.findRequiredView(source, R.id.info_sex, "field 'info_sex'");
    target.info_sex = finder.castView(view, R.id.info_sex, "field 'info_sex'");
    view = finder.findRequiredView(source, R.id.info_age, "field 'info_age'");
    target.info_age = finder.castView(view, R.id.info_age, "field 'info_age'");
    view = finder.findRequiredView(source, R.id.info_address, "field 'info_address'");
    target.info_address = finder.castView(view, R.id.info_address, "field 'info_address'");
    view = finder.findRequiredView(source, R.id.info_description, "field 'info_description'");
    target.info_description = finder.castView(view, R.id.info_description, "field 'info_description'");
    // The seven click targets are row ids such as me_info and me_info_native, distinct from the
    // field ids above; the view variable is reused because only the listener attached to each view
    // is kept.
    view = finder.findRequiredView(source, R.id.me_info, "method 'onSetPortrait'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not open a screen or dialog twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSetPortrait(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.me_info_native, "method 'onSetAccount'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSetAccount(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.me_info_Name, "method 'onSetNickName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSetNickName(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.me_info_Sex, "method 'onSetSex'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSetSex(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.me_info_history, "method 'onSetAge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSetAge(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.me_info_position, "method 'onSetPlace'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSetPlace(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.me_info_signature, "method 'onSetsignature'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSetsignature(p0);
        }
      });
  }

  /**
   * Clears all thirteen view fields set in bind; the click listeners attached in bind are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.personal_account = null;
    target.avator = null;
    target.nickname = null;
    target.sex = null;
    target.age = null;
    target.place = null;
    target.me_info_description = null;
    target.me_info_quit = null;
    target.info_nickname = null;
    target.info_sex = null;
    target.info_age = null;
    target.info_address = null;
    target.info_description = null;
  }
}
