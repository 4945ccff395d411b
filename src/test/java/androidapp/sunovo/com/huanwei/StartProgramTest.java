/*
 * Drives app start-up under Robolectric with native graphics. launch() runs LauncherActivity
 * through its lifecycle and returns the intent it started, which each test checks and then uses to
 * build the next activity; shoot() renders an activity into a 480x800 PNG under target. The first
 * test needs the first-launch flag set at start and expects the guide's button to clear it, so a
 * second launch goes straight to MainActivity; the second test clears the flag itself. The third
 * checks that values written through one Settings object are read by a new one over the same
 * preferences.
 */
package androidapp.sunovo.com.huanwei;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.ui.activity.DynamicGuidPageActivity;
import androidapp.sunovo.com.huanwei.ui.activity.LauncherActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher as Android launches it, the first-launch guide, MainActivity; writes PNGs of what shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgramTest {

    /**
     * Yields null if the launcher started nothing; callers call getComponent() on the result
     * directly.
     */
    static Intent launch() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return shadowOf(launcher).getNextStartedActivity();
    }

    static void shoot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both specs are EXACTLY, so the decor view is forced to 480x800 whatever its content
        // wants, and layout uses the same bounds so the whole view lands in the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory and the target directory must already
        // exist, or the stream constructor throws; PNG is lossless, so the quality value of 100
        // has no effect.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastButtonOpensMain() throws Exception {
        Intent guideIntent = launch();
        assertEquals(DynamicGuidPageActivity.class.getName(), guideIntent.getComponent().getClassName());
        DynamicGuidPageActivity guide = Robolectric.buildActivity(DynamicGuidPageActivity.class, guideIntent).setup().get();
        shoot(guide, "start-guide.png");
        ((ViewPager) guide.findViewById(R.id.container)).setCurrentItem(2);
        guide.findViewById(R.id.jumpmain).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MewooApplication.getInstance().getSettings().firstLaunch.get());
        // A second launch in the same test sees the cleared flag and routes to MainActivity.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void laterLaunchOpensMainWithItsFourTabs() throws Exception {
        MewooApplication.getInstance().getSettings().firstLaunch.set(false);
        Intent mainIntent = launch();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // Runs work posted to the main looper during setup, so the screen is complete before it is
        // drawn and queried.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shoot(main, "start-main.png");
        View tabs = main.findViewById(R.id.main_radio);
        for (int i = 0; i < 4; i++) {
            assertNotNull(tabs.findViewWithTag("radio_button_" + i));
        }
        tabs.findViewWithTag("radio_button_3").performClick();
        // Button tags count from zero and tab tags from one, so the fourth button, radio_button_3,
        // selects the tab tagged 4.
        assertEquals("4", ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    @Test
    public void settingsWrittenBeforeARestartAreReadAfterIt() {
        MewooApplication.getInstance().getSettings().wifiOnlyPlay.set(true);
        MewooApplication.getInstance().getSettings().deviceNamePref.set("Cardboard");
        // Mode 0 is MODE_PRIVATE; the reread object reads through playOnlyOnWifi and
        // selectedDevice, so the assertions pass only if these share stored keys with wifiOnlyPlay
        // and deviceNamePref.
        MewooApplication.Settings reread = new MewooApplication.Settings(
                MewooApplication.getInstance().getSharedPreferences("settings", 0));
        assertEquals(true, reread.playOnlyOnWifi.get());
        assertEquals("Cardboard", reread.selectedDevice.get());
    }
}
