/*
 * Exercises MainActivity's four tabs and SearchActivity against the server seeded through
 * TestApplication. It checks what each list loads, which screen each click starts, which cache
 * files get written, and how the underReview setting puts GameFragment or ChannelFragment on tab
 * 2. Each test starts from cleared flags, builds MainActivity with main(), picks a tab by its
 * radio tag, then uses await to step the main looper until background loads reach the adapter.
 * Clicks are checked through the next intent Robolectric recorded, cut down to a simple class name
 * by target. row lays the window out first, because a RecyclerView binds no view holders until it
 * has been measured and laid out. The tests that add to the shared seed remove their additions in
 * finally.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.TestApplication;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.config.CachePaths;
import androidapp.sunovo.com.huanwei.ui.activity.MainActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MoreChannelDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.SearchActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four tabs of MainActivity and search against the replacement server: server data, cache on the next start, refresh,
 * the review flag choosing Channel or Game, and the screens their clicks open.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TabsTest {
    /**
     * Kept in a field so tests can flip underReview and later read unreadMessageCount and
     * vrSubjectsTime from the same object.
     */
    MewooApplication.Settings settings;

    @Before
    public void setUp() {
        settings = MewooApplication.getInstance().getSettings();
        // Both flags are forced false for every test, so tab 2 shows GameFragment. Only the
        // channel test turns underReview back on, and the next setUp clears it again.
        settings.firstLaunch.set(false);
        settings.underReview.set(false);
    }

    /**
     * Polls up to 400 rounds. Each round moves the paused main looper ahead 20 ms so posted and
     * delayed UI work runs, then checks done, then sleeps 10 ms of real time so background network
     * and disk threads can finish. That gives about 4 s of real sleeping and 8 s of looper time
     * before fail names what was awaited. An exception thrown by done goes straight to the caller.
     */
    static void await(String what, Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.call()) return;
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * A height of 6000 lets long lists bind many rows in one pass, so row can reach positions far
     * down the list.
     */
    public static void layout(Activity activity) {
        layout(activity, 6000);
    }

    /** Lays the window out 480 pixels wide and the given height. */
    public static void layout(Activity activity, int height) {
        // The decor view is measured and laid out directly with EXACTLY specs. This forces a pass
        // at this size so RecyclerViews create holders and getLocationInWindow returns real
        // positions.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, height);
    }

    static MainActivity main() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab bar may appear only after setup, so this waits until main_radio exists before
        // any tab is clicked.
        await("tabs", () -> main.findViewById(R.id.main_radio) != null);
        return main;
    }

    /**
     * Clicks the radio button tagged radio_button_i, then looks up the fragment under tag i+1. Tab
     * 0 is found under tag 1, and tab 3 under tag 4.
     */
    static Fragment tab(MainActivity main, int i) {
        main.findViewById(R.id.main_radio).findViewWithTag("radio_button_" + i).performClick();
        return main.getSupportFragmentManager().findFragmentByTag("" + (i + 1));
    }

    /**
     * In RecyclerArrayAdapter, getCount counts only data items, while getItemCount also counts
     * headers and footers. The tests compare the two to detect a footer.
     */
    static RecyclerArrayAdapter adapter(BeamListFragment f) {
        return (RecyclerArrayAdapter) f.getListView().getRecyclerView().getAdapter();
    }

    /** The view at an adapter position of a laid-out list. */
    static View row(Activity activity, BeamListFragment f, int position) {
        layout(activity);
        // Positions are adapter positions with headers included, so on a list with a banner
        // header, position 0 is that header. The holder is null when the row is outside the
        // laid-out area, and the assert names the position.
        RecyclerView.ViewHolder h = f.getListView().getRecyclerView().findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /**
     * The roll pager wraps a looping ViewPager whose adapter repeats the real pages. current -
     * current % real gives the start of the current cycle, and adding index selects that real
     * page. For example, with real 3 and current 301: 301 - 1 + 2 = 302, which is the third
     * banner. The down and up events at the same point, 10 ms apart, reach the wrapper as a tap.
     */
    static void tapBanner(View rollPager, int index) {
        ViewPager pager = (ViewPager) ((ViewGroup) rollPager).getChildAt(0);
        int real = ((LoopPagerAdapter) pager.getAdapter()).getRealCount();
        // false turns off smooth scrolling, so the page is already current when the touch events
        // arrive.
        pager.setCurrentItem(pager.getCurrentItem() - pager.getCurrentItem() % real + index, false);
        rollPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        rollPager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Returns the next queued started intent and removes it from the queue, or null when none is
     * queued. A click whose intent is never read leaves a stale intent for the next check.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        // Strips everything up to the last dot, so both ".ui.activity.X" and a fully qualified
        // name reduce to X.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void recommendTabShowsServerDataThenItsCacheAndOpensItsScreens() throws Exception {
        MainActivity main = main();
        final RecommandFragment f = (RecommandFragment) tab(main, 0);
        final RecyclerArrayAdapter a = adapter(f);
        // Needs data, exactly one header, and getItemCount above getCount + 1, so that a footer is
        // also present before rows are read.
        await("sections, banner header and top-10 footer", () -> a.getCount() > 0 && a.getHeaderCount() == 1 && a.getItemCount() > a.getCount() + 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.toptitle).getVisibility());
        layout(main);
        final RecyclerView strip = (RecyclerView) main.findViewById(R.id.channel_detail);
        // The subject strip loads on its own. It must hold 3 items, and the second layout pass
        // then creates their holders so position 1 can be clicked.
        await("subject guide", () -> strip.getAdapter().getItemCount() == 3);
        layout(main);
        // Clicking strip position 1 must pass position 1 along with the subjects list.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent guide = next(main);
        assertEquals("SubjectGuidActivity", target(guide));
        assertEquals(1, guide.getIntExtra("position", -1));
        assertNotNull(guide.getSerializableExtra("subjects"));
        // the brand section: header row, then its videos, each opening its brand
        row(main, f, 2).findViewById(R.id.resource_first_img1).performClick();
        Intent brand = next(main);
        assertEquals("BrandZoneDetailActivity", target(brand));
        assertEquals(1L, brand.getLongExtra("brandid", 0));
        row(main, f, 1).findViewById(R.id.subject_img).performClick();
        assertEquals("BrandZoneActivity", target(next(main)));
        // banners: a video, a live show (its detail is fetched, then the player opens) and a subject
        View banner = main.findViewById(R.id.loop_view_pager);
        tapBanner(banner, 0);
        Intent video = next(main);
        assertEquals("MovieDetailActivity", target(video));
        assertEquals(105L, video.getLongExtra("videoId", 0));
        tapBanner(banner, 2);
        Intent subject = next(main);
        assertEquals("MainChannelDetailActivity", target(subject));
        assertEquals(203L, subject.getLongExtra("pid", 0));
        // The live banner is tapped last and polled, because its intent appears only after the
        // detail fetch. The one-slot array keeps the intent the lambda took, since next removes it
        // from the queue.
        tapBanner(banner, 1);
        final MainActivity m = main;
        final Intent[] live = new Intent[1];
        await("live player", () -> (live[0] = next(m)) != null);
        assertEquals("LiveVRPlayerActivity", target(live[0]));
        // The file must exist after this first load, because the cached start below reads from it.
        assertTrue(new File(CachePaths.CACHE_RECOMMEND_FILENAME).exists());

        // next start with the server out of reach: the cached sections and banners show
        int port = MewooApplication.getInstance().getServerPort();
        // commit is synchronous, so port 1 is stored before the next MainActivity starts. finally
        // puts the original port back even when the cached asserts fail.
        MewooApplication.getInstance().getSharedPreferences("settings", 0).edit().putInt("server_port", 1).commit();
        try {
            MainActivity again = main();
            RecommandFragment cached = (RecommandFragment) tab(again, 0);
            // One idle, with no await, is all the cached start gets, so the sections have to
            // appear without a server reply.
            shadowOf(Looper.getMainLooper()).idle();
            // Compared with the first run's adapter a, so the cache must bring back exactly as
            // many sections, plus the banner header.
            assertEquals(a.getCount(), adapter(cached).getCount());
            assertEquals(1, adapter(cached).getHeaderCount());
        } finally {
            MewooApplication.getInstance().getSharedPreferences("settings", 0).edit().putInt("server_port", port).commit();
        }
    }

    @Test
    public void subjectTabListsSubjectsAndOpensTheSubjectScreen() throws Exception {
        MainActivity main = main();
        final SubjectFragment f = (SubjectFragment) tab(main, 1);
        final RecyclerArrayAdapter a = adapter(f);
        // The four seeded subjects plus at least one footer item.
        await("subjects and footer", () -> a.getCount() == 4 && a.getItemCount() > 4);
        // toptitle shows on tab 0 but is hidden on this tab.
        assertEquals(View.GONE, main.findViewById(R.id.toptitle).getVisibility());
        row(main, f, 0).performClick();
        Intent open = next(main);
        assertEquals("SubjectActivity", target(open));
        assertEquals(201L, open.getLongExtra("pid", 0));
        assertEquals("VR Picks", open.getStringExtra("ptitle"));
        // the top-10 footer opens, and a row opens that video's detail
        View footer = row(main, f, 4);
        footer.findViewById(R.id.showtop10).performClick();
        assertEquals(View.VISIBLE, footer.findViewById(R.id.top10).getVisibility());
        AdapterView top = (AdapterView) footer.findViewById(R.id.gridview);
        // A null view and id 0 still fire the grid's item click listener for position 0.
        top.performItemClick(null, 0, 0);
        assertEquals("MovieDetailActivity", target(next(main)));
        // After onRefresh(null), the list must settle back at exactly the 4 subjects, not a
        // doubled list.
        f.getPresenter().onRefresh(null);
        await("refreshed", () -> a.getCount() == 4);
        assertTrue(new File(CachePaths.CACHE_SUBJECT_FILENAME).exists());
    }

    @Test
    public void gameTabShowsBannersAndSectionsWhenNotUnderReview() throws Exception {
        MainActivity main = main();
        final GameFragment f = (GameFragment) tab(main, 2);
        final RecyclerArrayAdapter a = adapter(f);
        // The banner header plus 6 items, made up of section rows and the game rows under them.
        await("game banner and sections", () -> a.getHeaderCount() == 1 && a.getCount() == 6);
        // With underReview false, tab 2 carries the tab_game label.
        assertEquals(main.getString(R.string.tab_game), ((TextView) main.findViewById(R.id.main_radio).findViewWithTag("radio_button_2")).getText().toString());
        row(main, f, 2).performClick();
        Intent open = next(main);
        assertEquals("GameDetailActivity", target(open));
        // gameId is read as an int extra, while the other screens pass long ids.
        assertEquals(301, open.getIntExtra("gameId", 0));
        row(main, f, 1).findViewById(R.id.game_more).performClick();
        Intent more = next(main);
        assertEquals("MoreGameActivity", target(more));
        assertEquals("New Games", more.getStringExtra("title"));
        f.getView().findViewById(R.id.game_search_img).performClick();
        assertEquals("GameSearchActivity", target(next(main)));
        assertTrue(new File(CachePaths.gameCacheDir).exists());
    }

    @Test
    public void channelTabHasTwoPagesWhenTheServerSaysUnderReview() throws Exception {
        // Adds a reviewing entry to the shared seed so the server reports this build as under
        // review. The finally block removes that same entry object.
        JsonObject entry = new JsonObject();
        entry.addProperty("versionName", "1.0");
        entry.addProperty("vendor", "");
        TestApplication.server.store.seed.getAsJsonArray("reviewing").add(entry);
        // The local flag is set as well. setUp clears it again before the next test.
        settings.underReview.set(true);
        try {
            MainActivity main = main();
            final ChannelFragment f = (ChannelFragment) tab(main, 2);
            assertEquals(2, f.getViewPager().getAdapter().getCount());
            assertEquals("VR", f.getTabLayout().getTabAt(0).getText().toString());
            layout(main);
            // Child fragments are taken by index from the child FragmentManager, with page 0 as
            // the VR list and page 1 as the movie list.
            final BeamListFragment vr = (BeamListFragment) f.getChildFragmentManager().getFragments().get(0);
            await("VR topics with banner and subject header", () -> adapter(vr).getCount() > 0 && adapter(vr).getHeaderCount() == 1);
            f.getViewPager().setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            final BeamListFragment movie = (BeamListFragment) f.getChildFragmentManager().getFragments().get(1);
            await("movie topics", () -> adapter(movie).getCount() > 0 && adapter(movie).getHeaderCount() == 1);
            // vrSubjectsTime starts empty after setUp, so a non-empty value shows the VR load
            // recorded its time.
            await("VR record time saved", () -> !settings.vrSubjectsTime.get().isEmpty());
            View more = null;
            // Starts at 1 to skip the header and stops at the first visible row. At least one
            // topic must have four or more videos, otherwise row fails its assert past the
            // laid-out rows.
            for (int i = 1; more == null; i++) {
                // a topic with fewer than four videos is hidden
                View r = row(main, vr, i);
                if (r.getVisibility() == View.VISIBLE) more = r.findViewById(R.id.topic_more);
            }
            more.performClick();
            Intent open = next(main);
            assertEquals("MoreChannelDetailActivity", target(open));
            assertNotNull(open.getSerializableExtra("topicSubject"));
            // its More page lists the videos of the topic's category
            final MoreChannelDetailActivity page = Robolectric.buildActivity(MoreChannelDetailActivity.class, open).setup().get();
            await("the category's videos", () -> page.getPresenter().getAdapter().getCount() == 2);
        } finally {
            TestApplication.server.store.seed.getAsJsonArray("reviewing").remove(entry);
        }
    }

    @Test
    public void mineTabShowsTheUnreadCountAndAsksForLogin() throws Exception {
        settings.sysMsgRecordTime.set("2016-01-01 00:00:00");
        final MainActivity main = main();
        await("unread badge", () -> main.getUpdatesBadge().getVisibility() == View.VISIBLE);
        assertEquals(3L, (long) settings.unreadMessageCount.get());
        Fragment f = tab(main, 3);
        assertEquals("3", ((TextView) f.getView().findViewById(R.id.msg_count)).getText().toString());
        assertEquals(main.getString(R.string.myfragment_loginstate), ((TextView) f.getView().findViewById(R.id.mine_username)).getText().toString());
        f.getView().findViewById(R.id.mine_protrait).performClick();
        assertEquals("LoginActivity", target(next(main)));
        shadowOf(Looper.getMainLooper()).idle();
        f.getView().findViewById(R.id.mine_setting).performClick();
        assertEquals("SettingActivity", target(next(main)));
    }

    @Test
    public void searchKeepsHistoryShowsHotRankAndResults() throws Exception {
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final BeamListFragment order = (BeamListFragment) search.getSupportFragmentManager().findFragmentByTag("searchOrderFragment");
        // The hot rank list must show 5 entries before the layout checks.
        await("hot rank", () -> adapter(order).getCount() == 5);
        // one search box; the rank list fills the page below the history
        assertEquals(View.GONE, search.findViewById(R.id.searchMovies_text_content).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.test_recyclerView).getVisibility());
        layout(search, 800);
        int[] at = new int[2];
        order.getListView().getLocationInWindow(at);
        // With an 800-high window, the rank list must start above y=400 and end exactly at y=800,
        // so it fills the rest of the page.
        assertTrue(at[1] < 400 && at[1] + order.getListView().getHeight() == 800);
        EditText input = (EditText) search.findViewById(R.id.findmovie_input);
        ((TextView.OnEditorActionListener) order).onEditorAction(input, 4, new KeyEvent(KeyEvent.ACTION_DOWN, 66));
        // An empty box shows the input_not_null toast and does not search.
        assertEquals(search.getString(R.string.input_not_null), ShadowToast.getTextOfLatestToast());
        input.setText("Ocean");
        ((TextView.OnEditorActionListener) order).onEditorAction(input, 4, new KeyEvent(KeyEvent.ACTION_DOWN, 66));
        // The idle lets the search finish adding searchResultFragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final SearchResultFragment result = (SearchResultFragment) search.getSupportFragmentManager().findFragmentByTag("searchResultFragment");
        await("results", () -> adapter(result).getCount() > 0);
        // Search results hide the collect checkbox.
        assertEquals(View.GONE, row(search, result, 0).findViewById(R.id.collect_check).getVisibility());
        row(search, result, 0).performClick();
        assertNotNull(next(search));

        // A new SearchActivity must list the word searched above as its only history entry, so
        // history outlives the activity.
        final SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final AdapterView history = (AdapterView) again.findViewById(R.id.serach_history);
        await("history", () -> history.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, again.findViewById(R.id.delhistory).getVisibility());
        final BeamListFragment order2 = (BeamListFragment) again.getSupportFragmentManager().findFragmentByTag("searchOrderFragment");
        await("hot rank", () -> adapter(order2).getCount() == 5);
        // Clicking the history entry searches again, which again adds searchResultFragment.
        history.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("searchResultFragment"));
    }

    @Test
    public void aNewWordTypedInTheResultsBoxPagesWithThatWord() throws Exception {
        // Twelve copies of the first seeded video, with ids 900 to 911 and titles Harbor 0 to
        // Harbor 11, are appended so that a Harbor search spans two pages.
        JsonArray videos = TestApplication.server.store.seed.getAsJsonArray("videos");
        int before = videos.size();
        for (int i = 0; i < 12; i++) {
            // Parsing through Gson makes a separate JsonObject, so setting id and title leaves the
            // first video unchanged.
            JsonObject v = new Gson().fromJson(videos.get(0), JsonObject.class);
            v.addProperty("id", 900 + i);
            v.addProperty("title", "Harbor " + i);
            videos.add(v);
        }
        // The finally block keeps removing the element at index before until the array is back to
        // its earlier size.
        try {
            final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
            BeamListFragment order = (BeamListFragment) search.getSupportFragmentManager().findFragmentByTag("searchOrderFragment");
            EditText input = (EditText) search.findViewById(R.id.findmovie_input);
            input.setText("Ocean");
            ((TextView.OnEditorActionListener) order).onEditorAction(input, 4, new KeyEvent(KeyEvent.ACTION_DOWN, 66));
            shadowOf(Looper.getMainLooper()).idle();
            final SearchResultFragment result = (SearchResultFragment) search.getSupportFragmentManager().findFragmentByTag("searchResultFragment");
            // Ocean matches exactly one video, so a later count of 10 can only come from the new
            // word.
            await("results", () -> adapter(result).getCount() == 1);
            EditText box = (EditText) search.findViewById(R.id.findmovie_inputresult);
            box.setText("Harbor");
            // The result box's editor action must replace the query. Page one holds 10 rows, and
            // onLoadMore must fetch the other 2 Harbor videos to reach 12. A load that reused
            // Ocean would not reach 12.
            result.onEditorAction(box, 4, new KeyEvent(KeyEvent.ACTION_DOWN, 66));
            await("first page", () -> adapter(result).getCount() == 10);
            result.getPresenter().onLoadMore();
            await("second page of the new word", () -> adapter(result).getCount() == 12);
        } finally {
            while (videos.size() > before) videos.remove(before);
        }
    }
}
