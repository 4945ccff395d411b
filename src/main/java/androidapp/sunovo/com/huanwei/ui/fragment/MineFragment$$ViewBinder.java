/*
 * Wires MineFragment to its layout. For each ID it finds the view in source, casts it to the
 * field's type and stores it on the fragment. For the clickable IDs it attaches a
 * DebouncingOnClickListener that forwards the click to the matching jump method. Every lookup uses
 * findRequiredView, so a layout missing any of these IDs makes bind throw; the description string
 * only names the field or method in that error. unbind clears the stored fields so the fragment no
 * longer holds its views.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The portrait is both a stored field and a click target, so one lookup serves both roles.
        // The view is kept in the local variable until its listener is attached.
        view = (View) finder.findRequiredView(source, R.id.mine_protrait, "field 'mine_protrait' and method 'jumpMineFragment'");
        target.mine_protrait = (SimpleDraweeView) finder.castView(view, R.id.mine_protrait, "field 'mine_protrait'");
        // The debouncing listener collapses rapid repeat taps, so a double tap opens one screen,
        // not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpMineFragment(p0);
            }
        });
        // These six views are only stored, with no listeners, so they are found and cast in one
        // expression.
        target.mine_username = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_username, "field 'mine_username'"), R.id.mine_username, "field 'mine_username'");
        target.mine_description = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_description, "field 'mine_description'"), R.id.mine_description, "field 'mine_description'");
        target.vip = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.vip, "field 'vip'"), R.id.vip, "field 'vip'");
        target.hasnew = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.hasnew, "field 'hasnew'"), R.id.hasnew, "field 'hasnew'");
        target.mine_bg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_bg, "field 'mine_bg'"), R.id.mine_bg, "field 'mine_bg'");
        target.msg_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.msg_count, "field 'msg_count'"), R.id.msg_count, "field 'msg_count'");
        // From here on the views are click targets only. The local variable is reused for each one
        // and nothing is stored on the fragment.
        view = (View) finder.findRequiredView(source, R.id.mine_history, "method 'jumpHistoryActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpHistoryActivity(p0);
            }
        });
        // Forwards to jumpMineBrandActivity, which also hides the new-focus dot.
        view = (View) finder.findRequiredView(source, R.id.mine_brand, "method 'jumpMineBrandActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpMineBrandActivity(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mine_collection, "method 'jumpCollectActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpCollectActivity(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mine_setting, "method 'jumpSettingActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpSettingActivity(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.local_video, "method 'jumpLocalVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpLocalVideo(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.devices_adapter, "method 'jumpDevicesActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpDevicesActivity(p0);
            }
        });
        // Forwards to jumpMineMsg, which also hides the unread count and the host's updates badge.
        view = (View) finder.findRequiredView(source, R.id.mine_sys_message, "method 'jumpMineMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpMineMsg(p0);
            }
        });
    }

    /**
     * Clears exactly the seven fields that bind assigned; the click-only views were never stored
     * on the fragment, so there is nothing of theirs to clear.
     */
    @Override
    public void unbind(final T target) {
        target.mine_protrait = null;
        target.mine_username = null;
        target.mine_description = null;
        target.vip = null;
        target.hasnew = null;
        target.mine_bg = null;
        target.msg_count = null;
    }
}
