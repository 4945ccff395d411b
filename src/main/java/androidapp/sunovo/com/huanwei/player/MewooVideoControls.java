/*
 * Extends an ExoMedia VideoControls widget into a player overlay. It has a top title bar and
 * bottom seek/play controls that slide in and hide themselves after three seconds, a status strip
 * with clock, network type and battery level, and swipe gestures on the screen edges: the right
 * fifth sets music volume and the left fifth sets window brightness. setVideoPlayer must run after
 * retrieveViews has looked up the views, because it changes their visibility based on the player
 * type and the VideoInfo. Full-screen and normal modes resize parts of the layout and show or hide
 * them. A quality-picker dialog hands the chosen source URL and current position to a listener,
 * and other user actions go to listeners set from outside.
 */
package androidapp.sunovo.com.huanwei.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.VideoSourceType;
import androidapp.sunovo.com.huanwei.model.bean.MediaItem;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.player.core.VRVideoView;
import androidapp.sunovo.com.huanwei.presenter.helper.NetChangeHelper;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.DateUtils;

import com.devbrackets.android.exomedia.util.TimeFormatUtil;
import com.devbrackets.android.exomedia.ui.animation.BottomViewHideShowAnimation;
import com.devbrackets.android.exomedia.ui.animation.TopViewHideShowAnimation;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.devbrackets.android.exomedia.ui.widget.VideoControls;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 一个{@link View}用于展示基本的播放控制视图，单独使用/内置到{@link EMVideoView},提供了时间
 * 标尺，当前，拖动，播放暂停按钮
 */
public class MewooVideoControls extends VideoControls implements View.OnClickListener, NetChangeHelper.OnBatteryListener {
    /**
     * Player this overlay drives; set by setVideoPlayer and used for VR mode switching and for
     * reading the position kept across a source change.
     */
    protected EMVideoView videoViewImpl;
    protected ImageView btn_video_back;

    protected SeekBar seekBar;

    private ImageView play_continue;//继续播放

    private TextView play_close;//停止播放

    private TextView play_notice_content;//播放文字提示  非wifi下

    protected LinearLayout play_notice_layout;//播放提示 非wifi下

    protected RadioGroup mRadioGroup;

    private RelativeLayout rl_video_control;//左右滑动监听的布局

    private TextView progres_txt;

    private ImageView progress_img;

    private ProgressBar progressbar;

    private RelativeLayout rl_time_layout;

    /**
     * Shared formatter for the status-strip clock, hours and minutes in the device's default
     * locale.
     */
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat(
            "HH:mm", Locale.getDefault());
    /**
     * True while the user drags the seek bar, so that updateProgress stops overwriting the thumb
     * and the time text in the middle of a drag.
     */
    protected boolean userInteracting = false;
    private ImageView switch_screen;

    private ProgressBar batteryprogressbar;
    private TextView mNetStatus;
    private TextView mSystemTime;
    protected LinearLayout extraViewsContainer;

    /**
     * Full-screen versus normal layout; animateVisibility slides the top title container only
     * while this is true, since normal mode collapses that container to zero height.
     */
    private boolean isFull = true;

    private VideoInfo videoInfo;
    private Button btn_filesource;
    private CheckBox switch_bt;
    private ImageView btn_video_share;
    private ImageView btn_video_fav;

    private AudioManager mAudioManager;
    /**
     * Upper bound of STREAM_MUSIC from AudioManager, used to clamp volume steps and as the max of
     * the overlay progress bar.
     */
    private int mMaxVolume;
    private int mTouchSlop;
    /**
     * Last music volume read or written by onVolumeSlide; hideVolumeOrBrightView resets it to -1.
     */
    private int mVolume;
    /**
     * Brightness captured at the start of the current swipe; a negative value means no swipe is in
     * progress, so the next onBrightnessSlide reads the window brightness afresh.
     */
    private float mBrightness = -1.0F;
    /**
     * Threshold in dp that one scroll callback's distance must reach to change the volume by one
     * step.
     */
    int STEP_VOLUME = 1;

    public MewooVideoControls(Context context) {
        super(context);
    }

