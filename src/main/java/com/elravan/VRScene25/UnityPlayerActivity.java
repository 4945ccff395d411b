package com.elravan.VRScene25;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts a full-screen UnityPlayer and forwards lifecycle, focus, configuration and input events to
 * it.
 */
public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer player;

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Must come before super.onCreate and setContentView, because window features cannot be
		// requested once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		// Opaque 32-bit surface format used for the player's rendering.
		getWindow().setFormat(PixelFormat.RGBX_8888);

		player = new UnityPlayer(this);
		setContentView(player);
		player.requestFocus();
	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
		// Stops the player before the activity tears down; player is set in onCreate, so this
		// assumes onCreate finished.
		player.quit();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		// Pause and resume keep the player in step with the activity's visibility.
		super.onPause();
		player.pause();
	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		player.resume();
	}

	// Notify Unity of the configuration change.
	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		player.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		player.windowFocusChanged(hasFocus);
	}

	// Force event injection of multiple key events by overriding dispatchKeyEvent().
	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// ACTION_MULTIPLE events go straight to the player because they would not reach the
		// onKeyDown or onKeyUp paths below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return player.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return player.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return player.injectEvent(event); }
	/**
	 * The return value of injectEvent decides whether the event counts as consumed.
	 */
	@Override public boolean onTouchEvent(MotionEvent event)		 { return player.injectEvent(event); }
	/*API12*/ public boolean onGenericMotionEvent(MotionEvent event) { return player.injectEvent(event); }
}
