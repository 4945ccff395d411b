/*
 * Builds its layout in code (a header row, one fragment container and a tab bar) and switches
 * screens by replacing the container's fragment. Tab taps clear the back stack and show a fresh
 * tab fragment, while detail screens are pushed onto the back stack. The header's title, back
 * arrow and menu follow EventBus events tagged toolbar_setter, show_toolbar and hide_toolbar.
 * Resources from list replies are cached by id in a static map, and the detail-related replies
 * fill the MovieDetailFragment on screen from that cache. Registration happens in onCreate, and
 * both the EventBus subscription and the reply callbacks are dropped in onDestroy.
 */
package androidapp.sunovo.com.huanwei;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.model.message.CommentProto;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.views.ChannelFragment;
import androidapp.sunovo.com.huanwei.views.HighlightsFragment;
import androidapp.sunovo.com.huanwei.views.MeFragment;
import androidapp.sunovo.com.huanwei.views.MovieDetailFragment;
import androidapp.sunovo.com.huanwei.views.ResourceFragment;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host of the old views/ screens: a header driven by the toolbar events, one fragment container
 * swapped with a back stack, and a bar of four tabs (Highlights, Resource, Channel, Me). It also
 * hands the replies the detail and highlights fragments wait for to the fragment on screen.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Set by a fragment through setCallback and run when the header's menu text is tapped.
     */
    public interface MyCallback {
        void callback();
    }

    /**
     * Titles in tab order; an index into this array is also the index into the fragment array
     * built in showTab, so both must stay in the same order.
     */
    private static final String[] TAB_TITLES = {"精选", "资源", "频道", "我的"};
    // Resources seen in list replies, by id: the detail screen is filled from here.
    private static final Map<Long, QiNiuProto.Resource> seen = new HashMap<>();
    /**
     * Id given to the FrameLayout in onCreate; every fragment transaction and current() find the
     * container by it.
     */
    private final int containerId = R.id.real_tab_content;
    private LinearLayout header, tabBar;
    private TextView back, title, menu;
    /**
     * Null until a fragment sets one, and while it is null a tap on the menu does nothing.
     */
    private MyCallback callback;
    /**
     * The detail fragment already filled from the cache, so that detail() fills each fragment
     * instance only once.
     */
    private Fragment filledDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StaticInstance.setMainActivity(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new LinearLayout(this);
        header.setGravity(Gravity.CENTER_VERTICAL);
        back = text("〈");
        back.setOnClickListener(v -> onBackPressed());
        title = text("");
        menu = text("编辑");
        menu.setOnClickListener(v -> { if (callback != null) callback.callback(); });
        header.addView(back);
        // Zero width with weight 1 lets the title take all the room between the back arrow and the
        // menu.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(menu);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        tabBar = new LinearLayout(this);
        // One equal-width text per title; each click handler captures its own index through tab.
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int tab = i;
            TextView t = text(TAB_TITLES[i]);
            t.setGravity(Gravity.CENTER);
            t.setOnClickListener(v -> showTab(tab));
            tabBar.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(header);
        // Zero height with weight 1 gives the container whatever height the header and the tab bar
        // leave.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(tabBar);
        setContentView(root);
        // Mode 0 starts with the menu hidden.
        setHeaderMenuViewer(0);
        EventBus.getDefault().register(this);
        // Each CallBack names a handler method of this activity as a string, together with the
        // reply class it is for; the strings must stay in step with the public method names below.
        ProtoMessageHelper.registerCallback(new CallBack(this, "onFindResource", ResourceProto.FindResourceGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onResources", ResourceProto.RequestResourcesGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onChoiceness", ResourceProto.ChoicenessGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onEnshrineList", PersonalProto.EnshrineListGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onHistoryList", PersonalProto.HistoryListGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onResourceInfo", ResourceProto.ResourceInfoGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onViewComment", CommentProto.ViewCommentGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onHistoryStar", CommentProto.ViewHistoryStarGCMessage.class));
        // On a fresh start the first tab is shown and the launching intent's action handled; on
        // recreation the fragment manager restores the fragments itself, so neither is repeated.
        if (savedInstanceState == null) {
            showTab(0);
            onAction(getIntent());
        }
    }

    private TextView text(String s) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextColor(Color.BLACK);
        // 12 dp converted to pixels, for example 24 px at density 2.0.
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new extras.
        setIntent(intent);
        onAction(intent);
    }

    // action 1: open a resource's detail (FindMoviesFragment); action 2: after a forced logout, the Me tab.
    private void onAction(Intent intent) {
        // A missing extra gives 0, which matches neither case and leaves the current screen as it
        // is.
        int action = intent.getIntExtra("action", 0);
        if (action == 1) {
            MovieDetailFragment fragment = new MovieDetailFragment();
            Bundle bundle = new Bundle();
            // A missing movieIndex becomes 0; detail() later looks up the cache with this value.
            bundle.putLong("movieIndex", intent.getLongExtra("movieIndex", 0));
            fragment.setArguments(bundle);
            // Pushed on the back stack, so back returns to the screen beneath the detail.
            changeFragmentContent(fragment);
        } else if (action == 2) {
            showTab(3);
        }
    }

    @Override
    protected void onResume() {
        // Set again on each resume, so StaticInstance holds the most recently resumed instance.
        StaticInstance.setMainActivity(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops the reply callbacks registered with this activity in onCreate.
        ProtoMessageHelper.unRegisterCallback(this);
        super.onDestroy();
    }

    private void showTab(int tab) {
        // Fresh fragments are made on every call; only the one at index tab is used.
        Fragment[] tabs = {new HighlightsFragment(), new ResourceFragment(), new ChannelFragment(), new MeFragment()};
        FragmentManager fm = getSupportFragmentManager();
        // Pops every back stack entry, detail screens included, so the tab becomes the bottom
        // screen and back no longer returns to an earlier detail.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().replace(containerId, tabs[tab]).commit();
    }

    public void changeFragmentContent(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
    }

    public void SetHideTabBar(boolean hide) {
        tabBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Only mode 6 shows the menu; every other value hides it.
     */
    public void setHeaderMenuViewer(int mode) {
        menu.setVisibility(mode == 6 ? View.VISIBLE : View.GONE);
    }

    public void setCallback(MyCallback callback) {
        this.callback = callback;
    }

    /**
     * A null title clears the header; the back arrow shows only when canGoback is exactly TRUE
     * (null counts as false) and otherwise stays INVISIBLE, so the title keeps its place; a null
     * menuMode leaves the menu unchanged.
     */
    @Subscriber(tag = "toolbar_setter")
    private void setToolbar(HeaderSettingModel model) {
        title.setText(model.titleString == null ? "" : model.titleString);
        back.setVisibility(Boolean.TRUE.equals(model.canGoback) ? View.VISIBLE : View.INVISIBLE);
        if (model.menuMode != null) setHeaderMenuViewer(model.menuMode);
    }

    @Subscriber(tag = "show_toolbar")
    private void showToolbar(Object o) {
        header.setVisibility(View.VISIBLE);
    }

    @Subscriber(tag = "hide_toolbar")
    private void hideToolbar(Object o) {
        header.setVisibility(View.GONE);
    }

    /**
     * The fragment now in the container, or null before the first transaction has committed.
     */
    private Fragment current() {
        return getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Later replies overwrite entries with the same id; the id is cast to long to match the long
     * movieIndex that detail() looks up.
     */
    private void remember(List<QiNiuProto.Resource> resources) {
        for (QiNiuProto.Resource r : resources) seen.put((long) r.getId(), r);
    }

    /**
     * The list is always cached, but it is handed to HighlightsFragment only while that fragment
     * is in the container.
     */
    public void onFindResource(ResourceProto.FindResourceGCMessage message) {
        remember(message.getResourcesList());
        if (current() instanceof HighlightsFragment)
            ((HighlightsFragment) current()).OnDataLoaded(message.getResourcesList());
    }

    public void onResources(ResourceProto.RequestResourcesGCMessage message) {
        remember(message.getResourcesList());
    }

    public void onChoiceness(ResourceProto.ChoicenessGCMessage message) {
        // Flattens every category's resources into the same cache.
        for (ResourceProto.ChoicenessCategories c : message.getChoicenessList()) remember(c.getResourcesList());
    }

    public void onEnshrineList(PersonalProto.EnshrineListGCMessage message) {
        remember(message.getResourcesList());
    }

    public void onHistoryList(PersonalProto.HistoryListGCMessage message) {
        remember(message.getResourcesList());
    }

    // The detail screen asks for ResourceInfo, comments and star history; it is filled with the
    // resource seen in a list once, on the first of these replies.
    private MovieDetailFragment detail() {
        Fragment f = current();
        // Returns null when the container holds no MovieDetailFragment or its view is not created
        // yet, so the reply handlers skip updating.
        if (!(f instanceof MovieDetailFragment) || f.getView() == null) return null;
        MovieDetailFragment d = (MovieDetailFragment) f;
        QiNiuProto.Resource r = seen.get(d.getArguments().getLong("movieIndex"));
        // If the resource has not been seen yet nothing is filled, and the next reply tries again
        // with the same fragment.
        if (filledDetail != d && r != null) {
            filledDetail = d;
            d.setMovieDetailInfo(r);
        }
        return d;
    }

    public void onResourceInfo(ResourceProto.ResourceInfoGCMessage message) {
        // The reply's contents are not read; it only triggers the one-time fill from the cache.
        detail();
    }

    public void onViewComment(CommentProto.ViewCommentGCMessage message) {
        MovieDetailFragment d = detail();
        if (d == null) return;
        d.setCommentList(message.getCommentsList(), message.getTotalSize());
        // The total star count is narrowed to int for the star view.
        d.setStarPortrait(message.getPortraitListList(), (int) message.getTotalStar());
    }

    public void onHistoryStar(CommentProto.ViewHistoryStarGCMessage message) {
        MovieDetailFragment d = detail();
        // Star history is marked only when the reply's star is above zero.
        if (d != null && message.getStar() > 0) d.setStarHistory();
    }
}
