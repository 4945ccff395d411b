/*
 * Checks the rules and error paths the old screens depend on: input validation before sending, a
 * refused number or nickname, the category filter, the two-per-row resource adapter, play history,
 * the blacklist, the login-first restart and a searched video's detail layout. It reuses account,
 * config and waitForView from OldJobsTest and the OldTcp helpers; as there, each networked test
 * opens the TCP link first and polls for asynchronous replies. rows and firstRow read a two-column
 * RecyclerView as "left|right" strings, rows by laying the whole list out and firstRow by binding
 * one holder directly.
 */
package androidapp.sunovo.com.huanwei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.adapter.ResourceChoiceAdapter;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.ui.fragment.TabsTest;
import androidapp.sunovo.com.huanwei.views.FindMoviesFragment;
import androidapp.sunovo.com.huanwei.views.FriendsFragment;
import androidapp.sunovo.com.huanwei.views.MeFragment;
import androidapp.sunovo.com.huanwei.views.MessageDetailActivity;
import androidapp.sunovo.com.huanwei.views.ResourceFilmFragment;

import com.elravan.Native.NativeBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.util.ArrayList;

import static androidapp.sunovo.com.huanwei.OldJobsTest.account;
import static androidapp.sunovo.com.huanwei.OldJobsTest.config;
import static androidapp.sunovo.com.huanwei.OldJobsTest.waitForView;
import static androidapp.sunovo.com.huanwei.OldTcp.Peer;
import static androidapp.sunovo.com.huanwei.OldTcp.type;
import static androidapp.sunovo.com.huanwei.OldTcp.waitFor;
import static androidapp.sunovo.com.huanwei.OldTcp.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules and error paths the old screens' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class OldRulesTest {

    /**
     * Each bad input must be caught on the device, with a toast and nothing left in the outgoing
     * queue.
     */
    @Test
    public void inputIsCheckedBeforeAnythingIsSent() throws Exception {
        OldTcp.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty mobile number is refused before login is sent.
        login.findViewById(R.id.login_button_login).performClick();
        waitForToast("手机号码不能为空");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.regist_text_mobile, "13712340030");
        type(register, R.id.regist_text_identityCode, "123456");
        type(register, R.id.regist_text_pwd, "12345");
        register.findViewById(R.id.regitry_button_regist).performClick();
        // A five-character password is refused even with a number and code filled in.
        waitForToast("密码小于6位");
        // Binding port 0 gets a free port and closing it leaves that port with no listener, so
        // pointing the native link there makes the send-code request fail to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        NativeBridge.InitNetTCP("127.0.0.1", closed.getLocalPort());
        register.findViewById(R.id.regist_button_sendIdentityCode).performClick();
        // With the send failing, the button must still be enabled so the user can try again.
        assertTrue(register.findViewById(R.id.regist_button_sendIdentityCode).isEnabled());
        ForgetpasswordActivity forget = Robolectric.buildActivity(ForgetpasswordActivity.class).setup().get();
        type(forget, R.id.forgetpwd_text_mobile, "1371234");
        forget.findViewById(R.id.forgetpwd_button_restpwd).performClick();
        // Seven digits is not accepted as a mobile number.
        waitForToast("手机号码不正确");
        // None of the rejected inputs queued a message.
        assertTrue(NativeBridgeService.MessageQue.isEmpty());
    }

    @Test
    public void aTakenNumberGetsNoCode() throws Exception {
        OldTcp.start();
        // Registers the number first, so the register screen's code request finds it taken.
        Peer.register("13712340031", "rule31").close();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.regist_text_mobile, "13712340031");
        register.findViewById(R.id.regist_button_sendIdentityCode).performClick();
        waitForToast("该手机号已经注册过");
        // The server issued no code for the taken number, and the button stays usable.
        assertEquals(null, TestApplication.server.code("13712340031"));
        assertTrue(register.findViewById(R.id.regist_button_sendIdentityCode).isEnabled());
    }

    /** A category page lists its category's videos from a RequestResources reply; a filter choice replaces them. */
    @Test
    public void aCategoryPageListsItsVideosAndAFilterReplacesThem() throws Exception {
        OldTcp.start();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.changeFragmentContent(new ResourceFilmFragment());
        // The fragment's list is created after the switch, so it is waited for.
        RecyclerView list = waitForView(host, R.id.resource_film_recyclerlist);
        // Titles come from the server's store for videos 103 and 104, which the film category
        // lists first.
        String film = title(103), overseasFilm = title(104);
        waitFor(() -> firstRow(list).equals(film + "|" + overseasFilm));
        ((RadioButton) host.findViewById(R.id.resource_choice_area_2)).setChecked(true);
        // Before filtering both videos share the first row; after choosing the second area only
        // video 104 is left, alone on its row with an empty right slot.
        waitFor(() -> firstRow(list).equals(overseasFilm + "|"));
    }

    /** The two-a-row list keeps its rows in step with the flat list as resources join and leave it. */
    @Test
    public void resourceRowsStayPairsAsResourcesComeAndGo() {
        // A plain activity hosts the adapter, so rows are built from real layouts without any
        // server.
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ResourceChoiceAdapter adapter = new ResourceChoiceAdapter("rows", activity, new ArrayList<>());
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Splitting "abc" on the empty string gives the three one-letter titles a, b and c.
        for (String t : "abc".split("")) adapter.add(QiNiuProto.Resource.newBuilder().setTitle(t).build());
        // Three resources make two rows: a with b, then c with an empty right slot.
        assertEquals("a|b c|", rows(list));
        for (String t : "def".split("")) adapter.add(QiNiuProto.Resource.newBuilder().setTitle(t).build());
        assertEquals("a|b c|d e|f", rows(list));
        // remove takes a flat resource index: removing index 2 (c) shifts d, e and f back by one,
        // so every row after the first re-pairs as "d|e" and "f|".
        adapter.remove(2);
        assertEquals("a|b d|e f|", rows(list));
        // Index 2 is now d, leaving a, b, e and f as two full rows.
        adapter.remove(2);
        assertEquals("a|b e|f", rows(list));
        // Index 3 is f, so e is left alone with an empty right slot.
        adapter.remove(3);
        assertEquals("a|b e|", rows(list));
    }

    /** Each row the laid-out list shows, as "left|right", space-separated. */
    static String rows(RecyclerView list) {
        // A 4000-pixel height lays out every row, so findViewByPosition finds each one; a shorter
        // list could leave later rows without a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        StringBuilder rows = new StringBuilder();
        // The loop runs over rows as the adapter counts them, not over resources.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            rows.append(i == 0 ? "" : " ").append(((TextView) row.findViewById(R.id.double_item_first_title)).getText())
                    .append("|").append(((TextView) row.findViewById(R.id.double_item_second_title)).getText());
        }
        return rows.toString();
    }

    static String title(long video) {
        // Reads the "title" field of the video's JSON record in the server's store.
        return TestApplication.server.store.video(video).get("title").getAsString();
    }

    /** The titles shown in the list's first row (two videos a row). */
    @SuppressWarnings("unchecked")
    static String firstRow(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // An empty list gives an empty string instead of an exception, so waitFor keeps polling
        // while the reply is pending.
        if (adapter.getItemCount() == 0) return "";
        // Creates and binds a holder directly, which needs no measure or layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.double_item_first_title)).getText() + "|"
                + ((TextView) row.itemView.findViewById(R.id.double_item_second_title)).getText();
    }

    /** Play in the detail screen records history; the history list shows it and deletes it on the server. */
    @Test
    public void playingRecordsHistoryWhichTheListDeletes() throws Exception {
        OldTcp.start();
        Peer.register("13712340034", "rule34").close();
        OldTcp.login("13712340034", "123456");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView highlights = (ListView) host.findViewById(R.id.highlight_mainlist);
        waitFor(() -> highlights.getAdapter().getCount() > 0);
        QiNiuProto.Resource first = (QiNiuProto.Resource) highlights.getAdapter().getItem(0);
        highlights.performItemClick(null, 0, 0);
        TextView title = waitForView(host, R.id.moviedetail_moviename);
        waitFor(() -> first.getTitle().equals(title.getText().toString()));
        // Play must start the player with the 1080p HLS URL and, through the server, add the video
        // to the history.
        host.findViewById(R.id.moviedetailer_movieplayer).performClick();
        assertEquals(first.getVersions().getM1080P().getHlsUrl(), OldTcp.lastStarted().getStringExtra("url"));
        waitFor(() -> account("13712340034").histories.contains((long) first.getId()));

        host.changeFragmentContent(new MeFragment());
        waitForView(host, R.id.me_history).performClick();
        ListView histories = waitForView(host, R.id.collect_listview);
        waitFor(() -> histories.getAdapter().getCount() == 1);
        // A long click on the only row opens a dialog whose negative button deletes; the entry
        // must then leave both the server and the list.
        histories.getAdapter().getView(0, null, histories).performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> account("13712340034").histories.isEmpty() && histories.getAdapter().getCount() == 0);
    }

    /** A request answered with "blacklist" puts the sender in the friends screen's blacklist, from which a tap removes it. */
    @Test
    public void aBlacklistedSenderIsListedAndCanBeRemoved() throws Exception {
        OldTcp.start();
        Peer.register("13712340035", "rule35").close();
        long me = OldTcp.login("13712340035", "123456");
        try (Peer eve = Peer.register("13712340036", "rule36")) {
            eve.send(FriendShipProto.AddFriendsCGMessage.newBuilder().setUserId(me).build());
            eve.await(SystemProto.SuccessMessage.getDefaultInstance());
            // The detail screen is built directly with Eve's id as the userId extra.
            Intent detail = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("userId", eve.id);
            Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get()
                    .findViewById(R.id.messagedetail_button_toblacklist).performClick();
            waitFor(() -> account("13712340035").black.contains(eve.id));

            MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
            host.changeFragmentContent(new FriendsFragment());
            ExpandableListView friends = waitForView(host, R.id.friends_list);
            waitFor(() -> friends.getExpandableListAdapter() != null);
            // Group 1 of the friends list is the blacklist, and it must hold Eve alone.
            assertEquals(1, friends.getExpandableListAdapter().getChildrenCount(1));
            friends.expandGroup(1);
            // With group 0 collapsed, position 0 is its header, 1 the header of group 1 and 2
            // Eve's row under it; confirming the dialog's positive button removes her.
            friends.performItemClick(null, 2, 0);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> account("13712340035").black.isEmpty());
        }
    }

    /** "Login first" while the host is open finishes it and opens a new one on the Me tab. */
    @Test
    public void loginFirstReopensTheHostOnMe() throws Exception {
        OldTcp.start();
        // No one is logged in, so the friends request that follows gets the login-first error.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.changeFragmentContent(new FriendsFragment());
        waitForToast("操作失败请先登录");
        assertTrue(host.isFinishing());
        // The intent the finishing host started is used to build the new host, which must come up
        // on MeFragment.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, OldTcp.lastStarted()).setup().get();
        waitFor(() -> again.getSupportFragmentManager().findFragmentById(R.id.real_tab_content) instanceof MeFragment);
    }

    /** A 2D video found by the typed movie search: its detail shows type and area, keeps its buttons and comments on an 800-pixel screen, and plays in the flat player. */
    @Test
    public void aSearchedTwoDVideoShowsItsDetailOnScreenAndPlaysFlat() throws Exception {
        OldTcp.start();
        Peer.register("13712340039", "rule39").close();
        OldTcp.login("13712340039", "123456");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.changeFragmentContent(new FindMoviesFragment());
        EditText box = waitForView(host, R.id.searchMovies_text_content);
        box.setText("Desert");
        // The search runs on an Enter key-down event, not an editor action.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = (RecyclerView) host.findViewById(R.id.test_recyclerView);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        // Holder type 0 is created and bound by hand to reach the result's image without a layout
        // pass.
        RecyclerView.ViewHolder row = found.getAdapter().createViewHolder(found, 0);
        found.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.test_iv1).performClick();

        // The result starts a new MainActivity carrying the detail, built here from that intent.
        MainActivity detail = Robolectric.buildActivity(MainActivity.class, OldTcp.lastStarted()).setup().get();
        TextView title = waitForView(detail, R.id.moviedetail_moviename);
        // Video 104 is the one the search finds.
        waitFor(() -> title(104).equals(title.getText().toString()));
        // Waiting for the StarPortrait grid's adapter means the detail reply has been applied
        // before type and area are read.
        waitFor(() -> ((GridView) detail.findViewById(R.id.StarPortrait)).getAdapter() != null);
        assertEquals("Movies Action", ((TextView) detail.findViewById(R.id.moviedetail_movietype)).getText().toString().trim());
        assertEquals("Overseas", ((TextView) detail.findViewById(R.id.moviedetail_moviearea)).getText().toString().trim());
        // TabsTest.layout lays the screen out 800 pixels high, so the checks below see real sizes
        // and positions.
        TabsTest.layout(detail, 800);
        for (int id : new int[]{R.id.movie_back, R.id.movie_detail_like, R.id.movie_detail_collect, R.id.movie_detail_show_comment}) {
            View button = detail.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // Each button must have a height and end at or above the 800-pixel bottom edge, that
            // is, sit fully on screen.
            assertTrue(button.getHeight() > 0 && at[1] + button.getHeight() <= 800);
        }
        assertTrue(detail.findViewById(R.id.moviedetail_allcomment).getHeight() > 0);
        detail.findViewById(R.id.moviedetailer_movieplayer).performClick();
        // A 2D video plays in FakePlayerActivity, the flat player.
        assertEquals(FakePlayerActivity.class.getName(), OldTcp.lastStarted().getComponent().getClassName());
    }

    @Test
    public void aTakenNicknameIsRefusedAndNotStored() throws Exception {
        OldTcp.start();
        Peer.register("13712340037", "rule37").close();
        Peer.register("13712340038", "rule38").close();
        OldTcp.login("13712340037", "123456");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.changeFragmentContent(new MeFragment());
        waitForView(host, R.id.me_nickname).performClick();
        waitForView(host, R.id.me_info_Name).performClick();
        TextView name = waitForView(host, R.id.setnickname);
        // rule38 already belongs to the second account.
        name.setText("rule38");
        host.findViewById(R.id.button).performClick();
        waitForToast("操作失败该昵称已被使用");
        // The refusal must leave the old name both on the server and in the local session key.
        assertEquals("rule37", account("13712340037").roleName);
        assertEquals("rule37", config().getString("COOKIE_INFO_ROLENAME", null));
    }
}
