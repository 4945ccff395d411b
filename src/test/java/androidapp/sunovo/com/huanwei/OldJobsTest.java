/*
 * Runs the older screens under Robolectric against the test server's TCP endpoint, which
 * OldTcp.start opens before any screen sends. Each test registers extra users through Peer
 * connections, logs in with OldTcp.login, builds activities, and clicks or types as a user would.
 * Replies arrive asynchronously, so checks poll with waitFor, waitForToast and waitForView instead
 * of asserting at once. Results are read on both sides: the app's "config" preferences, where the
 * session keys live, and the server's Store accounts, reached through account. Intents the screens
 * start are read back with started or OldTcp.lastStarted and fed into the next activity by hand.
 */
package androidapp.sunovo.com.huanwei;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.model.message.ChatProto;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.ui.activity.AccountTest;
import androidapp.sunovo.com.huanwei.ui.activity.RegisterRule;
import androidapp.sunovo.com.huanwei.views.ChatingActivity;
import androidapp.sunovo.com.huanwei.views.FindFriendsActivity;
import androidapp.sunovo.com.huanwei.views.FriendsFragment;
import androidapp.sunovo.com.huanwei.views.MessageCenterActivity;
import androidapp.sunovo.com.huanwei.views.MessageDetailActivity;
import androidapp.sunovo.com.huanwei.views.ProfiileActivity;
import androidapp.sunovo.com.huanwei.views.SetSignatureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static androidapp.sunovo.com.huanwei.OldTcp.Peer;
import static androidapp.sunovo.com.huanwei.OldTcp.started;
import static androidapp.sunovo.com.huanwei.OldTcp.type;
import static androidapp.sunovo.com.huanwei.OldTcp.waitFor;
import static androidapp.sunovo.com.huanwei.OldTcp.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older version's screens against the replacement server's TCP endpoint, through NativeBridgeService. */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {

    /**
     * Fetches the server-side Store record for a mobile number, so tests can check what a request
     * changed on the server (collects, friends, roleName, signature) and not only what the screen
     * shows.
     */
    static Store.Account account(String mobile) {
        return TestApplication.server.store.byAccount(mobile);
    }

    /**
     * Opens the app's "config" preferences in mode 0 (private), where the screens keep the
     * COOKIE_* session keys that tests seed, clear and inspect.
     */
    static SharedPreferences config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", 0);
    }

    /** The root Application turns error codes into text; 10013 logs out and reopens the host on its Me tab. */
    @Test
    public void systemMessagesShowTheirTextAndLoginFirstLogsOut() throws Exception {
        // The main-activity reference is static, so it is reset here instead of being left as an
        // earlier test set it before the login-first path runs.
        StaticInstance.setMainActivity(null);
        // Opens the TCP link first, since every screen below talks to the server through it.
        OldTcp.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_text_name, "13800000000");
        type(login, R.id.login_text_pwd, "wrong1");
        login.findViewById(R.id.login_button_login).performClick();
        // A wrong password comes back as an error that the Application turns into this toast text;
        // waitForToast polls because the reply arrives after the click returns.
        waitForToast("操作失败密码错误");

        // Seeds a session (user 7, token "key") that the server does not accept, so the message
        // center's first request is answered with the login-first error.
        config().edit().putString("COOKIE_INFO_USERNAME", "13800000000").putString("COOKIE_INFO_ROLENAME", "demo")
                .putLong("COOKIE_TOKEN_USERID", 7).putString("COOKIE_TOKEN_UNIQUETYPE", "key").commit();
        Robolectric.buildActivity(MessageCenterActivity.class).setup();
        waitForToast("操作失败请先登录");
        // The login-first handling has to drop every session key; a leftover user id or token
        // would let the next launch act as logged in.
        assertFalse(config().contains("COOKIE_INFO_USERNAME"));
        assertFalse(config().contains("COOKIE_INFO_ROLENAME"));
        assertFalse(config().contains("COOKIE_TOKEN_USERID") || config().contains("COOKIE_TOKEN_UNIQUETYPE"));
        // the login screen stays open instead of skipping to the host with the dropped token
        assertFalse(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
        // lastStarted is the restart of the host; action 2 opens it on the Me tab, and
        // getIntExtra's default of 0 makes a missing extra fail here too.
        Intent main = OldTcp.lastStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("action", 0));
    }

    /** Root registration (with its rule page), password reset and login over TCP. */
    @Test
    public void registerResetPasswordAndLogIn() throws Exception {
        OldTcp.start();
        // A number no other test uses, so registration is not refused as already taken.
        String mobile = "13712340020";
        ActivityController<RegisterActivity> rc = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = rc.get();
        AccountTest.assertLabelled(register, R.id.regist_button_sendIdentityCode, R.id.regist_text_mobile, R.id.regist_text_identityCode, R.id.regist_text_pwd);
        // The rule link must start RegisterRule; started reads the class name of the next activity
        // this screen started.
        register.findViewById(R.id.register_rule).performClick();
        assertEquals(RegisterRule.class.getName(), started(register));
        type(register, R.id.regist_text_mobile, mobile);
        // The code is only known once the server has handled the send-code request, so the test
        // polls the server for it and types back what it issued.
        register.findViewById(R.id.regist_button_sendIdentityCode).performClick();
        waitFor(() -> TestApplication.server.code(mobile) != null);
        type(register, R.id.regist_text_identityCode, TestApplication.server.code(mobile));
        type(register, R.id.regist_text_pwd, "abc123");
        register.findViewById(R.id.regitry_button_regist).performClick();
        // A successful registration finishes the screen; the toast, the start of MainActivity and
        // the stored user id are checked after that.
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started(register));
        assertEquals(account(mobile).id, config().getLong("COOKIE_TOKEN_USERID", 0));
        // Runs the register screen through the rest of its lifecycle before the reset screen
        // opens, so it is not still alive while the next flow runs.
        rc.pause().stop().destroy();

        ActivityController<ForgetpasswordActivity> fc = Robolectric.buildActivity(ForgetpasswordActivity.class).setup();
        ForgetpasswordActivity forget = fc.get();
        AccountTest.assertLabelled(forget, R.id.forgetpwd_button_sendIdentityCode, R.id.forgetpwd_text_mobile, R.id.forgetpwd_text_identityCode, R.id.forgetpwd_text_newpwd);
        type(forget, R.id.forgetpwd_text_mobile, mobile);
        forget.findViewById(R.id.forgetpwd_button_sendIdentityCode).performClick();
        waitFor(() -> TestApplication.server.code(mobile) != null);
        type(forget, R.id.forgetpwd_text_identityCode, TestApplication.server.code(mobile));
        type(forget, R.id.forgetpwd_text_newpwd, "xyz789");
        // The reset finishes the screen and sends the user to LoginActivity, not straight into the
        // host.
        forget.findViewById(R.id.forgetpwd_button_restpwd).performClick();
        waitFor(forget::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(forget));
        fc.pause().stop().destroy();

        // Clearing the preferences removes the session, so the login below starts from nothing and
        // proves the new password works; OldTcp.login returns the user id the server replied with.
        config().edit().clear().commit();
        assertEquals(account(mobile).id, OldTcp.login(mobile, "xyz789"));
        assertEquals("xyz789", config().getString("COOKIE_INFO_PASSWORD", null));
    }

    /** The root host with views/: highlights from a TCP reply, detail, collect, the collect list, a nickname edit. */
    @Test
    public void hostShowsHighlightsDetailCollectsAndEditsTheProfile() throws Exception {
        OldTcp.start();
        // Peer.register creates the account over its own connection; closing it leaves only the
        // app's link, and "123456" is the password the login below uses for such accounts.
        Peer.register("13712340021", "host21").close();
        OldTcp.login("13712340021", "123456");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView highlights = (ListView) host.findViewById(R.id.highlight_mainlist);
        // The host requests the highlight list on setup; polling until the adapter has a row waits
        // for that reply.
        waitFor(() -> highlights.getAdapter().getCount() > 0);
        QiNiuProto.Resource first = (QiNiuProto.Resource) highlights.getAdapter().getItem(0);
        // A null view and id 0 are passed because only the position is needed to pick the
        // resource.
        highlights.performItemClick(null, 0, 0);
        TextView title = waitForView(host, R.id.moviedetail_moviename);
        waitFor(() -> first.getTitle().equals(title.getText().toString()));
        // a like first leaves the collect state alone
        host.findViewById(R.id.movie_detail_like).performClick();
        ShadowLooper.idleMainLooper();
        host.findViewById(R.id.movie_detail_collect).performClick();
        // The cast boxes the id as a Long before contains is called, since a boxed Integer never
        // equals a Long of the same value.
        waitFor(() -> account("13712340021").collects.contains((long) first.getId()));

        // The tab bar is found by position: the third child of the content area's parent, whose
        // fourth child is the tab holding the me_fav entry.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.real_tab_content).getParent()).getChildAt(2);
        tabs.getChildAt(3).performClick();
        waitForView(host, R.id.me_fav).performClick();
        // The collect list is a new view after the fragment switch, so it is waited for before its
        // adapter is read.
        ListView collects = waitForView(host, R.id.collect_listview);
        waitFor(() -> collects.getAdapter().getCount() == 1);
        assertEquals(first.getId(), ((QiNiuProto.Resource) collects.getAdapter().getItem(0)).getId());

        // Back leaves the collect list and returns to the Me page, whose nickname entry is clicked
        // next.
        host.onBackPressed();
        waitForView(host, R.id.me_nickname).performClick();
        waitForView(host, R.id.me_info_Name).performClick();
        TextView name = waitForView(host, R.id.setnickname);
        name.setText("host21b");
        host.findViewById(R.id.button).performClick();
        waitForToast("昵称修改成功");
        // The nickname change is checked both on the server and in the local session key.
        assertEquals("host21b", account("13712340021").roleName);
        assertEquals("host21b", config().getString("COOKIE_INFO_ROLENAME", null));

        waitForView(host, R.id.me_info_signature).performClick();
        // The signature editor reuses the setnickname id, so the test waits until
        // SetSignatureFragment is the content; looking the field up sooner could return the
        // nickname editor's field.
        waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.real_tab_content) instanceof SetSignatureFragment);
        EditText signature = (EditText) host.findViewById(R.id.setnickname);
        signature.setText("signed 21");
        host.findViewById(R.id.button).performClick();
        waitFor(() -> "signed 21".equals(account("13712340021").signature));
    }

    /**
     * Polls until a view with this id exists, then returns it cast to whatever type the caller
     * assigns it to; the cast is unchecked, so a wrong type fails at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T waitForView(android.app.Activity activity, int id) throws Exception {
        waitFor(() -> activity.findViewById(id) != null);
        return (T) activity.findViewById(id);
    }

    /** A friend request handled in the message center, the friend list, chat both ways, find friends and a profile's add. */
    @Test
    public void friendsRequestsChatAndFindFriends() throws Exception {
        OldTcp.start();
        Peer.register("13712340220", "anna22").close();
        // me is the app user's server id, the target of Bob's request and chat.
        long me = OldTcp.login("13712340220", "123456");
        // Both peers are closed by try-with-resources when the test ends, pass or fail.
        try (Peer bob = Peer.register("13712340221", "bob22"); Peer cara = Peer.register("13712340222", "cara22")) {
            bob.send(FriendShipProto.AddFriendsCGMessage.newBuilder().setUserId(me).build());
            // Waiting for the server's success reply makes sure the request is stored before the
            // message center asks for it.
            bob.await(SystemProto.SuccessMessage.getDefaultInstance());

            MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
            RecyclerView requests = (RecyclerView) center.findViewById(R.id.messagecenter_header_content);
            waitFor(() -> requests.getAdapter().getItemCount() > 0);
            // The RecyclerView only creates row views once measured and laid out; without this
            // getChildAt(0) would return null.
            requests.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            requests.layout(0, 0, 480, 800);
            requests.getChildAt(0).performClick();
            // The row starts the detail screen with Bob's id as the userId extra, and that intent
            // is used to build the screen by hand.
            Intent detail = OldTcp.lastStarted();
            assertEquals(bob.id, detail.getLongExtra("userId", 0));
            MessageDetailActivity reply = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
            reply.findViewById(R.id.messagedetail_button_accept).performClick();
            waitFor(() -> account("13712340220").friends.contains(bob.id));

            MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
            host.changeFragmentContent(new FriendsFragment());
            ExpandableListView friends = waitForView(host, R.id.friends_list);
            waitFor(() -> friends.getExpandableListAdapter() != null);
            // The first friend sits at flat position 1: position 0 is the header of the expanded
            // group 0 and its first child follows it.
            friends.expandGroup(0);
            friends.performItemClick(null, 1, 0);
            Intent chatIntent = OldTcp.lastStarted();
            assertEquals(ChatingActivity.class.getName(), chatIntent.getComponent().getClassName());
            ChatingActivity chat = Robolectric.buildActivity(ChatingActivity.class, chatIntent).setup().get();
            TextView box = (TextView) chat.findViewById(R.id.chating_header_msg);
            box.setText("hi bob");
            box.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // Waits for the outgoing queue to drain, so the chat has been handed to the link
            // before Bob waits for it.
            waitFor(NativeBridgeService.MessageQue::isEmpty);
            ChatProto.ChatGCMessage got = bob.await(ChatProto.ChatGCMessage.getDefaultInstance());
            assertEquals(me, got.getFrom());
            assertEquals("hi bob", got.getChatContent());
            bob.send(ChatProto.ChatCGMessage.newBuilder().setChatTo(me).setChatContent("hi anna").build());
            RecyclerView lines = (RecyclerView) chat.findViewById(R.id.chating_header_content);
            // Two lines: the one sent to Bob and Bob's reply, which the server pushes to the open
            // chat.
            waitFor(() -> lines.getAdapter().getItemCount() == 2);

            FindFriendsActivity find = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
            EditText search = (EditText) find.findViewById(R.id.searchfriend_text_content);
            search.setText("cara22");
            search.onEditorAction(EditorInfo.IME_ACTION_SEND);
            ListView found = (ListView) find.findViewById(R.id.findFriends_resultlist);
            waitFor(() -> found.getAdapter().getCount() == 1);
            // The search box must still be enabled after the result arrives.
            assertTrue(search.isEnabled());
            found.performItemClick(null, 0, 0);
            ProfiileActivity profile = Robolectric.buildActivity(ProfiileActivity.class, OldTcp.lastStarted()).setup().get();
            // Cleared so waitForToast can only match a toast shown after this click.
            ShadowToast.reset();
            profile.findViewById(R.id.profile_button_addfriend).performClick();
            waitForToast("添加好友成功");
            // Opened from the search results, a sent request returns to FindFriendsActivity.
            assertEquals(FindFriendsActivity.class.getName(), started(profile));
            cara.send(FriendShipProto.RequestFriendsCGMessage.getDefaultInstance());
            // Cara asks the server for her pending requests; the first sender listed must be the
            // app user, proving the add reached the server.
            assertEquals(me, cara.await(FriendShipProto.RequestFriendsGCMessage.getDefaultInstance()).getUsers(0).getUserId());
            // opened from another screen, back and a sent request close the profile
            Intent elsewhere = new Intent(RuntimeEnvironment.getApplication(), ProfiileActivity.class).putExtra("userInfo", profile.getIntent().getBundleExtra("userInfo"));
            ProfiileActivity other = Robolectric.buildActivity(ProfiileActivity.class, elsewhere).setup().get();
            other.findViewById(R.id.profile_header_goBack).performClick();
            assertTrue(other.isFinishing());
            ProfiileActivity sent = Robolectric.buildActivity(ProfiileActivity.class, elsewhere).setup().get();
            // Cleared again because the same success text was already shown by the first add.
            ShadowToast.reset();
            sent.findViewById(R.id.profile_button_addfriend).performClick();
            waitForToast("添加好友成功");
            assertTrue(sent.isFinishing());
        }
    }

    /** The boot receiver starts NativeBridgeService, whose link the root guide and SystemMsg use. */
    @Test
    public void bootStartsTheBridgeAndTheGuideAndSystemMsgRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the next started service can only come from the boot broadcast.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Delivers the broadcast to its receiver on the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals(NativeBridgeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        OldTcp.start();

        GuidPageActivity guide = Robolectric.buildActivity(GuidPageActivity.class).setup().get();
        // Advances the main looper by two seconds so work posted with a delay up to then runs; the
        // guide's image is expected hidden after it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, guide.findViewById(R.id.guid_imageview).getVisibility());
        // the start button shows on the last page only
        assertFalse(guide.findViewById(R.id.guidpage_start).isShown());
        ((ViewPager) guide.findViewById(R.id.guidpage_vp)).setCurrentItem(2);
        assertTrue(guide.findViewById(R.id.guidpage_start).isShown());
        guide.findViewById(R.id.guidpage_start).performClick();
        // The start button records firstlog = 1 in config before opening the host.
        assertEquals(1, config().getInt("firstlog", 0));
        assertEquals(MainActivity.class.getName(), started(guide));

        SystemMsg systemMsg = Robolectric.buildActivity(SystemMsg.class).setup().get();
        systemMsg.init();
        // Seeds a session the server rejects, so the friend list request sent below comes back as
        // the login-first error.
        config().edit().putString("COOKIE_INFO_USERNAME", "13800000000").putLong("COOKIE_TOKEN_USERID", 7).commit();
        NativeBridgeService.sendMessage(FriendShipProto.FriendListCGMessage.getDefaultInstance());
        waitFor(() -> !config().contains("COOKIE_INFO_USERNAME"));
        assertFalse(config().contains("COOKIE_TOKEN_USERID"));
        assertEquals("操作失败请先登录", ShadowToast.getTextOfLatestToast());
        boolean fromSystemMsg = false;
        // Drains every activity started so far; intents carrying an "action" extra are host
        // restarts, so any intent without one counts as a start made through SystemMsg.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) fromSystemMsg |= !i.hasExtra("action");
        assertTrue(fromSystemMsg);
    }
}
