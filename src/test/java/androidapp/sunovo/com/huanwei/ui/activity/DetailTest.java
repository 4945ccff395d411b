/*
 * Drives the detail screens (video, brand, live, game, subject, channel and vote) against the test
 * server, checking both the screen and the demo account's server record. setUp empties the demo
 * account's stars, collects, histories and follows, turns the play prompt off, gives every media
 * source a 60-second length and reports a Wi-Fi connection. Screens are mostly reached the way the
 * app reaches them: startedBy runs a ResponseUtils action on a plain host and captures the intent
 * it starts, and open checks the target class before building the activity from it. list lays out
 * the EasyRecyclerView inside a screen so headers and rows exist, row skips the headers, and store
 * reads private Store fields by reflection.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.TestApplication;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.app.Page;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.bean.DisBanner;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.model.bean.Subjects;
import androidapp.sunovo.com.huanwei.model.bean.TopicSubject;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.player.LiveVRPlayerActivity;
import androidapp.sunovo.com.huanwei.player.PlayListManager;
import androidapp.sunovo.com.huanwei.player.core.VRVideoView;
import androidapp.sunovo.com.huanwei.receiver.SubscribeReceiver;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.ProgressButton;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.gson.Gson;
import com.google.unity.GoogleUnityActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import stubserver.Store;

import static androidapp.sunovo.com.huanwei.ui.activity.MineTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Detail screens, brands, live shows and the game screens. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * The demo account's server record; its sets are what the tests check after each request.
     */
    Store.Account demo;

    @Before
    public void setUp() {
        demo = TestApplication.server.store.byAccount("13800000000");
        // Emptied so checks such as stars.isEmpty and histories.size() == 1 count only what this
        // test did.
        demo.stars.clear();
        demo.collects.clear();
        demo.histories.clear();
        demo.follows.clear();
        MewooApplication.getInstance().getSettings().playPrompt.set(false);
        // Every media source reports a duration of 60000 ms and no preparation delay, so the video
        // views can play without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Starts on Wi-Fi; the wifi-only test switches to mobile itself.
        network(ConnectivityManager.TYPE_WIFI, "WIFI");
    }

    /**
     * Builds a connected network of the given type and makes it the active one.
     */
    static void network(int type, String name) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set by reflection as well, so getTypeName reports name alongside the
        // type.
        ReflectionHelpers.setField(info, "mTypeName", name);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /** The intent a program action started from a plain host activity. */
    static Intent startedBy(Consumer<Activity> action) throws Exception {
        // The action runs against a plain FragmentActivity; some actions start their screen only
        // after a server reply, so the test polls with peek, which leaves the intent in place, and
        // then takes it with getNextStartedActivity.
        Activity host = Robolectric.setupActivity(FragmentActivity.class);
        action.accept(host);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Checks that the intent targets the expected class before building, so a wrong route fails
     * here with both names shown.
     */
    static <A extends Activity> A open(Class<A> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the screen's list adapter is not a RecyclerArrayAdapter.
     */
    static RecyclerArrayAdapter<?> adapter(Activity activity) {
        return (RecyclerArrayAdapter<?>) list(activity).getAdapter();
    }

    /** Lays the activity's list out (headers then rows) and returns it. */
    static RecyclerView list(Activity activity) {
        // find returns the first EasyRecyclerView in the view tree, whose inner RecyclerView is
        // what gets laid out; a screen without one throws NullPointerException here.
        RecyclerView list = find(activity.getWindow().getDecorView(), EasyRecyclerView.class).getRecyclerView();
        // 480 by 4000 pixels is tall enough that headers and rows are bound, so findViewById and
        // findViewByPosition can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * Depth-first search that returns the view itself if it matches, otherwise the first match
     * among its children in order, or null.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static View row(Activity activity, int position) {
        RecyclerArrayAdapter<?> adapter = adapter(activity);
        // position counts data rows only; the adapter's headers come first, so with two headers
        // data row 0 is at list position 2.
        return list(activity).getLayoutManager().findViewByPosition(adapter.getHeaderCount() + position);
    }

    static void click(Activity activity, int id) {
        // Lays the list out first, since ids inside its headers only exist once the header views
        // are bound.
        list(activity);
        activity.findViewById(id).performClick();
    }

    static void comment(String text) {
        // Types into the latest dialog, the comment dialog the previous click opened, and submits
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_dialog_comment)).setText(text);
        dialog.findViewById(R.id.comment_dialog_submit).performClick();
    }

    @SuppressWarnings("unchecked")
    static <T> T store(String field) throws Exception {
        Field f = Store.class.getDeclaredField(field);
        f.setAccessible(true);
        return (T) f.get(TestApplication.server.store);
    }

    static boolean hasComment(Activity activity, String text) {
        // Every item is cast to UserComment; true means the screen's list now holds the posted
        // text.
        for (Object c : adapter(activity).getAllData()) if (text.equals(((UserComment) c).getContent())) return true;
        return false;
    }

    @Test
    public void aVideoPlaysInlineOrInTheVrPlayerAndIsLikedCollectedCommentedAndShared() throws Exception {
        // Logged in as demo, so like, collect, comment and history requests are accepted.
        AccountTest.login("13800000000", "123456");
        ActivityController<MovieDetailActivity> shown = Robolectric.buildActivity(MovieDetailActivity.class, startedBy(h -> ResponseUtils.openVideoDetail(h, 104, null))).setup();
        MovieDetailActivity inline = shown.get();
        EMVideoView video = (EMVideoView) inline.findViewById(R.id.video_play_activity_video_view);
        // controls is set once the player is ready; its private playListManager is then read to
        // follow the playlist.
        waitFor(() -> inline.controls != null);
        PlayListManager playlist = ReflectionHelpers.getField(inline.controls, "playListManager");
        waitFor(() -> video.isPlaying() && playlist.getCurrentItem() != null);
        // Calling the inner VideoView's completion listener ends video 104, after which the next
        // item must play and its title replace the detail.
        shadowOf(find(video, VideoView.class)).getOnCompletionListener().onCompletion(null);
        waitFor(() -> "Comic Heroes".equals(((TextView) list(inline).findViewById(R.id.moviedetail_title)).getText().toString()) && video.isPlaying());
        video.pause();
        // A pause and resume of the activity must not restart a video the user paused.
        shown.pause().resume();
        assertFalse(video.isPlaying());

        final MovieDetailActivity detail = open(MovieDetailActivity.class, startedBy(h -> ResponseUtils.openVideoDetail(h, 105, null)));
        // The recommendation list lives in a header, so it is searched after laying out and polled
        // until it has rows.
        waitFor(() -> {
            RecyclerView recommend = (RecyclerView) list(detail).findViewById(R.id.moviedetail_recommend);
            return recommend != null && recommend.getAdapter() != null && recommend.getAdapter().getItemCount() > 0;
        });
        detail.findViewById(R.id.moviedetail_play).performClick();
        // The play button starts GoogleUnityActivity directly, with the sample media URL.
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoogleUnityActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("url").endsWith("media/sample.mp4"));
        Map<Long, Long> playTimes = store("playTimes");
        // The play also records a history entry and a play time on the server for video 105.
        waitFor(() -> demo.histories.contains(105L) && playTimes.containsKey(105L));

        detail.findViewById(R.id.moviedetail_like).performClick();
        waitFor(() -> demo.stars.contains(105L) && detail.getString(R.string.zan_suc).equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.moviedetail_collection).performClick();
        waitFor(() -> demo.collects.contains(105L) && detail.getString(R.string.collect_suc).equals(ShadowToast.getTextOfLatestToast()));
        // A second collect click removes the collect again.
        detail.findViewById(R.id.moviedetail_collection).performClick();
        waitFor(() -> demo.collects.isEmpty());
        // click lays the list out first because the comment button sits in a header.
        click(detail, R.id.moviedetail_comment);
        comment("Great view from orbit");
        waitFor(() -> hasComment(detail, "Great view from orbit"));

        detail.findViewById(R.id.moviedetail_share).performClick();
        // Item 0 of the share dialog opens the system chooser; the text inside its wrapped send
        // intent must end with the video's path.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/video/105"));
    }

    @Test
    public void brandsAreListedFollowedAndTheirVideosOpen() throws Exception {
        AccountTest.login("13800000000", "123456");
        BrandZoneActivity zone = open(BrandZoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), BrandZoneActivity.class));
        // The brand zone lists two brands; tapping the first opens its detail.
        waitFor(() -> zone.getPresenter().getAdapter().getCount() == 2);
        row(zone, 0).performClick();
        final BrandZoneDetailActivity brand = open(BrandZoneDetailActivity.class, shadowOf(zone).getNextStartedActivity());
        waitFor(() -> brand.getPresenter().getAdapter().getCount() == 2 && "Blue Studio".equals(brand.titleView.getText().toString()));
        brand.focusButton.performClick();
        // Following must reach the server (follows holds brand 1) and flip the screen's followed
        // flag.
        waitFor(() -> demo.follows.contains(1L) && brand.followed);

        MyFocusonActivity focus = open(MyFocusonActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyFocusonActivity.class));
        // My follows lists the one brand followed above, and its detail is reached from there.
        waitFor(() -> focus.getPresenter().getAdapter().getCount() == 1);
        row(focus, 0).performClick();
        final BrandZoneDetailActivity followed = open(BrandZoneDetailActivity.class, shadowOf(focus).getNextStartedActivity());
        waitFor(() -> followed.getPresenter().getAdapter().getCount() == 2);
        row(followed, 0).performClick();
        final BrandMovieDetailActivity movie = open(BrandMovieDetailActivity.class, shadowOf(followed).getNextStartedActivity());
        // The brand's video screen reads the follow state too; brand_focus there unfollows,
        // emptying the server set.
        waitFor(() -> movie.brandFollowed);
        click(movie, R.id.brand_focus);
        waitFor(() -> demo.follows.isEmpty());
        movie.findViewById(R.id.moviedetail_play).performClick();
        assertEquals(GoogleUnityActivity.class.getName(), shadowOf(movie).getNextStartedActivity().getComponent().getClassName());
        // Play records exactly one history entry, since setUp emptied the list.
        waitFor(() -> demo.histories.size() == 1);
        click(movie, R.id.moviedetail_comment);
        comment("Blue is the best");
        waitFor(() -> hasComment(movie, "Blue is the best"));
    }

    @Test
    public void liveShowsAreSubscribedPlayedAndReplayed() throws Exception {
        AccountTest.login("13800000000", "123456");
        // Two subjects, the second of type live; the guide opened at position 1 must show both
        // tabs with the second selected.
        Subjects subjects = new Gson().fromJson("{subjects:[{id:201,subjectId:201,title:'VR Picks',type:'video'},{id:9,title:'Live',type:'live'}]}", Subjects.class);
        SubjectGuidActivity guide = open(SubjectGuidActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubjectGuidActivity.class)
                .putExtra("position", 1).putExtra("subjects", subjects));
        assertEquals(2, guide.getTabLayout().getTabCount());
        assertEquals(1, guide.getViewPager().getCurrentItem());

        // pid 402 is a show whose prompt is visible; tapping it schedules an alarm.
        Page coming = new Page();
        coming.getArgs().put("pid", "402");
        LiveMovieDetailActivity soon = open(LiveMovieDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveMovieDetailActivity.class)
                .setAction("action_intent_page").putExtra("page", coming));
        View prompt = soon.findViewById(R.id.prompt);
        waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        prompt.performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) soon.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm's saved intent is handed to SubscribeReceiver by hand, which must route to the
        // same page, pid 402.
        new SubscribeReceiver().onReceive(soon, shadowOf(alarm.operation).getSavedIntent());
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("402", ((Page) routed.getSerializableExtra("page")).getArgs().get("pid"));

        Page now = new Page();
        now.getArgs().put("pid", "401");
        LiveMovieDetailActivity live = open(LiveMovieDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveMovieDetailActivity.class)
                .setAction("action_intent_page").putExtra("page", now));
        waitFor(() -> live.movieDetail != null);
        // prompt still refers to the 402 screen's view, so this is a second tap on that show's
        // prompt, after which its stored subscribe state is checked.
        prompt.performClick();
        assertNotEquals(200, LocalModel.getInstance().querySubscribeInfo(402));
        live.findViewById(R.id.moviedetail_play).performClick();
        // pid 401 loads a movieDetail; play opens LiveVRPlayerActivity, whose VR view must start
        // playing.
        LiveVRPlayerActivity player = open(LiveVRPlayerActivity.class, shadowOf(live).getNextStartedActivity());
        VRVideoView vr = (VRVideoView) player.findViewById(R.id.vrvideoview);
        waitFor(vr::isPlaying);

        // A replay is reached through openLiveReplay and supports like, VR play and history like a
        // video.
        final LiveReplayDetailActivity replay = open(LiveReplayDetailActivity.class, startedBy(h -> ResponseUtils.openLiveReplay(h, 109, null)));
        replay.findViewById(R.id.moviedetail_like).performClick();
        waitFor(() -> demo.stars.contains(109L));
        replay.findViewById(R.id.moviedetail_play).performClick();
        Intent play = shadowOf(replay).getNextStartedActivity();
        assertEquals(GoogleUnityActivity.class.getName(), play.getComponent().getClassName());
        assertNotNull(play.getStringExtra("url"));
        waitFor(() -> demo.histories.contains(109L));
    }

    @Test
    public void gamesAreDownloadedInstalledCommentedAndSearched() throws Exception {
        AccountTest.login("13800000000", "123456");
        MoreGameActivity more = open(MoreGameActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreGameActivity.class).putExtra("title", "New Games"));
        waitFor(() -> more.getPresenter().getAdapter().getCount() == 2);
        // The first game's progress button: one click downloads, after which it reads Install; a
        // second click starts the package installer with the downloaded file, which must be 195
        // bytes.
        ProgressButton button = (ProgressButton) row(more, 0).findViewById(R.id.progress_button);
        button.performClick();
        waitFor(() -> button.getText().toString().equals("Install"));
        button.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(195, new File(install.getData().getPath()).length());
        ((BaseViewHolder) list(more).getChildViewHolder(row(more, 0))).setData(more.getPresenter().getAdapter().getItem(1));
        // Rebinding the same holder with game 1 must reset the button to Download instead of
        // keeping game 0's state.
        assertEquals("Download", button.getText().toString());

        final GameDetailActivity game = open(GameDetailActivity.class, startedBy(h -> ResponseUtils.openGameDetail(h, 302)));
        waitFor(() -> list(game).findViewById(R.id.moviedetail_comment) != null);
        click(game, R.id.moviedetail_comment);
        comment("Fun racing");
        Map<String, List<Store.Comment>> comments = store("comments");
        // Game comments are stored under the key "game:302".
        waitFor(() -> comments.containsKey("game:302") && !comments.get("game:302").isEmpty() && "Fun racing".equals(comments.get("game:302").get(0).content));
        // with the server out of reach, the comment says it failed
        int port = MewooApplication.getInstance().getServerPort();
        // Port 1 has no server, so the comment request fails; the old port is restored in finally
        // so later steps and tests still reach the server.
        MewooApplication.getInstance().getSharedPreferences("settings", 0).edit().putInt("server_port", 1).commit();
        try {
            click(game, R.id.moviedetail_comment);
            comment("Fun offline");
            waitFor(() -> ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.comment_fail)));
        } finally {
            MewooApplication.getInstance().getSharedPreferences("settings", 0).edit().putInt("server_port", port).commit();
        }

        GameSearchActivity search = open(GameSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameSearchActivity.class));
        // Before a query the search screen lists both games; "Sky" narrows it to Sky Racer and
        // adds one entry to the history grid.
        waitFor(() -> search.getPresenter().getAdapter().getCount() == 2);
        EditText input = (EditText) search.findViewById(R.id.findmovie_input);
        input.setText("Sky");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.getPresenter().getAdapter().getCount() == 1);
        assertEquals("Sky Racer", ((GameInfo) search.getPresenter().getAdapter().getItem(0)).getName());
        waitFor(() -> search.getHistoryGrid().getAdapter().getCount() == 1);
    }

    @Test
    public void subjectChannelAndVoteScreensShowTheServersVideos() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Subject, main channel and channel screens all load subject 201 from the server.
        SubjectActivity subject = open(SubjectActivity.class, new Intent(app, SubjectActivity.class).putExtra("pid", 201L).putExtra("ptitle", "VR Picks"));
        waitFor(() -> subject.getPresenter().getAdapter().getCount() > 0);
        MainChannelDetailActivity main = open(MainChannelDetailActivity.class, new Intent(app, MainChannelDetailActivity.class).putExtra("pid", 201L).putExtra("ptitle", "VR Picks"));
        waitFor(() -> main.getPresenter().getAdapter().getCount() > 0);
        ChannelDetailActivity channel = open(ChannelDetailActivity.class, new Intent(app, ChannelDetailActivity.class).putExtra("subjectTitle", "VR Picks").putExtra("subjectId", 201L));
        // Three rows and a subtitle from the server; the third row opens a video detail.
        waitFor(() -> channel.getPresenter().getAdapter().getCount() == 3);
        assertEquals("VR Picks collected by the editors.", channel.subtitleView.getText().toString());
        row(channel, 2).performClick();
        assertEquals(MovieDetailActivity.class.getName(), shadowOf(channel).getNextStartedActivity().getComponent().getClassName());
        // The more-channel screen gets the topic as an extra with an empty resource list and must
        // still fill its list from the server.
        TopicSubject topic = new Gson().fromJson("{title:'VR Picks',categories:['vr'],resources:[]}", TopicSubject.class);
        MoreChannelDetailActivity moreChannel = open(MoreChannelDetailActivity.class, new Intent(app, MoreChannelDetailActivity.class).putExtra("topicSubject", topic));
        waitFor(() -> moreChannel.getPresenter().getAdapter().getCount() > 0);

        DisBanner banner = new Gson().fromJson("{id:1,type:'html',destination:'http://example.org/vote',title:'Vote'}", DisBanner.class);
        // The vote screen loads the banner's destination URL in its WebView.
        VoteActivity vote = open(VoteActivity.class, new Intent(app, VoteActivity.class).putExtra("html", banner));
        assertEquals("http://example.org/vote", shadowOf(find(vote.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void loggedOutActionsAskForLoginAndWifiOnlyRefusesMobilePlay() throws Exception {
        // No login here: like must ask to confirm, then open LoginActivity, and no star reaches
        // the server.
        final MovieDetailActivity detail = open(MovieDetailActivity.class, startedBy(h -> ResponseUtils.openVideoDetail(h, 105, null)));
        waitFor(() -> list(detail).findViewById(R.id.moviedetail_title) != null);
        detail.findViewById(R.id.moviedetail_like).performClick();
        MineTest.confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(demo.stars.isEmpty());

        // On a mobile network with wifi-only playback set, play starts nothing and shows the
        // set_wifi_look toast.
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE");
        MewooApplication.getInstance().getSettings().playOnlyOnWifi.set(true);
        detail.findViewById(R.id.moviedetail_play).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(detail.getString(R.string.set_wifi_look), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingVideoShowsTheErrorViewWhoseRetryLoadsAgain() throws Exception {
        // Video 999 is not on the server, so the list shows its error view; tapping it retries,
        // and the error view must show again.
        final MovieDetailActivity detail = open(MovieDetailActivity.class, startedBy(h -> ResponseUtils.openVideoDetail(h, 999, null)));
        waitFor(() -> detail.getListView().getErrorView().isShown());
        detail.getListView().getErrorView().performClick();
        waitFor(() -> detail.getListView().getErrorView().isShown());
    }
}
