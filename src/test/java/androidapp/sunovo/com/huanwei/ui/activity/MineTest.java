/*
 * Drives the account area's list, settings, update and subscription screens end to end under
 * Robolectric, against the in-process test server's Store and the app's local model. setUp empties
 * the demo account's collects and histories, releases the LocalModel singleton, drops the cached
 * AppProvider database helper and re-registers AppProvider, so every test starts from empty local
 * and server state. The static helpers share one loop: waitFor advances the main looper while
 * background work runs, count reads a presenter's adapter, row forces a layout so list rows exist,
 * and longPress and confirm stand in for touches and dialog acceptance. Assertions check both what
 * a screen shows and what reached the server or disk.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.TestApplication;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.app.SubscribeAlarmScheduler;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.bean.SubscribeInfo;
import androidapp.sunovo.com.huanwei.model.bean.VideoCache;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.provider.AppProvider;
import androidapp.sunovo.com.huanwei.receiver.SubscribeReceiver;
import androidapp.sunovo.com.huanwei.ui.fragment.TabsTest;
import androidapp.sunovo.com.huanwei.update.DownloadService;
import androidapp.sunovo.com.huanwei.update.UpdateChecker;

import com.google.unity.GoogleUnityActivity;
import com.jude.beam.expansion.list.NavigationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;
import org.wlf.filedownloader.FileDownloader;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine lists, local videos and downloads, devices, messages, settings and feedback, update, subscription
 * alarm. The RxJava screens need the test classpath's android.os.Build$VERSION stand-in (RxJava reads it through the system
 * class loader, where android-all's own class cannot start).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Shared between a test and FakeMediaProvider, which Robolectric creates itself and so cannot
     * take it as an argument; it must be set before the provider is queried.
     */
    static File mediaDir;

    /** The device's video store: one row per file left in mediaDir; a scan answers like the media provider. */
    public static class FakeMediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query ignores the uri, projection, selection and sort it is given and answers
            // with the same four columns; duration is always "1000" and date_added always 0.
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "duration", "_data", "date_added"});
            File[] files = mediaDir.listFiles();
            // Sorting by path fixes the row order, so a.mp4 is row 0, which the play assertion
            // relies on.
            Arrays.sort(files);
            // Files deleted by the screen are gone from the next scan, so the row count follows
            // the directory.
            for (File f : files) c.addRow(new Object[]{f.getName(), "1000", f.getPath(), 0});
            return c;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            return new Bundle();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    Application app;
    Store.Account demo;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The demo account that AccountTest.login signs in to; its lists live in the shared server
        // Store, hence the clearing below.
        demo = TestApplication.server.store.byAccount("13800000000");
        demo.collects.clear();
        demo.histories.clear();
        LocalModel.getInstance().release();
        // Clears the static helper so a test does not keep a helper made for an earlier test's
        // application.
        AppProvider.DatabaseHelper.instance = null;
        // Registers the app's provider under its authority so content-resolver calls made by the
        // screens reach it.
        Robolectric.setupContentProvider(AppProvider.class, "com.magicalworld.mewoo");
    }

    /**
     * Up to 500 rounds: each advances the main looper's clock by 20 ms and runs what falls due,
     * then checks the condition, then sleeps 10 ms of real time so background threads can post
     * their results. Checking after idling means main-thread callbacks are delivered before the
     * condition is read. About 10 s of looper time pass before the timeout fails the test.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static int count(NavigationListActivity<?, ?> activity) {
        return activity.getPresenter().getAdapter().getCount();
    }

    /** Lays the list out and returns row i. */
    static View row(NavigationListActivity<?, ?> activity, int i) {
        // Measures and lays out the list at exactly 480 by 2000 px; without a layout pass the
        // RecyclerView has no child views and findViewByPosition returns null. Rows that fall
        // below 2000 px still return null.
        RecyclerView list = activity.getListView().getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** A finger held on row i, as the window lays it out, past the long-press timeout, then lifted. */
    static void longPress(NavigationListActivity<?, ?> activity, int i) {
        // Runs pending work first so queued adapter updates and layouts land; unlike row, no
        // layout is forced, so the row must already be laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getListView().getRecyclerView().getLayoutManager().findViewByPosition(i);
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Moving the looper clock by the long-press timeout while the finger is down runs the
        // long-press check the view posted on ACTION_DOWN; the up event keeps the same down time
        // so it ends that gesture.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the positive button of the latest dialog, then idles so work posted by the click
     * runs; it fails if that dialog is not an AlertDialog.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void collectedAndWatchedVideosListPageAndDelete() throws Exception {
        AccountTest.login("13800000000", "123456");
        // Ten collects and ten histories, ids 101 to 110; the extra 101 at the front of the
        // history makes it eleven entries, so its load-more adds one row while the collects'
        // load-more adds none.
        for (long id = 101; id <= 110; id++) demo.collects.add(id);
        for (long id = 101; id <= 110; id++) demo.histories.add(id);
        demo.histories.add(0, 101L);

        final CollectActivity collect = Robolectric.setupActivity(CollectActivity.class);
        waitFor(() -> count(collect) == 10);
        collect.getPresenter().onLoadMore();
        waitFor(() -> count(collect) == 10);
        longPress(collect, 0);
        // A long press must not open the video; it asks to delete, and confirm accepts.
        assertNull(shadowOf(collect).getNextStartedActivity());
        confirm();
        waitFor(() -> demo.collects.size() == 9 && count(collect) == 9);
        // the edit bar and its buttons show only in edit mode
        assertFalse(collect.findViewById(R.id.select_all).isShown() || collect.findViewById(R.id.delete_all).isShown());
        collect.toggleEditMode();
        assertTrue(collect.findViewById(R.id.select_all).isShown() && collect.findViewById(R.id.delete_all).isShown());
        // In edit mode a tap selects the row instead of opening it, so deleting removes rows 1 and
        // 2: nine becomes seven.
        row(collect, 1).performClick();
        row(collect, 2).performClick();
        collect.findViewById(R.id.delete_all).performClick();
        waitFor(() -> demo.collects.size() == 7 && count(collect) == 7);
        collect.toggleEditMode();
        collect.findViewById(R.id.select_all).performClick();
        collect.findViewById(R.id.delete_all).performClick();
        waitFor(() -> demo.collects.isEmpty() && count(collect) == 0);

        final HistoryActivity history = Robolectric.setupActivity(HistoryActivity.class);
        waitFor(() -> count(history) == 10);
        history.getPresenter().onLoadMore();
        waitFor(() -> count(history) == 11);
        longPress(history, 0);
        assertNull(shadowOf(history).getNextStartedActivity());
        confirm();
        waitFor(() -> count(history) == 10);
        history.toggleEditMode();
        history.findViewById(R.id.select_all).performClick();
        history.findViewById(R.id.delete_all).performClick();
        waitFor(() -> demo.histories.isEmpty() && count(history) == 0);
    }

    @Test
    public void localVideosListPlayAndDelete() throws Exception {
        // Three empty files under the app's files directory form the whole media store for this
        // test.
        mediaDir = new File(app.getFilesDir(), "movies");
        mediaDir.mkdirs();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) new File(mediaDir, name).createNewFile();
        // "media" is MediaStore's authority, so the screen's scan reaches FakeMediaProvider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        // Turned off before the screen opens; the test then expects a tap to start the player at
        // once.
        MewooApplication.getInstance().getSettings().playPrompt.set(false);

        final LocalVideoActivity local = Robolectric.setupActivity(LocalVideoActivity.class);
        waitFor(() -> count(local) == 3);
        row(local, 0).performClick();
        Intent play = shadowOf(local).getNextStartedActivity();
        assertEquals(GoogleUnityActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the file path of row 0 as its url extra.
        assertEquals(new File(mediaDir, "a.mp4").getPath(), play.getStringExtra("url"));

        row(local, 0).performLongClick();
        confirm();
        waitFor(() -> count(local) == 2);
        assertFalse(new File(mediaDir, "a.mp4").exists());
        // Enters edit mode, which shows the select-all and delete-all buttons.
        local.onRightClick();
        local.findViewById(R.id.select_all).performClick();
        local.findViewById(R.id.delete_all).performClick();
        waitFor(() -> count(local) == 0);
        assertEquals(0, mediaDir.listFiles().length);
    }

    @Test
    public void aDownloadRunsPausesResumesAndPlays() throws Exception {
        // The sample file is served by the test server's HTTP port on the loopback address.
        String url = "http://127.0.0.1:" + TestApplication.server.httpPort + "/media/sample.mp4";
        VideoInfo info = new VideoInfo();
        info.setVid(101);
        info.setTilte("Ocean Dive VR");
        info.setDownloadUrl(url);
        VideoCache cache = new VideoCache(info);
        // Removes any earlier download of the same URL so the start below is fresh; it is paused
        // at once to leave a partial download behind.
        FileDownloader.delete(url, true, null);
        FileDownloader.start(url, "video");
        FileDownloader.pause(url);
        // Waits until the local model's record for video 101, kept through the VideoCache made
        // above, reads 200.
        waitFor(() -> LocalModel.getInstance().queryVideoCache(101) == 200);
        cache.release();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MewooApplication.getInstance().getSettings().playPrompt.set(false);

        final VideoCacheActivity downloads = Robolectric.setupActivity(VideoCacheActivity.class);
        waitFor(() -> count(downloads) == 1);
        downloads.getPresenter().onRefresh(null);
        waitFor(() -> count(downloads) == 1);
        // After the refresh the paused download keeps status 6; the first tap below moves it to
        // status 5, and the second tap then plays the file.
        assertEquals(6, FileDownloader.getDownloadFile(url).getStatus());
        row(downloads, 0).performClick();
        waitFor(() -> FileDownloader.getDownloadFile(url).getStatus() == 5);
        row(downloads, 0).performClick();
        Intent play = shadowOf(downloads).getNextStartedActivity();
        assertEquals(GoogleUnityActivity.class.getName(), play.getComponent().getClassName());
        // The played file must hold the whole sample, 9137 bytes.
        assertEquals(9137, new File(play.getStringExtra("url")).length());

        downloads.onRightClick();
        downloads.findViewById(R.id.select_all).performClick();
        downloads.findViewById(R.id.delete_all).performClick();
        // Deleting updates the list and drops the local record at once, so no waitFor is needed;
        // -1 is what queryVideoCache returns once the record is gone.
        assertEquals(0, count(downloads));
        assertEquals(-1, LocalModel.getInstance().queryVideoCache(101));
    }

    @Test
    public void theChosenHeadsetIsShownWhenTheScreenOpensAgain() throws Exception {
        final DevicesActivity devices = Robolectric.setupActivity(DevicesActivity.class);
        waitFor(() -> count(devices) == 4);
        // A one-element array lets the observer write a flag the test reads; it is set only by a
        // change that leaves rows in the adapter, so waitFor waits for the reload and not for the
        // empty state before it.
        final boolean[] reloaded = {false};
        devices.getPresenter().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = count(devices) > 0;
            }
        });
        devices.getPresenter().onRefresh(null);
        waitFor(() -> reloaded[0]);
        assertEquals(4, count(devices));
        // Tapping row 1 selects it, and the header shows its title.
        row(devices, 1).performClick();
        final String chosen = devices.getPresenter().getAdapter().getItem(1).getTitle();
        assertEquals(chosen, text(devices, R.id.device_name));
        devices.findViewById(R.id.device_confirm).performClick();
        assertTrue(devices.isFinishing());

        final DevicesActivity again = Robolectric.setupActivity(DevicesActivity.class);
        // Checked before the list loads, so the name comes from the stored choice and not from the
        // list.
        assertEquals(chosen, text(again, R.id.device_name));
        waitFor(() -> count(again) == 4);
        // Lays the list out before the selected positions are read; position 1 must be the only
        // one selected.
        row(again, 1);
        assertEquals(Arrays.asList(1), again.getPresenter().getAdapter().getSelectedItems());
    }

    @Test
    public void systemMessagesListAndOpen() throws Exception {
        final MineMsgActivity messages = Robolectric.setupActivity(MineMsgActivity.class);
        waitFor(() -> count(messages) == 3);
        row(messages, 0).performClick();
        Intent open = shadowOf(messages).getNextStartedActivity();
        // The message screen is built from the exact intent the list started.
        SysMsgActivity message = Robolectric.buildActivity(SysMsgActivity.class, open).setup().get();
        assertEquals(messages.getPresenter().getAdapter().getItem(0).getTitle(), text(message, R.id.msg_title));
        assertEquals(messages.getPresenter().getAdapter().getItem(0).getContent(), text(message, R.id.msg_desc));
    }

    @Test
    public void settingsChangeWhatScreensReadAndFeedbackReachesTheServer() throws Exception {
        MewooApplication.Settings settings = MewooApplication.getInstance().getSettings();
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        assertFalse(settings.wifiOnlyPlay.get());
        setting.findViewById(R.id.setting_wifi_only).performClick();
        assertTrue(settings.playOnlyOnWifi.get());
        setting.findViewById(R.id.setting_play_prompt).performClick();
        assertFalse(settings.playPrompt.get());
        // A file under the cache directory's tabpages folder must be removed by the clear-cache
        // button.
        File cached = new File(app.getCacheDir(), "tabpages/recommend");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        setting.findViewById(R.id.setting_clear_cache).performClick();
        assertFalse(cached.exists());
        setting.findViewById(R.id.setting_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.setting_feedback).performClick();
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        // each answer starts hidden and opens, with its text, under its question
        for (int[] qa : new int[][]{{R.id.why_playfailure, R.id.answer_playfailure, R.string.feedback_answer_playfailure}, {R.id.why_hot, R.id.answer_hot, R.string.feedback_answer_hot}}) {
            View question = feedBack.findViewById(qa[0]), answer = feedBack.findViewById(qa[1]);
            assertFalse(answer.isShown());
            shadowOf(Looper.getMainLooper()).idle();
            question.performClick();
            assertTrue(answer.isShown());
            assertEquals(feedBack.getString(qa[2]), ((TextView) ((ViewGroup) answer).getChildAt(0)).getText().toString());
            // After a layout pass the answer's top must sit at or below the question's bottom in
            // window coordinates.
            TabsTest.layout(feedBack);
            int[] q = new int[2], an = new int[2];
            question.getLocationInWindow(q);
            answer.getLocationInWindow(an);
            assertTrue(an[1] >= q[1] + question.getHeight());
        }
        feedBack.findViewById(R.id.commit_opinion_title).performClick();
        CommitOpinionActivity opinion = Robolectric.buildActivity(CommitOpinionActivity.class, shadowOf(feedBack).getNextStartedActivity()).setup().get();
        ((TextView) opinion.findViewById(R.id.commit_opinion)).setText("More VR please");
        // The right button submits the text; the Store keeps feedback in a private list, read here
        // through reflection until the text arrives.
        opinion.onRightClick();
        Field feedbacks = Store.class.getDeclaredField("feedbacks");
        feedbacks.setAccessible(true);
        waitFor(() -> ((List<?>) feedbacks.get(TestApplication.server.store)).contains("More VR please"));
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // Starting the check brings up the offer dialog, which is awaited before it is accepted.
        UpdateChecker.show(host, "");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        // Other services may start first, so the started services are walked until DownloadService
        // appears.
        Intent start = shadowOf(host).getNextStartedService();
        while (!DownloadService.class.getName().equals(start.getComponent().getClassName())) start = shadowOf(host).getNextStartedService();
        // Robolectric does not run started services, so the service is built from that intent and
        // given one start command.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        // The finished download is handed to the installer as an APK view intent; the file must
        // hold all 185 bytes served.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(185, new File(install.getData().getPath()).length());
    }

    @Test
    public void aSubscriptionsAlarmOpensTheLiveShowsPage() throws Exception {
        SubscribeInfo info = new SubscribeInfo();
        info.setId(402);
        info.setTitle("Morning Run");
        // A start time far ahead keeps the alarm in the future so it can be scheduled.
        info.setStartTime("2099-01-01 08:00:00");
        info.setOn(true);
        LocalModel.getInstance().insertOrUpdateSubscribe(info);
        final List<List<SubscribeInfo>> stored = new ArrayList<>();
        // Collects each list the query emits; the first emission must hold the stored
        // subscription.
        LocalModel.getInstance().querySubscibeInfoList().subscribe(stored::add);
        waitFor(() -> !stored.isEmpty());
        assertEquals("Morning Run", stored.get(0).get(0).getTitle());
        SubscribeAlarmScheduler.getInstance(app).schedule(app, info);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        ShadowPendingIntent pending = shadowOf(alarm.operation);
        // The alarm is not fired through the clock: its saved intent goes straight to the
        // receiver, which must open the live show's page.
        new SubscribeReceiver().onReceive(app, pending.getSavedIntent());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveMovieDetailActivity.class.getName(), page.getComponent().getClassName());
        // The page arguments carry the subscription id as the string "402".
        assertEquals("402", ((Page) page.getSerializableExtra("page")).getArgs().get("pid"));
    }
}
