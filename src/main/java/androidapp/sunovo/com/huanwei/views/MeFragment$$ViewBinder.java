/*
 * Generated ButterKnife binder that wires MeFragment's layout to the fragment. bind looks up each
 * view by id in the source and stores three of them in the target's fields. It also attaches click
 * listeners that forward to the target's handler methods. unbind clears only the three stored
 * fields, so the click listeners stay on the views. Every lookup is required, so bind must run on
 * an already inflated layout.
 */
package androidapp.sunovo.com.huanwei.views;

import android.view.View;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.CircleImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, with the quoted description in its message, when the id is
        // absent. A layout without this id therefore breaks binding rather than leaving the field
        // null.
        view = (View) finder.findRequiredView(source, R.id.me_userAvator, "field 'avator' and method 'onSetPersenalInfo_1'");
        // One lookup serves both the field and the click handler, so the cast and the listener
        // refer to the same view.
        target.avator = (CircleImageView) finder.castView(view, R.id.me_userAvator, "field 'avator'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSetPersenalInfo_1(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_nickname, "field 'nickname' and method 'onSetPersenalInfo_2'");
        target.nickname = (TextView) finder.castView(view, R.id.me_nickname, "field 'nickname'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSetPersenalInfo_2(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_signature, "field 'txtSignature' and method 'onSetPersenalInfo_3'");
        target.txtSignature = (TextView) finder.castView(view, R.id.me_signature, "field 'txtSignature'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSetPersenalInfo_3(view);
            }
        });
        // The remaining four views only get click handlers and no field holds them, so unbind has
        // nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.me_settings, "method 'onSettingClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettingClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.accountsetting, "method 'onAccountSettingClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAccountSettingClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_fav, "method 'onFavouriteClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFavouriteClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_history, "method 'onHistoryClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHistoryClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the old views; the listeners set
        // in bind are not removed.
        target.avator = null;
        target.nickname = null;
        target.txtSignature = null;
    }
}