    public MewooVideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MewooVideoControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MewooVideoControls(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void setup(Context context) {
        super.setup(context);
        // Scaled by screen density, so the threshold stands for the same physical distance on
        // every device.
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
    }

    /**
     * Binds the player and its info, then sets visibility: the VR checkbox only for a VRVideoView,
     * and share hidden when isNative returns true. switch_bt, btn_video_share and btn_filesource
     * must already be set, so this must run after retrieveViews.
     */
    public void setVideoPlayer(EMVideoView videoViewImpl, VideoInfo videoInfo) {
        this.videoViewImpl = videoViewImpl;
        this.videoInfo = videoInfo;
        if (videoViewImpl instanceof VRVideoView) {
            switch_bt.setVisibility(View.VISIBLE);
        } else {
            switch_bt.setVisibility(View.INVISIBLE);
        }
        if (videoInfo.isNative()) {
            btn_video_share.setVisibility(View.GONE);
            btn_filesource.setVisibility(View.INVISIBLE);
        } else {
            btn_video_share.setVisibility(View.VISIBLE);
        }
        // A get3D value of "en3D" forces the source button visible and leaves the screen mode as
        // it is; any other value applies the full-screen layout in landscape and the normal layout
        // in portrait.
        if (videoInfo != null && videoInfo.get3D().equals("en3D")) {
            btn_filesource.setVisibility(View.VISIBLE);
        } else {
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setFullScreen();
            } else setNormalScreen();
        }
        setTitle(videoInfo.getTilte());
    }

    @Override
    protected void updateButtonDrawables() {
        super.updateButtonDrawables();

        // Replaces the base play/pause drawables with app icons; the button starts out showing the
        // play icon.
        defaultPlayDrawable = getResources().getDrawable(R.mipmap.btn_spxq_start_normal);
        defaultPauseDrawable = getResources().getDrawable(R.mipmap.btn_player_stop_normall);
        playPauseButton.setImageDrawable(defaultPlayDrawable);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.mewoo_controls_mobile;
    }

    @Override
    public void setPosition(@IntRange(from = 0) long position) {
        // Unlike updateProgress, this writes the text and thumb even while the user is dragging.
        currentTime.setText(TimeFormatUtil.formatMs(position));
        seekBar.setProgress((int) position);
    }

    @Override
    public void setDuration(@IntRange(from = 0) long duration) {
        // Only acts when the duration differs from the current seek bar max, so repeated calls
        // with the same duration skip reformatting. The max is in milliseconds and is cast to int.
        if (duration != seekBar.getMax()) {
            if (endTime != null) {
                endTime.setText(TimeFormatUtil.formatMs(duration));
            }

            if (seekBar != null) {
                seekBar.setMax((int) duration);
            }
        }
    }

    @Override
    public void updateProgress(@IntRange(from = 0) long position, @IntRange(from = 0) long duration, @IntRange(from = 0, to = 100) int bufferPercent) {
        if (!userInteracting) {
            // Buffer percent is mapped onto the millisecond scale: with max 600000 and
            // bufferPercent 25, the secondary progress becomes 600000 * 0.25 = 150000.
            seekBar.setSecondaryProgress((int) (seekBar.getMax() * (bufferPercent / 100f)));
            seekBar.setProgress((int) position);

            currentTime.setText(TimeFormatUtil.formatMs(position));
        }
    }

