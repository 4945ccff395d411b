/*
 * Plays video through a stereo GvrView instead of the stock ExoMedia surface, and lets touch drags
 * turn the camera. initView sets this view as the GvrView's StereoRenderer. onSurfaceCreated
 * builds a VideoRenderer and makes it the base class's videoViewImpl. It then posts player setup
 * to the UI thread, where the ListenerMux is attached and OnInitPlayer is told. Drags are summed
 * into deltaX/deltaY by the gesture listener, used up by onNewFrame to turn the camera matrix, and
 * combined per eye in onDrawEye into the MVP matrix handed to the renderer.
 */
package androidapp.sunovo.com.huanwei.player.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidapp.sunovo.com.huanwei.R;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.devbrackets.android.exomedia.ui.widget.VideoControls;
import com.google.vr.sdk.base.Eye;
import com.google.vr.sdk.base.GvrView;
import com.google.vr.sdk.base.HeadTransform;
import com.google.vr.sdk.base.Viewport;

import javax.microedition.khronos.egl.EGLConfig;

public class VRVideoView extends EMVideoView implements GvrView.StereoRenderer {
    private static final String TAG = "VRVideoView";
    private GvrView gvrView;
    protected GestureDetector gestureDetector;
    private float lat,lon;//经纬度
    private VideoRenderer mVideoRenderer;
    /**
     * Listener told once the player setup posted from onSurfaceCreated has run; when null, no one
     * is told.
     */
    private OnInitPlayer onInitPlayer;

    public VRVideoView(Context context) {
        super(context);
    }

