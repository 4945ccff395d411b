/*
 * The user's own tab. It shows the login state, avatar, name, signature, VIP badge, unread-message
 * count and new-focus dot, and sends taps on to other screens. onCreateView binds the views and
 * reads the two badge settings once; onResume reloads the logged-in user each time and calls
 * updateProfile. updateProfile chooses the avatar source by prefix and starts a BlurTask, which
 * scales and blurs the avatar off the main thread and then sets it as the header background. The
 * user field read in onResume decides which screen the click handlers open.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.app.BitmapCallback;
import androidapp.sunovo.com.huanwei.app.CancelCallback;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.MineFragmentPresenter;
import androidapp.sunovo.com.huanwei.ui.activity.CollectActivity;
import androidapp.sunovo.com.huanwei.ui.activity.DevicesActivity;
import androidapp.sunovo.com.huanwei.ui.activity.HistoryActivity;
import androidapp.sunovo.com.huanwei.ui.activity.LocalVideoActivity;
import androidapp.sunovo.com.huanwei.ui.activity.LoginActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MainActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MineInfoActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MineMsgActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MyFocusonActivity;
import androidapp.sunovo.com.huanwei.ui.activity.SettingActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.HttpUtils;
import androidapp.sunovo.com.huanwei.utils.MediaUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(MineFragmentPresenter.class)
public class MineFragment extends BeamFragment<MineFragmentPresenter> {

    /**
     * Set on every resume; null means logged out. The click handlers read this cached value rather
     * than asking the application again.
     */
    private User user;
    private String portrait;
    @Bind(R.id.hasnew)
    ImageView hasnew;
    @Bind(R.id.mine_bg)
    RelativeLayout mine_bg;
    @Bind(R.id.mine_description)
    TextView mine_description;
    @Bind(R.id.mine_protrait)
    SimpleDraweeView mine_protrait;
    @Bind(R.id.mine_username)
    TextView mine_username;
    @Bind(R.id.msg_count)
    TextView msg_count;
    @Bind(R.id.vip)
    ImageView vip;

    /**
     * Holds only the most recently started blur task; each updateProfile call replaces it.
     */
    private BlurTask blurTask = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before the badge settings below are applied to msg_count and hasnew.
        View view = inflater.inflate(R.layout.minefragment, null);
        ButterKnife.bind(this, view);
        // Both settings are read only when the view is built, not on resume. The badges change
        // afterwards only when jumpMineMsg or jumpMineBrandActivity hides them.
        boolean hached = MewooApplication.getInstance().getSettings().hasNewFocus.get();
        long countPing = MewooApplication.getInstance().getSettings().unreadMessageCount.get();

        if (countPing != 0) {
            msg_count.setVisibility(View.VISIBLE);
            // The count is cast to int and turned into text, for example 5 becomes "5".
            msg_count.setText((int) countPing + "");
        } else {
            msg_count.setVisibility(View.GONE);
        }

        if (hached) {
            hasnew.setVisibility(View.VISIBLE);
        } else {
            hasnew.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden first so the badge does not stay visible for a user who is logged out or not VIP;
        // it is re-shown below only for a VIP.
        vip.setVisibility(View.GONE);
        user = MewooApplication.getInstance().getLoginUser();
        if (user == null) {
            // Logged-out state: a bundled default avatar, the default header image, the login
            // prompt text and an empty description.
            mine_protrait.setImageURI(Uri.parse("res://androidapp.sunovo.com.huanwei/2130903313"));
            mine_username.setText(R.string.myfragment_loginstate);
            mine_bg.setBackgroundResource(R.mipmap.bg_me_header);
            mine_description.setText(null);
        } else {
            portrait = user.getPortrait();
            if (user.isVip()) {
                vip.setVisibility(View.VISIBLE);
            }
            // updateProfile calls startsWith on the portrait, so the user's portrait must not be
            // null here.
            updateProfile(portrait, user.getRoleName(), user.getSignature());
        }
    }

    @OnClick(R.id.mine_protrait)
    public void jumpMineFragment(View view) {
        Intent intent;
        if (user == null) {
            intent = new Intent(getActivity(), LoginActivity.class);

        } else {
            intent = new Intent(getActivity(), MineInfoActivity.class);

        }
        startActivity(intent);
    }

    @OnClick(R.id.mine_history)
    public void jumpHistoryActivity(View view) {

        if (user == null) {
            // When logged out, this asks for login with code 2. The CancelCallback's onCancel runs
            // the same analytics event and opens HistoryActivity, just as the logged-in branch
            // does.
            ResponseUtils.requireLogin(getActivity(), 2, new CancelCallback() {
                @Override
                public void onCancel() {
                    Analytics.onEvent(getContext(), "mine_history");
                    Intent intent = new Intent(getActivity(), HistoryActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            Analytics.onEvent(getContext(), "mine_history");
            Intent intent = new Intent(getActivity(), HistoryActivity.class);
            startActivity(intent);
        }


    }

    @OnClick(R.id.mine_brand)
    public void jumpMineBrandActivity(View view) {
        // Hides the dot at once; the hasNewFocus setting itself is not changed here.
        hasnew.setVisibility(View.GONE);
        Analytics.onEvent(getContext(), "mine_focus");
        startActivity(new Intent(getActivity(), MyFocusonActivity.class));

    }

    @OnClick(R.id.mine_collection)
    public void jumpCollectActivity(View view) {

        if (user == null) {
            // Same pattern as the history entry, using code 6 and CollectActivity.
            ResponseUtils.requireLogin(getActivity(), 6, new CancelCallback() {
                @Override
                public void onCancel() {
                    Analytics.onEvent(getContext(), "mine_fav");
                    Intent intent = new Intent(getActivity(), CollectActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            Analytics.onEvent(getContext(), "mine_fav");
            Intent intent = new Intent(getActivity(), CollectActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.mine_setting)
    public void jumpSettingActivity(View view) {
        Analytics.onEvent(getContext(), "mine_setting");
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @OnClick(R.id.local_video)
    public void jumpLocalVideo(View view) {
        Analytics.onEvent(getActivity(), "localVideo");
        startActivity(new Intent(getContext(), LocalVideoActivity.class));
    }

    @OnClick(R.id.devices_adapter)
    public void jumpDevicesActivity(View view) {
        Analytics.onEvent(getActivity(), "devices");
        startActivity(new Intent(getContext(), DevicesActivity.class));
    }

    @OnClick(R.id.mine_sys_message)
    public void jumpMineMsg(View view) {
        Analytics.onEvent(getActivity(), "minemsg");
        startActivity(new Intent(getContext(), MineMsgActivity.class));
        // Clears both badges as the message screen opens. The cast requires the host activity to
        // be a MainActivity.
        msg_count.setVisibility(View.GONE);
        ((MainActivity) getActivity()).getUpdatesBadge().setVisibility(View.INVISIBLE);
    }

    public void updateProfile(String portrait, String name, String description) {
        if (portrait.startsWith("http://image-cdn.example/1489734503_zpsb.png")) {
            mine_protrait.setImageURI(Uri.parse(portrait));
            mine_bg.setBackgroundResource(R.mipmap.bg_me_header);
        } else if (portrait.startsWith("http")) {
            mine_protrait.setImageURI(Uri.parse(portrait));
            MediaUtils.loadBitmap(getActivity(), portrait, new BitmapCallback() {
                @Override
                public void onSuccess(Bitmap input) {

                    // The task is given its own mutable copy, not the bitmap the loader handed to
                    // the callback.
                    Bitmap blurSrcBmp = input.copy(input.getConfig(), true);
                    try {
                        blurTask = new BlurTask();
                        // Any exception from creating or starting the task is swallowed, and the
                        // header keeps its current background.
                        blurTask.execute(new Bitmap[]{blurSrcBmp});

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        } else {
            mine_protrait.setImageURI(Uri.parse("file://" + portrait));
            try {
                blurTask = new BlurTask();
                // If the file cannot be decoded this returns null, and that null goes to the task.
                Bitmap lWQBitmap = BitmapFactory.decodeFile(portrait);
                blurTask.execute(new Bitmap[]{lWQBitmap});
            } catch (Exception e){
            }

        }
        mine_username.setText(name);
        mine_description.setText(description);
    }

    /**
     * Page analytics follow hide and show as well, because switching tabs with hide and show does
     * not pause or resume the fragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden)
            Analytics.onPageEnd(getString(R.string.tab_mine));
        else
            Analytics.onPageStart(getString(R.string.tab_mine));
    }

    /**
     * Blurs into a new ARGB_8888 bitmap of the same size and returns null for null input. The
     * input is recycled, so callers must not use it afterwards. A new RenderScript context is
     * created and destroyed on every call.
     */
    private Bitmap blurBitmap(Bitmap bitmap, float radius) {
        Bitmap outBitmap = null;
        if (bitmap != null) {
            outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            RenderScript rs = RenderScript.create(MewooApplication.getInstance());
            ScriptIntrinsicBlur blurScrip = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
            Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
            // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25.
            blurScrip.setRadius(radius);
            blurScrip.setInput(allIn);
            blurScrip.forEach(allOut);
            allOut.copyTo(outBitmap);
            bitmap.recycle();
            rs.destroy();
        }
        return outBitmap;
    }

    /**
     * The computed flag records whether the background blur started. A task cancelled before that
     * point displays nothing; one cancelled after it still shows its result.
     */
    private class BlurTask extends AsyncTask {
        Boolean computed = false;

        @Override
        protected Object doInBackground(Object[] params) {
            Bitmap bitmap = blurInBackground((Bitmap[]) params);
            return bitmap;
        }

        @Override
        protected void onCancelled(Object o) {
            showIfComputed((Bitmap) o);
        }

        @Override
        protected void onPostExecute(Object o) {
            showResult((Bitmap) o);
        }

        protected Bitmap blurInBackground(Bitmap... params) {
            // A task cancelled before it runs returns null, which showBlur ignores.
            if (isCancelled()) return null;
            computed = true;
            // The scale is 200dp in pixels divided by the screen width. For example, 600px /
            // 1080px ≈ 0.56 on a 1080px-wide, 3x-density screen; it is passed to cropBitmap with
            // the source bitmap.
            float size = (float) AppUtils2.dpToPx(200) / AppUtils2.getScreenWidth();		//获取第一张原图缩小比例
            Bitmap bitmap0 = HttpUtils.cropBitmap(params[0], size);
            // A radius of 24 is just under the blur intrinsic's maximum of 25.
            return blurBitmap(bitmap0, 24);
        }

        void showBlur(Bitmap bitmap) {
            if (bitmap == null) return;
            // Runs on the main thread from onPostExecute or onCancelled, so it may touch mine_bg.
            mine_bg.setBackground(new BitmapDrawable(bitmap));
        }

        protected void showResult(Bitmap bitmap) {
            showBlur(bitmap);
        }

        protected void showIfComputed(Bitmap bitmap) {
            if (computed) {
                showBlur(bitmap);
            }
        }
    }
}