    @Override
    protected void retrieveViews() {

        // Looks up every custom view in mewoo_controls_mobile and wires click listeners. It also
        // fetches AudioManager and the maximum music volume that the swipe gestures need. The
        // volume/brightness overlay starts hidden.
        super.retrieveViews();
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        switch_screen = (ImageView) findViewById(R.id.exomedia_controls_play_screen_btn);
        switch_screen.setOnClickListener(this);
        rl_video_control = (RelativeLayout) findViewById(R.id.rl_video_control);
        progres_txt = (TextView) findViewById(R.id.progres_txt);
        play_close = (TextView) findViewById(R.id.play_close);
        mNextTitle = (TextView) findViewById(R.id.next_title);
        play_close.setOnClickListener(this);
        play_continue = (ImageView) findViewById(R.id.play_continue);
        play_continue.setOnClickListener(this);
        play_notice_content = (TextView) findViewById(R.id.play_notice);
        play_notice_layout = (LinearLayout) findViewById(R.id.play_notice_layout);
        progress_img = (ImageView) findViewById(R.id.progress_img);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        seekBar = (SeekBar) findViewById(R.id.exomedia_controls_video_seek);
        extraViewsContainer = (LinearLayout) findViewById(R.id.exomedia_controls_extra_container);
        rl_video_control.setVisibility(View.GONE);
        btn_filesource = (Button) findViewById(R.id.btn_filesource);
        btn_filesource.setOnClickListener(this);
        btn_video_back = (ImageView) findViewById(R.id.btn_video_back);

        mRadioGroup = (RadioGroup) findViewById(R.id.Tabs);
        rl_time_layout = (RelativeLayout) findViewById(R.id.rl_time_layout);
        switch_bt = (CheckBox) findViewById(R.id.switch_bt);
        // Each toggle keeps the controls shown and switches a VRVideoView between VR and flat
        // rendering; other player types ignore it.
        switch_bt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MewooVideoControls.this.show(true);
                if (videoViewImpl != null && videoViewImpl instanceof VRVideoView) {
                    ((VRVideoView) videoViewImpl).setVRMode(isChecked);
                }
            }
        });
        btn_video_share = (ImageView) findViewById(R.id.btn_video_share);
        btn_video_fav = (ImageView) findViewById(R.id.btn_video_fav);
        //取得电量进度条
        batteryprogressbar = (ProgressBar) findViewById(R.id.progress);
        //取得系统时间
        mSystemTime = (TextView) findViewById(R.id.system_time);
        //取得网络
        mNetStatus = (TextView) findViewById(R.id.net_status);
        // Fills in the clock and network text right away, so the status strip is not blank before
        // the first visibility change.
        updateNetStatus();
    }

    /**
     * Registers all of the event listeners to listen for updates in
     * the state of the items in this class
     */
    @Override
    protected void registerListeners() {
        // SeekBarChanged takes over the seek bar events, and this view handles clicks on the back,
        // share and favourite buttons.
        super.registerListeners();
        seekBar.setOnSeekBarChangeListener(new SeekBarChanged());
        btn_video_back.setOnClickListener(this);
        btn_video_share.setOnClickListener(this);
        btn_video_fav.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Back finishes the hosting context, which must therefore be an
        // Activity. Share and source first keep the controls shown. Continue and close hide the
        // non-Wi-Fi notice before calling onConfirm or onCancel.
        switch (v.getId()) {
            case R.id.btn_video_back:
                ((Activity) getContext()).finish();
                break;
            case R.id.btn_video_fav:
                if (mOnShareListener != null) {
                    mOnShareListener.onCollect();
                }
                break;
            case R.id.btn_video_share:
                show(true);
                if (mOnShareListener != null) {
                    mOnShareListener.onShare();
                }
                break;

            //切换横竖屏
            case R.id.exomedia_controls_play_screen_btn:
                if (switchOrientation != null) {
                    switchOrientation.onSwitchOrientation();
                }
                break;

            //播放源
            case R.id.btn_filesource:
                show(true);
                showFilmSourceWindow(v);
                break;

            //继续播放
            case R.id.play_continue:
                play_notice_layout.setVisibility(GONE);
                if (mOnConntrolListener != null) {
                    mOnConntrolListener.onConfirm();
                }
                break;
            case R.id.play_close:
                play_notice_layout.setVisibility(GONE);
                if (mOnConntrolListener != null) {
                    mOnConntrolListener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addExtraView(@NonNull View view) {
        // Extra views go into the layout's dedicated container.
        extraViewsContainer.addView(view);
    }

    @Override
    public void removeExtraView(@NonNull View view) {
        extraViewsContainer.removeView(view);
    }

    @NonNull
    @Override
    public List<View> getExtraViews() {
        // With an empty container this defers to the base result; otherwise it returns a new
        // LinkedList of the children in layout order, so changing the list does not change the
        // container.
        int count = extraViewsContainer.getChildCount();
        if (count <= 0) {
            return super.getExtraViews();
        }

        List<View> views = new LinkedList<>();
        for (int i = 0; i < count; i++) {
            views.add(extraViewsContainer.getChildAt(i));
        }

        return views;
    }

    /**
     * Posted by hideDelayed and removed again by show; slides the controls out.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            animateVisibility(false);
        }
    };

    /**
     * Built during field initialization with the view's context; onTouchEvent feeds it every
     * event.
     */
    private GestureDetector gesture_detector = new GestureDetector(getContext(), new MyGestureListener());

    @Override
    public void hideDelayed(long delay) {
        // The delay is always recorded, but the hide is scheduled only for a non-negative delay
        // while canViewHide allows it. A delay of 0 runs the hide on the handler's next turn.
        hideDelay = delay;

        if (delay >= 0 && canViewHide) {
            visibilityHandler.postDelayed(hideRunnable, delay);
        }
    }

    @Override
    protected void animateVisibility(boolean toVisible) {
        // Does nothing when already in the requested state, so a running animation is not
        // restarted. The bottom container always slides over 300 ms, and the clock and network
        // text refresh on every change.
        if (isVisible != toVisible) {
            if (isFull) {
                textContainer.startAnimation(new TopViewHideShowAnimation(textContainer, toVisible, 300));
            }
            controlsContainer.startAnimation(new BottomViewHideShowAnimation(controlsContainer, toVisible, 300));
            isVisible = toVisible;
            onVisibilityChanged();
            mSystemTime.setText(DateUtils.formatNow(DEFAULT_SDF));
            updateNetStatus();
        }
    }

    /**
     * 更新系统时间和网络状态
     */
    private void updateNetStatus() {
        // The string from DeviceInfoHelper is compared as-is. "wifi" shows an icon as background,
        // "none" shows a no-network label, and any other value is shown as text over a transparent
        // background.
        mSystemTime.setText(DateUtils.formatNow(DEFAULT_SDF));
        String netType = DeviceInfoHelper.getInstance(getContext()).getNetworkType();
        if (netType.equals("wifi")) {
            mNetStatus.setBackgroundResource(R.mipmap.wifi);
        } else {
            mNetStatus.setBackgroundResource(android.R.color.transparent);
            if (netType.equals("none")) {
                mNetStatus.setText("无网络");
            } else {
                mNetStatus.setText(netType);
            }
        }
    }

    @Override
    protected void updateTextContainerVisibility() {
        // Purposefully overridden to perform no logic
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Every loading change also shows the controls; for a non-VR player the mode_3d radio
        // button is hidden.
        this.isLoading = isLoading;
        loadingProgress.setVisibility(isLoading ? VISIBLE : INVISIBLE);
        show(true);
        //非vr模式隐藏3D按钮
        if (!(videoViewImpl instanceof VRVideoView)) {
            mRadioGroup.findViewById(R.id.mode_3d).setVisibility(View.INVISIBLE);
        }

    }

    private TextView mNextTitle;

    public void setNextTips(String nextTips) {
        // Shows the tip for 2000 ms, then hides and clears it. Each call posts its own runnable,
        // so overlapping calls all end at the first call's 2-second mark.
        mNextTitle.setVisibility(View.VISIBLE);
        mNextTitle.setText(nextTips);
        mNextTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mNextTitle.setVisibility(View.GONE);
                mNextTitle.setText("");
            }
        }, 2000);
    }

    /**
     * 切换为全屏模式
     */
    public void setFullScreen() {
        // Closes any open source dialog and enlarges the layout: notice 50dp, notice text 250dp
        // wide, controls 65dp, title 55dp, play button 35dp. It shows the source button and hides
        // the orientation button. The final show() toggles, so if the controls were already
        // visible they hide on the next handler turn.
        isFull = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) play_notice_layout.getLayoutParams();
        l.height = AppUtils2.dpToPx(50f);
        play_notice_layout.setLayoutParams(l);
        LinearLayout.LayoutParams l2 = (LinearLayout.LayoutParams) play_notice_content.getLayoutParams();
        l2.width = AppUtils2.dpToPx(250f);
        play_notice_content.setLayoutParams(l2);
        play_notice_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_normal));
        play_close.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_normal));
        textContainer.setVisibility(View.VISIBLE);
        controlsContainer.setVisibility(View.VISIBLE);
        btn_filesource.setVisibility(View.VISIBLE);
        switch_screen.setVisibility(View.GONE);
        ViewGroup.LayoutParams controlParams = controlsContainer.getLayoutParams();
        controlParams.height = AppUtils2.dpToPx(65f);
        controlsContainer.setLayoutParams(controlParams);
        ViewGroup.LayoutParams textParams = textContainer.getLayoutParams();
        textParams.height = AppUtils2.dpToPx(55f);
        textContainer.setLayoutParams(textParams);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) playPauseButton.getLayoutParams();
        lp.height = AppUtils2.dpToPx(35);
        lp.width = AppUtils2.dpToPx(35);
        playPauseButton.setLayoutParams(lp);
        show();
    }

    /**
     * 切换为普通模式
     */
    public void setNormalScreen() {
        // Mirror of setFullScreen with smaller sizes: notice 40dp, text 200dp, controls 50dp,
        // title 0dp, play button 25dp. It hides the title and controls containers and the source
        // button and shows the orientation button. Unlike setFullScreen, it does not call show()
        // afterwards.
        isFull = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) play_notice_layout.getLayoutParams();
        l.height = AppUtils2.dpToPx(40f);
        play_notice_layout.setLayoutParams(l);
        LinearLayout.LayoutParams l2 = (LinearLayout.LayoutParams) play_notice_content.getLayoutParams();
        l2.width = AppUtils2.dpToPx(200f);
        play_notice_content.setLayoutParams(l2);
        play_notice_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_little));
        play_close.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_little));
        textContainer.setVisibility(View.GONE);
        controlsContainer.setVisibility(View.GONE);
        btn_filesource.setVisibility(View.GONE);
        switch_screen.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams controlParams = controlsContainer.getLayoutParams();
        controlParams.height = AppUtils2.dpToPx(50f);
        controlsContainer.setLayoutParams(controlParams);
        ViewGroup.LayoutParams textParams = textContainer.getLayoutParams();
        textParams.height = AppUtils2.dpToPx(0f);
        textContainer.setLayoutParams(textParams);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) playPauseButton.getLayoutParams();
        lp.height = AppUtils2.dpToPx(25);
        lp.width = AppUtils2.dpToPx(25);
        playPauseButton.setLayoutParams(lp);
        RelativeLayout.LayoutParams lmessage = (RelativeLayout.LayoutParams) switch_screen.getLayoutParams();
    }
    /**
     * Receives the user's answer to the non-Wi-Fi notice, through onConfirm for continue and
     * onCancel for close.
     */
    NetChangeHelper.OnConntrolListener mOnConntrolListener;

    public void setOnConntrolListener(NetChangeHelper.OnConntrolListener onConntrolListener) {
        this.mOnConntrolListener = onConntrolListener;
    }


    /**
     * 向上滑动增加声音，向下滑动减小声音
     */
    public void onVolumeSlide(float xVelocity, float yVelocity) {
        // Reads the current volume on every call. It changes by one step only when the first
        // argument outweighs the second and reaches STEP_VOLUME dp: positive raises, negative
        // lowers, clamped to 0..mMaxVolume. Flag 0 shows no system volume UI. The gesture listener
        // passes the vertical scroll distance first; it is positive when the finger moves up. If
        // dpToPx(1) gives 3, a first argument of 5 against 2 raises the volume one step.
        mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
            if (xVelocity >= AppUtils2.dpToPx(STEP_VOLUME)) {
                if (mVolume < mMaxVolume)
                    mVolume++;
            } else if (xVelocity <= -AppUtils2.dpToPx(STEP_VOLUME)) {
                if (mVolume > 0) {
                    mVolume--;
                    if (mVolume == 0) {
                    }
                }
            }
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolume, 0);
        }
        // The overlay shows the level on every call, even when no step was taken.
        rl_video_control.setVisibility(VISIBLE);
        progres_txt.setText(getResources().getString(R.string.voice));
        progress_img.setImageResource(R.mipmap.btn_shipinye_shengyinbig1_normall);
        progressbar.setMax(mMaxVolume);
        progressbar.setProgress(mVolume);
    }

    /**
     * 设置屏幕亮度
     *
     * @param y    按下时的y坐标
     * @param oldy 当前触摸点在屏幕上的y坐标
     */
    public void onBrightnessSlide(float y, float oldy) {
        // Only the first call of a swipe captures the starting brightness and sets up the overlay
        // label and icon; later calls reuse mBrightness until hideVolumeOrBrightView resets it.
        if (mBrightness < 0) {
            mBrightness = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
            // A non-positive window value, such as the -1 that means no override, starts the swipe
            // at half brightness.
            if (mBrightness <= 0.00f) {
                mBrightness = 0.50f;
            }
            // Only a value between 0 and 0.01 reaches this clamp.
            if (mBrightness < 0.01f) {
                mBrightness = 0.01f;
            }

            rl_video_control.setVisibility(VISIBLE);
            progres_txt.setText(getResources().getString(R.string.light));
            progress_img.setImageResource(R.mipmap.btn_shipinye_liangbig1_normall);
        }
        WindowManager.LayoutParams lpa = ((Activity) getContext()).getWindow().getAttributes();
        // Brightness is the start value plus the travel as a fraction of view height, clamped to
        // 0.01..1: start 0.5, height 1000, y 600, oldy 400 gives delta 0.2 and brightness 0.7.
        float delta = (y - oldy) / (float) getHeight();
        lpa.screenBrightness = mBrightness + delta;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        ((Activity) getContext()).getWindow().setAttributes(lpa);
        // The bar shows brightness as a percentage, so 0.7 becomes progress 70 out of 100.
        float p = lpa.screenBrightness * 100;
        progressbar.setMax(100);
        progressbar.setProgress((int) p);
    }

    /**
     * 隐藏音量
     */
    @Override
    public void hideVolumeOrBrightView() {
        // Hides the overlay and resets both values to -1, so the next brightness swipe reads the
        // window brightness again.
        super.hideVolumeOrBrightView();
        rl_video_control.setVisibility(GONE);
        mVolume = -1;
        mBrightness = -1;
    }

    /**
     * 点击和拖动滑动条展示
     */
    @Override
    public void show() {
        // Cancels every pending hide and animation, then toggles: visible controls hide on the
        // next handler turn, hidden ones slide in and hide after 3000 ms. onTouchEvent calls this
        // through show(false) on every touch-up, so a tap toggles the controls.
        visibilityHandler.removeCallbacksAndMessages(null);
        visibilityHandler.removeCallbacks(hideRunnable);
        clearAnimation();

        if (isVisible) {
            hideDelayed(0);
        } else {
            animateVisibility(true);
            hideDelayed(3000);
        }
    }

    /**
     * @param animated 动画展示
     */
    public void show(boolean animated) {
        // With true, the controls are always shown and the 3-second timer restarts, which keeps
        // them up during interaction; with false it falls back to the toggling show().
        if (animated) {
            visibilityHandler.removeCallbacksAndMessages(null);
            visibilityHandler.removeCallbacks(hideRunnable);
            clearAnimation();
            animateVisibility(true);
            hideDelayed(3000);
        } else {
            show();
        }
    }

    /**
     * Built on the first showFilmSourceWindow call and reused afterwards; group holds its radio
     * buttons.
     */
    Dialog dialog;
    RadioGroup group;

    private void showFilmSourceWindow(View v) {
        // Returns without a dialog when there is no info or the source map is null or empty.
        if (videoInfo == null) return;
        if (videoInfo.getFilmSource() == null) return;
        if (videoInfo.getFilmSource().size() == 0) return;
        // The first call builds a right-aligned dialog a quarter of the screen wide and full
        // height. It adds one radio button for each known quality key in the map, in the order 4k,
        // 2k, 1080P, 720P, 480P. Later calls reuse these buttons, so they match the map as it was
        // on that first call.
        if (dialog == null) {
            dialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
            dialog.setCanceledOnTouchOutside(true);
            int displayWidth = AppUtils2.getScreenWidth();
            int displayHeight = AppUtils2.getScreenHeight();
            View contentView = View.inflate(getContext(), R.layout.popu_film_source, null);
            group = (RadioGroup) contentView.findViewById(R.id.file_radiogroup);
            // Custom your dialog's style here
            Window window = dialog.getWindow();
            window.setGravity(Gravity.RIGHT);  //此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.dialogStyle);  //添加动画
            WindowManager.LayoutParams wl = window.getAttributes();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(displayWidth / 4, displayHeight);
            dialog.setContentView(contentView, layoutParams);
            window.setAttributes(wl);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            params.height = AppUtils2.dpToPx(50);
            if (videoInfo.getFilmSource().containsKey(VideoSourceType.M4K.getName())) {
                RadioButton r2 = (RadioButton) View.inflate(getContext(), R.layout.raidiobutton_layout, null);
                r2.setText("4k");
                // Button ids are the VideoSourceType ids, so checkedId in the listener maps
                // straight back to a quality.
                r2.setId(VideoSourceType.M4K.getId());
                group.addView(r2, params);
            }
            if (videoInfo.getFilmSource().containsKey(VideoSourceType.M2K.getName())) {
                RadioButton r1 = (RadioButton) View.inflate(getContext(), R.layout.raidiobutton_layout, null);
                r1.setText("2k");
                r1.setId(VideoSourceType.M2K.getId());
                group.addView(r1, params);
            }

            if (videoInfo.getFilmSource().containsKey(VideoSourceType.M1080P.getName())) {
                RadioButton r3 = (RadioButton) View.inflate(getContext(), R.layout.raidiobutton_layout, null);
                r3.setText(R.string.bluelight);
                r3.setId(VideoSourceType.M1080P.getId());
                group.addView(r3, params);
            }
            if (videoInfo.getFilmSource().containsKey(VideoSourceType.M720P.getName())) {
                RadioButton r4 = (RadioButton) View.inflate(getContext(), R.layout.raidiobutton_layout, null);
                r4.setText(R.string.highdefinition);
                r4.setId(VideoSourceType.M720P.getId());
                group.addView(r4, params);
            }

            if (videoInfo.getFilmSource().containsKey(VideoSourceType.M480P.getName())) {
                RadioButton r5 = (RadioButton) View.inflate(getContext(), R.layout.raidiobutton_layout, null);
                r5.setText("流畅");
                r5.setId(VideoSourceType.M480P.getId());
                group.addView(r5, params);
            }
            // The listener stays detached while the current quality is pre-checked, so the
            // pre-selection does not trigger a source switch; it is attached again below.
            group.setOnCheckedChangeListener(null);

        }
        // Only 720P, 1080P, 4K and 2K are pre-checked; for any other current type the group keeps
        // its previous check state.
        if (videoInfo.getVideoSourceType() == VideoSourceType.M720P) {
            group.check(VideoSourceType.M720P.getId());
        } else if (videoInfo.getVideoSourceType() == VideoSourceType.M1080P) {
            group.check(VideoSourceType.M1080P.getId());
        } else if (videoInfo.getVideoSourceType() == VideoSourceType.M4K) {
            group.check(VideoSourceType.M4K.getId());
        } else if (videoInfo.getVideoSourceType() == VideoSourceType.M2K) {
            group.check(VideoSourceType.M2K.getId());

        }
        group.setOnCheckedChangeListener(checkedChangeListener);
        dialog.show();
    }

    RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {//视频播放源
            // Choosing the current quality, or having no source map, just closes the dialog.
            // Otherwise it labels the source button with the chosen text, saves the current
            // position, records the choice with setPlayMode, and passes onFileSourceChoiceListener
            // the URL stored under getVideoSourceType's name together with that position. That
            // listener must be set before a switch.
            if (videoInfo != null && videoInfo.getFilmSource() == null) {
                dialog.dismiss();
                return;
            }

            if (videoInfo.getVideoSourceType().getId() == checkedId) {
                dialog.dismiss();
                return;
            }
            RadioButton rb = (RadioButton) group.findViewById(checkedId);
            String tv = rb.getText().toString();
            btn_filesource.setText(tv);
            int currentPosition = videoViewImpl.getCurrentPosition();
            String toUrl = videoInfo.getFilmSource().get(VideoSourceType.M2K.getName());

            if (checkedId == VideoSourceType.M2K.getId()) {
                videoInfo.setPlayMode(VideoSourceType.M2K.getName());
            } else if (checkedId == VideoSourceType.M4K.getId()) {
                videoInfo.setPlayMode(VideoSourceType.M4K.getName());

            } else if (checkedId == VideoSourceType.M1080P.getId()) {
                videoInfo.setPlayMode(VideoSourceType.M1080P.getName());
            } else if (checkedId == VideoSourceType.M720P.getId()) {
                videoInfo.setPlayMode(VideoSourceType.M720P.getName());
            } else if (checkedId == VideoSourceType.M480P.getId()) {
                videoInfo.setPlayMode(VideoSourceType.M480P.getName());
            }
            onFileSourceChoiceListener.fileSourceChoice(videoInfo.getFilmSource().get(videoInfo.getVideoSourceType().getName()), currentPosition);
            dialog.dismiss();
        }
    };


    public void showCommentDialog(View mAnchorView, String title) {


    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every touch is consumed and passed to the gesture detector. ACTION_UP also toggles the
        // controls through show(false).
        gesture_detector.onTouchEvent(e);
        // Only ACTION_UP is acted on here; the gesture detector handles swipes.
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                show(false);
                break;

        }
        return true;

    }

    /**
     * Angle between the two points, from 0 to 90 degrees because both differences are absolute: dx
     * 10 and dy 30 give atan2(30, 10) ≈ 71.6°. Since results never exceed 90, the callers' 60..120
     * test passes only for swipes steeper than 60 degrees.
     */
    private float rotation(MotionEvent e1, MotionEvent e2) {
        double x = Math.abs(e1.getX() - e2.getX());
        double y = Math.abs(e1.getY() - e2.getY());
        double radian = Math.atan2(y, x);
        return (float) Math.toDegrees(radian);
    }

    /**
     * 手势监听
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float xVelocity, float yVelocity) {
            float x = e1.getX();
            float y = e1.getY();
            int mOldY = (int) e2.getRawY();
            int width = AppUtils2.getScreenWidth();
            // With width 1080, volume needs x > 864 (1080 * 4 / 5 in integer math) and brightness
            // needs x < 216.
            if (x > width * 4 / 5) { // 右边滑动
                if (rotation(e1, e2) > 60 && rotation(e1, e2) < 120)
                    onVolumeSlide(yVelocity, xVelocity);
            } else if (x < width / 5.0) { // 左边滑动
                if (rotation(e1, e2) > 60 && rotation(e1, e2) < 120)
                    onBrightnessSlide(y, mOldY);

            }
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Taps are not handled here; onTouchEvent toggles the controls on every touch-up.
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * While dragging, this shows the target time and keeps the controls up; the seek happens only
     * once, at release. An external seekListener gets the first chance, and internalListener runs
     * when there is none or it returns false.
     */
    protected class SeekBarChanged implements SeekBar.OnSeekBarChangeListener {
        /**
         * Last progress in ms that the user dragged to; a touch that starts and ends without a
         * progress change reports the previous drag's value, or 0 on the first.
         */
        private int seekToTime;

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (fromUser) {
                seekToTime = progress;

                if (currentTime != null) {
                    currentTime.setText(TimeFormatUtil.formatMs(seekToTime));
                }
                show(true);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Set before either listener runs, so updateProgress is already paused when the seek
            // starts.
            userInteracting = true;

            if (seekListener == null || !seekListener.onSeekStarted()) {
                internalListener.onSeekStarted();
            }

        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Cleared before the seek is reported, so progress updates resume right away.
            userInteracting = false;

            if (seekListener == null || !seekListener.onSeekEnded(seekToTime)) {
                internalListener.onSeekEnded(seekToTime);
            }
        }
    }

    /**
     * 分享
     */
    OnShareListener mOnShareListener;

    /**
     * Receives taps on the favourite button through onCollect and on the share button through
     * onShare.
     */
    public void setOnShareListener(OnShareListener mOnShareListener) {
        this.mOnShareListener = mOnShareListener;
    }

    public interface OnShareListener {
        void onCollect();

        void onShare();
    }

    /**
     * 不同清晰度的视频源
     */
    OnFileSourceChoiceListener onFileSourceChoiceListener;

    /**
     * Receives the URL for the chosen quality and the playback position in ms taken just before
     * the switch.
     */
    public void setOnFileSourceChoiceListener(OnFileSourceChoiceListener listener) {
        this.onFileSourceChoiceListener = listener;
    }

    public interface OnFileSourceChoiceListener {
        void fileSourceChoice(String choice, int position);
    }

    /**
     * 播放暂停按钮
     */
    @Override
    protected void onPlayPauseClick() {
        // After the base handling, restarts the 3-second hide timer so the controls stay visible
        // after a tap.
        super.onPlayPauseClick();
        show(true);
    }

    @Override
    public void loadCompleted() {
        // The time row becomes visible only once loading has completed.
        super.loadCompleted();
        rl_time_layout.setVisibility(VISIBLE);
    }


    public void showNetChangeToast() {
        // Shows the non-Wi-Fi notice; it stays until continue or close is tapped in onClick.
        if (play_notice_layout != null)

        {
            play_notice_layout.setVisibility(View.VISIBLE);//先显示播放通知布局
        }
    }

    public boolean isFull() {
        return isFull;
    }

    @Override
    public void onBattery(int max, int progress) {
        batteryprogressbar.setMax(max);
        batteryprogressbar.setProgress(progress);
    }

    /**
     * Called by the orientation button; this view does not rotate itself, and setFullScreen or
     * setNormalScreen change the layout.
     */
    SwitchOrientationListener switchOrientation;

    public void setSwitchOrientationListener(SwitchOrientationListener switchOrientationListener) {
        this.switchOrientation = switchOrientationListener;
    }

    /**
     * 切换方向监听
     */
    public static interface SwitchOrientationListener {
        public void onSwitchOrientation();
    }


    /**
     * Optional playlist; when set, onPlayCompleted moves to the next item.
     */
    private PlayListManager playListManager;

    public void setPlayListManager(PlayListManager playListManager) {
        this.playListManager = playListManager;
    }

    @Override
    public void onPlayCompleted() {
        // With a playlist, shows a 2-second tip titled from the item getCurrentItem returns before
        // next() is called. It reports that item and the next/previous availability read
        // beforehand to onPlaylistItemChanged, then calls next().
        super.onPlayCompleted();
        if (playListManager != null) {
            boolean nextAvaliable=playListManager.isNextAvailable();
            boolean preAvailable=playListManager.isPreviousAvailable();
            MediaItem mediaItem = playListManager.getCurrentItem();
            if (mediaItem != null) {
                setNextTips(getResources().getString(R.string.next_play, mediaItem.getTitle()));
            }
            playListManager.onPlaylistItemChanged(mediaItem, nextAvaliable, preAvailable);
            playListManager.next();
        }
    }
}