    public VRVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public VRVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VRVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs) {
        super.setup(context, attrs);
        // Must exist before any touch arrives, because dispatchTouchEvent passes every event to it
        // without a null check.
        gestureDetector =new GestureDetector(context, new VRTouchListener(context));
    }

    /**
     * Old controls are removed only when they differ from the new ones. Passing null removes the
     * old view from the layout but leaves the videoControls field pointing at it.
     */
    @Override
    public void setControls(@Nullable VideoControls controls) {
        if (this.videoControls != null && this.videoControls != controls) {
            removeView((View)this.videoControls);
        }

        if (controls != null) {
            this.videoControls = controls;
            this.videoControls.setVideoView(this);
            addView((View) this.videoControls);
        }
    }

    /**
     * Does not call super.initView; it inflates the custom layout and sets up the GvrView in its
     * place. The GvrView uses GLES 2 with 8 bits each of red, green, blue and alpha, a 16-bit
     * depth buffer and an 8-bit stencil buffer, and this object draws it.
     */
    @Override
    protected void initView(Context context, @Nullable AttributeSet attrs) {
        inflateVideoView(context, attrs);
        previewImageView = (ImageView)findViewById(R.id.exomedia_video_preview_image);
        gvrView = (GvrView) findViewById(R.id.mewoo_gvr_view);
        gvrView.setEGLContextClientVersion(2);
        gvrView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        gvrView.setRenderer(this);
        gvrView.setVRModeEnabled(true);
        gvrView.setTransitionViewEnabled(false);
        gvrView.setElectronicDisplayStabilizationEnabled(true);
        gvrView.setLowLatencyModeEnabled(true);
        gvrView.setSettingsButtonEnabled(false);
        gvrView.setAlignmentMarkerEnabled(true);
        gvrView.setOnCardboardBackButtonListener(null);
    }

    @Override
    protected void inflateVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.mewoo_video_view_layout,this);
    }

    /**
     * View matrix that resetVideoScreen sets up and onNewFrame rotates; it keeps each frame's
     * rotation until the next reset.
     */
    private final float[] camera = new float[16];
    private float[] view = new float[16];
    @Override
    public void onNewFrame(HeadTransform headTransform) {
        // Rotate the camera around the Y axis by the accumulated drag.
        headTransform.getUpVector(currentUp, 0);//当前手机陀螺仪的投影矫正
        float roll = deltaX * currentUp[1] - deltaY * (1 - currentUp[1]);
        deltaX = 0;
        deltaY = 0;
        Matrix.rotateM(camera, 0, roll * 0.15f, 0.0f, 1.0f, 0.0f);
    }
    /** The Z position of the eyes, relative to the main screen. */
    private static final float CAMERA_Z = 0.01f;
    /** Distance of near clipping plane. */
    private static final float Z_NEAR = 0.1f;
    /** Distance of far clipping plane. */
    private static final float Z_FAR = 100.0f;
    private float[] videoMVP = new float[16];
    /**
     * The order of multiplication matters: view = eyeView * camera, then MVP = perspective * view
     * * screenModel. mVideoRenderer is created in onSurfaceCreated, which has to run before any
     * eye is drawn.
     */
    @Override
    public void onDrawEye(Eye eye) {
        // Render 3D space.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        //构造view矩阵
        Matrix.multiplyMM(view, 0, eye.getEyeView(), 0, camera, 0);
        float[] perspective = eye.getPerspective(Z_NEAR, Z_FAR);
        Matrix.multiplyMM(videoMVP, 0, view, 0, videoScreenModelMatrix, 0);
        Matrix.multiplyMM(videoMVP, 0, perspective, 0, videoMVP, 0);
        mVideoRenderer.setMVPMatrix(videoMVP);
        //这里开始渲染视频像素
        mVideoRenderer.render();
    }

    @Override
    public void onFinishFrame(Viewport viewport) {

    }

    @Override
    public void onSurfaceChanged(int i, int i1) {

    }

    private final float[] videoScreenModelMatrix = new float[16];
    private boolean init = false;
    /**
     * The renderer becomes videoViewImpl, so the base class's playback calls go to it. The host
     * context must be an Activity, or the casts fail. resetVideoScreen runs each time the surface
     * is created, so any rotation from dragging is thrown away then.
     */
    @Override
    public void onSurfaceCreated(EGLConfig eglConfig) {
        // Dark background.
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 0.5f);
        mVideoRenderer = new VideoRenderer((Activity) getContext());
        videoViewImpl =mVideoRenderer;
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVideoRenderer.initPlayer();
                muxNotifier =new MuxNotifier();
                listenerMux = new ListenerMux(muxNotifier);
                videoViewImpl.setListenerMux(listenerMux);
                if (onInitPlayer!=null){
                    onInitPlayer.initSucess();
                }
                init = true;
            }
        });
        resetVideoScreen();
    }
    private float currentUp[] = new float[4];
    private float currentRight[] = new float[4];
    private float currentForward[] = new float[4];
    /**
     * 重置视频位置以及方向
     */
    public void resetVideoScreen(){
        Matrix.setIdentityM(videoScreenModelMatrix, 0);
        Matrix.rotateM(videoScreenModelMatrix, 0, -90.0f, 1.0f, 0.0f, 0.0f);
        Matrix.rotateM(videoScreenModelMatrix, 0, 180.0f, 0.0f, 0.0f, 1.0f);
        Matrix.setLookAtM(camera, 0, 0f, 0f, CAMERA_Z, 0, 0f, 0f, 0f, 1, 0f);
    }

    /**
     * Only a listener set before the posted setup runs is called; setting one later does not fire
     * it for a setup that already happened.
     */
    public void setOnInitPlayer(OnInitPlayer onInitPlayer){
         this.onInitPlayer =onInitPlayer;
    }

    @Override
    public void onRendererShutdown() {

    }

    public interface OnInitPlayer{
        void initSucess();
    }
    private float[] headView = new float[16];
    private float[] headRotation = new float[4];
    /**
     * GestureDetector reports scroll distance as the previous position minus the current one.
     * These are summed here until the next onNewFrame reads them.
     */
    protected class VRTouchListener extends GestureDetector.SimpleOnGestureListener {
        public VRTouchListener(Context context){
        }
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            deltaX += distanceX;
            deltaY += distanceY;
            return true;
        }
    }

    private static final float DRAG_FRICTION = 0.1f;
    /**
     * Written by touch handling and read and cleared by onNewFrame.
     */
    private float deltaX =0 ;
    private float deltaY =0 ;
    /** Formats a duration in milliseconds as d:h:m:s, leaving out parts that are zero. */
    public String changeH(Long times){
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = times / dd;
        Long hour = (times - day * dd) / hh;
        Long minute = (times - day * dd - hour * hh) / mi;
        Long second = (times - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = times - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day+":");
        }
        if(hour > 0) {
            sb.append(hour+":");
        }
        if(minute > 0) {
            sb.append(minute+":");
        }
        if(second > 0) {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * Switches the GvrView between split-eye and single-view drawing. It needs initView to have
     * run first.
     */
    public void setVRMode(boolean model){
        gvrView.setVRModeEnabled(model);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent: "+event.getX()+" "+event.getY());
        return super.onTouchEvent(event);
    }
}
