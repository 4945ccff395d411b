/*
 * Builds screens and helpers directly under Robolectric and checks that each one loads and reacts.
 * It covers category pages with a year filter, the hot-search header, a discovery list fed by a
 * bound socket service, UnityPlayerActivity's lifecycle, LoadDexActivity, the TabWidget carousel,
 * and a PrepareSqlMessage encode and decode. Fragments are attached to a plain AppCompatActivity
 * through host. Waiting, row lookup and intent checks reuse TabsTest's static helpers.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.ui.activity.LoadDexActivity;
import androidapp.sunovo.com.huanwei.widget.CategoryView;
import androidapp.sunovo.com.huanwei.widget.MyViewPager;
import androidapp.sunovo.com.huanwei.widget.TabWidget;

import com.elravan.VRScene25.UnityPlayerActivity;
import com.elravan.network.service.SocketMessageService;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralvatia.MessageBinding;
import com.ralvatia.MessageType;
import com.ralvatia.PrepareSqlMessage;

import org.apache.mina.core.buffer.IoBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static androidapp.sunovo.com.huanwei.ui.fragment.TabsTest.adapter;
import static androidapp.sunovo.com.huanwei.ui.fragment.TabsTest.await;
import static androidapp.sunovo.com.huanwei.ui.fragment.TabsTest.next;
import static androidapp.sunovo.com.huanwei.ui.fragment.TabsTest.row;
import static androidapp.sunovo.com.huanwei.ui.fragment.TabsTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens and classes nothing in the program reaches (category pages, hot search, discovery, Unity host, dex loader, carousel, codec messages), opened directly. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UnreachedScreensTest {

    /**
     * commitNow adds the fragment to the content view at once, so its views exist when host
     * returns.
     */
    static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    @Test
    public void categoryPagesFilterAndOpenAVideo() throws Exception {
        CategoryFragment f = new CategoryFragment();
        AppCompatActivity a = host(f);
        // The category pager must offer 8 pages.
        assertEquals(8, f.getViewPager().getAdapter().getCount());
        final CategoryItemFragment page = (CategoryItemFragment) f.getChildFragmentManager().getFragments().get(0);
        // The first page is marked visible by hand before its list is awaited.
        page.setUserVisibleHint(true);
        final RecyclerArrayAdapter list = adapter(page);
        await("category videos", () -> list.getCount() > 0);
        int all = list.getCount();
        CategoryView filters = (CategoryView) page.getView().findViewById(R.id.categoryview);
        assertEquals(3, filters.getChildCount());
        RadioGroup years = null;
        // Scans the three filter rows for the RadioGroup tagged niandai. One must be present, or
        // years stays null.
        for (int i = 0; i < 3; i++) {
            RadioGroup g = (RadioGroup) ((android.view.ViewGroup) filters.getChildAt(i)).getChildAt(0);
            if ("niandai".equals(g.getTag())) years = g;
        }
        ((RadioButton) years.getChildAt(1)).performClick();
        // all holds the unfiltered count. Choosing the group's second option must shrink the list
        // without emptying it.
        await("filtered videos", () -> list.getCount() > 0 && list.getCount() < all);
        row(a, page, 1).performClick();
        assertTrue(target(next(a)).endsWith("MovieDetailActivity"));
    }

    @Test
    public void hotSearchShowsItsHeader() throws Exception {
        final HotSerachFragment f = new HotSerachFragment();
        host(f);
        await("hot search header", () -> adapter(f).getHeaderCount() == 1);
    }

    @Test
    public void discoveryListsSocketResourcesAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The created service's binder is registered for that component, so a bindService call
        // from DiscoveryFragment receives it. The finally block destroys the service.
        ServiceController<SocketMessageService> service = Robolectric.buildService(SocketMessageService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketMessageService.class), service.get().onBind(null));
        try {
            final DiscoveryFragment f = new DiscoveryFragment();
            AppCompatActivity a = host(f);
            await("discovered resources", () -> adapter(f).getCount() > 0);
            row(a, f, 0).performClick();
            Intent detail = next(a);
            assertEquals("MovieDetailActivity", target(detail));
            // The videoId extra must equal the id of the first Resource in the adapter.
            assertEquals(((QiNiuProto.Resource) adapter(f).getItem(0)).getId(), detail.getLongExtra("videoId", 0));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void unityHostAndDexLoaderOpen() {
        // Runs UnityPlayerActivity through its lifecycle in order, so any callback that throws
        // fails the test.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().pause().resume().stop().destroy();
        // the dex loader ends the process once its background install is done, so that task is held back here
        final List<Runnable> held = new ArrayList<>();
        // AsyncTask bodies are collected into held instead of run. reset in finally restores the
        // normal executor.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            LoadDexActivity dex = Robolectric.buildActivity(LoadDexActivity.class).setup().get();
            // The content view's first child must be a TextView showing app_name.
            assertEquals(dex.getString(R.string.app_name), ((android.widget.TextView) ((android.view.ViewGroup) dex.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
            // Exactly one background task was submitted at startup.
            assertEquals(1, held.size());
        } finally {
            ShadowPausedAsyncTask.reset();
        }
    }

    @Test
    public void carouselAdvancesByItselfAndCodecMessagesRoundTrip() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabWidget w = new TabWidget(a);
        a.setContentView(w);
        List<QiNiuProto.Resource> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three resources whose poster URLs point at a local port, with ids and titles 0 to 2.
            list.add(QiNiuProto.Resource.newBuilder().setId(i).setTitle("t" + i).setPosterUrl("http://127.0.0.1:1/" + i + ".png").build());
        }
        w.setResources(list);
        MyViewPager pager = (MyViewPager) w.findViewById(R.id.viewpager);
        int start = pager.getCurrentItem();
        // After 4 s of looper time the carousel must be exactly one page on. If it reposts after
        // each step, that means a step delay above 2 s and no more than 4 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(start + 1, pager.getCurrentItem());

        // init fills the binding table, and getMessage then returns message objects by
        // MessageType.
        MessageBinding.init();
        assertTrue(MessageBinding.getMessage(MessageType.DB_SOURCE) != null);
        PrepareSqlMessage m = (PrepareSqlMessage) MessageBinding.getMessage(MessageType.PREPARESQL_MESSAGE);
        m.setParams(new Object[]{"a", new byte[]{1, 2}});
        // The buffer starts at 16 bytes and grows as needed. flip sets the limit to the bytes
        // written and the position to 0, so decode reads exactly what encode wrote.
        IoBuffer buf = m.encode(IoBuffer.allocate(16).setAutoExpand(true)).flip();
        PrepareSqlMessage back = new PrepareSqlMessage();
        back.decode(buf);
        assertEquals("a", back.getParams()[0]);
    }
}
