/*
 * Wraps a MediaPlayer so that calls made before preparation are recorded and then replayed. start
 * stores playRequested and seekTo stores pendingSeek; onPrepared applies both and then tells the
 * ListenerMux. The GL side is built lazily: the first render() creates the texture, the shader
 * program and the SurfaceTexture, and hands the player a Surface on it. From then on, the frame
 * callback sets frameAvailable under the instance lock and render() latches that frame. initPlayer
 * must run before setListenerMux, setVideoURI or the first render, because each of them uses
 * player.
 */
package androidapp.sunovo.com.huanwei.player.core;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Surface;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.api.VideoViewApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * VRVideoView's player: a MediaPlayer decoding into a SurfaceTexture, drawn by render() (on the GL
 * thread) as a flat screen in front of the eye through the MVP matrix VRVideoView computes per eye.
 */
public class VideoRenderer implements VideoViewApi, MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener {
    private static final String TAG = "VideoRenderer";
    // x, y, z, u, v: a 16:9 screen 3 units below the untransformed origin, which VRVideoView's
    // model matrix turns to face the camera.
    private static final float[] QUAD = {
            3.2f, -3f, 1.8f, 0f, 1f, -3.2f, -3f, 1.8f, 1f, 1f,
            3.2f, -3f, -1.8f, 0f, 0f, -3.2f, -3f, -1.8f, 1f, 0f};
    /**
     * uMVP places the quad in the eye's view, and uST applies the SurfaceTexture's per-frame
     * transform to the texture coordinates.
     */
    private static final String VERTEX = "uniform mat4 uMVP; uniform mat4 uST; attribute vec4 aPos; attribute vec4 aTex;"
            + " varying vec2 vTex; void main() { gl_Position = uMVP * aPos; vTex = (uST * aTex).xy; }";
    /**
     * The external OES sampler is what a SurfaceTexture writes into. The extension directive ends
     * in a newline because a preprocessor directive must stand on its own line.
     */
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float; uniform samplerExternalOES sTex; varying vec2 vTex;"
            + " void main() { gl_FragColor = texture2D(sTex, vTex); }";

    private final Activity activity;
    private MediaPlayer player;
    private ListenerMux listenerMux;
    /**
     * prepared guards every MediaPlayer call that is only valid after preparation. playRequested
     * remembers the last start or pause. frameAvailable is written by the frame listener and read
     * by render, both while holding this object's lock.
     */
    private boolean prepared, playRequested, frameAvailable;
    /**
     * pendingSeek holds a seek, in milliseconds, that was asked for before preparation; 0 means
     * none. bufferPercent is the last value reported by onBufferingUpdate.
     */
    private int pendingSeek, bufferPercent;
    private SurfaceTexture surfaceTexture;
    private int program, textureId;
    /**
     * stMatrix stays the identity until the first frame supplies its own transform.
     */
    private final float[] mvp = new float[16], stMatrix = new float[16];
    /**
     * A direct buffer in native byte order, 20 floats times 4 bytes = 80 bytes, so
     * glVertexAttribPointer can read it from client memory.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public VideoRenderer(Activity activity) {
        this.activity = activity;
        // put leaves the buffer's position at the end, so it is reset to 0 here.
        quad.put(QUAD).position(0);
        Matrix.setIdentityM(stMatrix, 0);
    }

    public void initPlayer() {
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
    }

    @Override
    public void setListenerMux(ListenerMux listenerMux) {
        this.listenerMux = listenerMux;
        // Only completion goes straight to the mux. Preparation goes through onPrepared, so the
        // pending seek and start are applied before the mux hears of it.
        player.setOnCompletionListener(listenerMux);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // A pending value of 0 counts as no seek.
        if (pendingSeek > 0) mp.seekTo(pendingSeek);
        pendingSeek = 0;
        if (playRequested) mp.start();
        if (listenerMux != null) listenerMux.onPrepared(mp);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    @Override
    public void setVideoURI(Uri uri) {
        prepared = false;
        // reset returns the player to its idle state, so a new source can be set. If setDataSource
        // fails, the error is only logged and prepared stays false, so later start and seek calls
        // are only recorded.
        player.reset();
        try {
            player.setDataSource(activity, uri);
            player.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "cannot open " + uri, e);
        }
    }

    @Override
    public void start() {
        playRequested = true;
        // Before preparation, this only records the request; onPrepared performs the start.
        if (prepared) player.start();
    }

    @Override
    public void pause() {
        playRequested = false;
        if (prepared && player.isPlaying()) player.pause();
    }

    @Override
    public void seekTo(int milliseconds) {
        // A later seek overwrites an earlier one. For example, seekTo(5000) and then seekTo(9000)
        // before preparation leaves 9000 to be applied.
        if (prepared) player.seekTo(milliseconds);
        else pendingSeek = milliseconds;
    }

    @Override
    public void stopPlayback() {
        playRequested = false;
        // After this, prepared is false, so start and seekTo only record their request until a new
        // setVideoURI completes preparation.
        if (prepared) player.stop();
        prepared = false;
    }

    @Override
    public void release() {
        prepared = false;
        player.release();
        if (surfaceTexture != null) surfaceTexture.release();
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        // Before preparation, this and getDuration return 0 instead of querying the player.
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    public void setMVPMatrix(float[] matrix) {
        // Copies the first 16 floats, so the caller can reuse its array. The array must hold at
        // least 16 entries.
        System.arraycopy(matrix, 0, mvp, 0, 16);
    }

    /** Draws the latest video frame; runs on the GL thread. */
    public void render() {
        // GL objects need the GL context, which only the GL thread holds, so creation waits for
        // the first render.
        if (surfaceTexture == null) createSurface();
        synchronized (this) {
            if (frameAvailable) {
                // Latches the newest decoded frame into the texture and takes that frame's
                // transform for uST.
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(stMatrix);
                frameAvailable = false;
            }
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVP"), 1, false, mvp, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uST"), 1, false, stMatrix, 0);
        int pos = GLES20.glGetAttribLocation(program, "aPos"), tex = GLES20.glGetAttribLocation(program, "aTex");
        quad.position(0);
        // Stride 20 bytes = 5 floats per vertex. Positions start at float 0 and texture
        // coordinates at float 3.
        GLES20.glVertexAttribPointer(pos, 3, GLES20.GL_FLOAT, false, 20, quad);
        quad.position(3);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 20, quad);
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glEnableVertexAttribArray(tex);
        // The four vertices in strip order form the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void createSurface() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture texture) {
                synchronized (VideoRenderer.this) {
                    frameAvailable = true;
                }
            }
        });
        Surface surface = new Surface(surfaceTexture);
        // Decoded frames reach the texture only from this point, so no frame can be drawn before
        // the first render.
        player.setSurface(surface);
        surface.release();
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
