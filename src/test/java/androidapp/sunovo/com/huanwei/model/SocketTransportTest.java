/*
 * Exercises the socket-backed models end to end against the in-process server reached through
 * TestApplication.server. Each test first calls connect. It registers this instance's on* methods
 * with ProtoMessageHelper, so pushed login, token-error, system and heartbeat messages fill the
 * shared fields. It then builds SocketMessageService under Robolectric, hands its binder to the
 * application's bind and waits for the automatic login. Requests go through a model singleton with
 * a Reply: ok polls until data arrives, and refused polls until a new SystemMessage arrives.
 * disconnect unregisters the callbacks, destroys the service and pauses the heartbeat singleton
 * after every test.
 */
package androidapp.sunovo.com.huanwei.model;

import android.app.Application;
import android.content.ComponentName;

import androidapp.sunovo.com.huanwei.TestApplication;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.model.message.CommentProto;
import androidapp.sunovo.com.huanwei.model.message.FeedbackProto;
import androidapp.sunovo.com.huanwei.model.message.HeartProto;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;

import com.elravan.network.CallBack;
import com.elravan.network.HeartUtil;
import com.elravan.network.ProtoMessageHelper;
import com.elravan.network.service.SocketMessageService;
import com.google.gson.Gson;
import com.google.protobuf.GeneratedMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The socket models and the new TCP transport (SocketManager, SocketMessageService, OnlineClient) against TestApplication.server. */
@RunWith(RobolectricTestRunner.class)
public class SocketTransportTest {
    /**
     * Every pushed LoginGCMessage is appended here; tests read index 0 as the session the
     * connection set up, and the token test clears the list before reconnecting so index 0 becomes
     * the new login.
     */
    final List<LoginProto.LoginGCMessage> logins = new ArrayList<>();
    /**
     * SystemMessage contents in arrival order; refused reads the entry at the size it saw before
     * sending, so the list must not be cleared while a request is pending.
     */
    final List<String> systems = new ArrayList<>();
    /**
     * tokenErrors counts TokenErrorGCMessage pushes and is checked exactly; beats only needs to
     * become positive.
     */
    int tokenErrors, beats;
    /**
     * Set by connect; stays null in a test that never connects, which is why disconnect checks it.
     */
    ServiceController<SocketMessageService> service;

    /**
     * Invoked through the CallBack registered in connect, which names this method by the string
     * "onLogin"; renaming it means changing that string too, and the same holds for the three
     * handlers below.
     */
    public void onLogin(LoginProto.LoginGCMessage m) {
        logins.add(m);
    }

    public void onTokenError(LoginProto.TokenErrorGCMessage m) {
        tokenErrors++;
    }

    public void onSystem(SystemProto.SystemMessage m) {
        systems.add(m.getContent());
    }

    public void onBeat(HeartProto.HeartGCMessage m) {
        beats++;
    }

    /** One model request's answer, as its SocketResponseCallback sees it. */
    static class Reply<T> extends SimpleSocketResponseCallback<T> {
        /**
         * data stays null until onLoadDate runs, and that is the condition ok polls on; error
         * holds a rejection such as IdentifyingCodeHasAccountGCMessage; system is filled by
         * onSystemMessage, while code is filled by refused and never by a callback.
         */
        T data;
        GeneratedMessage error;
        String system, code;

        public void onLoadDate(T m) {
            data = m;
        }

        public void onLoadDateError(GeneratedMessage m) {
            error = m;
        }

        public void onSystemMessage(SystemProto.SystemMessage m) {
            system = m.getContent();
        }
    }

    /**
     * Each of up to 2000 rounds idles the main looper for 30 ms of simulated time so posted
     * callbacks run, checks the condition, then sleeps 10 ms of real time so the socket threads
     * can progress; after about 20 s of sleeping it fails with "timed out".
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * The server's account store, read directly so tests can check what a request changed on the
     * server side.
     */
    static Store store() {
        return TestApplication.server.store;
    }

    /** Sends through a model and waits for its reply. */
    static <T> T ok(Consumer<Reply<T>> send) throws Exception {
        Reply<T> r = new Reply<>();
        send.accept(r);
        // Only a data reply ends the wait; a request answered with an error or a SystemMessage
        // never sets data and so ends in the timeout failure.
        waitFor(() -> r.data != null);
        return r.data;
    }

    /** Sends through a model and waits for the SystemMessage refusing it. */
    <T> Reply<T> refused(Consumer<Reply<T>> send) throws Exception {
        // The size is taken before sending, so the first message added afterwards is treated as
        // this request's answer; if two had already arrived, before is 2 and systems.get(2)
        // becomes the code. Any unrelated SystemMessage arriving in between would be picked up
        // instead.
        int before = systems.size();
        Reply<T> r = new Reply<>();
        send.accept(r);
        waitFor(() -> systems.size() > before);
        // A refused request must not also have delivered data.
        assertNull(r.data);
        r.code = systems.get(before);
        return r;
    }

    /** Starts the service as Android would for the app's binding; connecting sends the automatic login, whose reply is awaited. */
    void connect(Runnable whileConnecting) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The callbacks are registered before the service exists, so the login pushed as soon as
        // the connection opens is not missed.
        ProtoMessageHelper.registerCallback(new CallBack(this, "onLogin", LoginProto.LoginGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onTokenError", LoginProto.TokenErrorGCMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onSystem", SystemProto.SystemMessage.class));
        ProtoMessageHelper.registerCallback(new CallBack(this, "onBeat", HeartProto.HeartGCMessage.class));
        service = Robolectric.buildService(SocketMessageService.class).create();
        // Robolectric's shadow application answers bindService for this component with the created
        // service's binder, which lets the application's own bind reach this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketMessageService.class), service.get().onBind(null));
        // Runs once binding is possible but before the login is awaited; the first test sends a
        // discover request here and expects its answer after the login.
        whileConnecting.run();
        waitFor(() -> !logins.isEmpty());
    }

    @After
    public void disconnect() {
        // Callbacks are removed by owner, the service is destroyed only if connect ran, and the
        // shared heartbeat is paused so it cannot keep beating into the next test.
        ProtoMessageHelper.unRegisterCallback(this);
        if (service != null) service.destroy();
        HeartUtil.instance.pause();
    }

    /** The seed account as a stored login with the given session key. */
    static User demo(long id, String token) {
        // Builds the stored login from JSON using the bean's own field names; the token goes into
        // uniquretype, which the token test treats as the session key.
        return new Gson().fromJson("{\"userId\":" + id + ",\"uniquretype\":\"" + token + "\",\"userAcounnt\":\"13800000000\",\"password\":\"123456\"}", User.class);
    }

    @Test
    public void connectingLogsInAsVisitorSendsWhatWaitedAndBeats() throws Exception {
        Reply<ResourceProto.FindResourceGCMessage> discover = new Reply<>();
        connect(() -> DiscoverMsgModel.getInstance().descoverGetMessage(discover));
        // With no stored user, the automatic login creates a visitor account on the server.
        assertEquals("visitor", store().account(logins.get(0).getToken().getUserId()).openType);
        waitFor(() -> discover.data != null);
        assertTrue(discover.data.getResourcesCount() > 0);
        waitFor(() -> beats > 0);
        assertTrue(HeartUtil.instance.isHeartConnected());
    }

    @Test
    public void storedUserLogsInByTokenAndAfterATokenErrorByPassword() throws Exception {
        MewooApplication app = MewooApplication.getInstance();
        Store.Account demo = store().byAccount("13800000000");
        // The stored user carries a token the server does not know, so the expected sequence is
        // exactly one token error and then a password login under the same id.
        app.getSettings().saveUser(demo(demo.id, "stale"));
        connect(() -> { });
        assertEquals(1, tokenErrors);
        assertEquals(demo.id, logins.get(0).getToken().getUserId());
        // Waits until the role name from the login reply has been saved into the settings.
        waitFor(() -> logins.get(0).getRoleName().equals(MewooApplication.getInstance().getSettings().roleName.get()));

        // Stores the key the server just issued and reconnects; the token login now succeeds, so
        // tokenErrors stays at 1.
        app.getSettings().saveUser(demo(demo.id, logins.get(0).getToken().getUniqueKey()));
        logins.clear();
        app.getSocketManager().connectToService();
        waitFor(() -> !logins.isEmpty());
        assertEquals(1, tokenErrors);
        assertEquals(demo.id, logins.get(0).getToken().getUserId());
    }

    @Test
    public void signUpResetPasswordAndLogInWithIt() throws Exception {
        connect(() -> { });
        LoginModel model = LoginModel.getInstance();
        String mobile = "13900000505";
        // Type 1 asks for a sign-up code and type 2 a reset code; the code itself is read back
        // from the server, and a second type-1 request for the same number is answered with the
        // has-account error.
        ok((Reply<LoginProto.IdentifyingCodeSuccessGCMessage> r) -> model.indentityCode(r, mobile, 1));
        LoginProto.LoginGCMessage signedUp = ok((Reply<LoginProto.LoginGCMessage> r) ->
                model.singUp(r, Integer.parseInt(TestApplication.server.code(mobile)), mobile, "abc123"));
        assertEquals(store().byAccount(mobile).id, signedUp.getToken().getUserId());
        Reply<LoginProto.IdentifyingCodeSuccessGCMessage> taken = new Reply<>();
        model.indentityCode(taken, mobile, 1);
        waitFor(() -> taken.error != null);
        assertTrue(taken.error instanceof LoginProto.IdentifyingCodeHasAccountGCMessage);

        ok((Reply<LoginProto.IdentifyingCodeSuccessGCMessage> r) -> model.indentityCode(r, mobile, 2));
        ok((Reply<SystemProto.SuccessMessage> r) -> model.resetPassword(r, mobile, "xyz789", TestApplication.server.code(mobile)));
        // Once the password is reset, the old one is refused with 10003, which arrives both
        // through the registered onSystem and through the Reply's own onSystemMessage.
        Reply<LoginProto.LoginGCMessage> old = refused(r -> model.login(r, mobile, "abc123", LoginModel.LOGING_TYPE_USER));
        assertEquals("10003", old.code);
        assertEquals("10003", old.system);
        final List<String> events = new ArrayList<>();
        // LoginHelper reports through its listener; exactly one "ok" and no "error" is expected
        // for the new password.
        LoginHelper.getInstance().loginByUser(new LoginHelper.LoginListener() {
            public void onLoginSuccess() {
                events.add("ok");
            }

            public void onLoginError() {
                events.add("error");
            }
        }, mobile, "xyz789");
        waitFor(() -> !events.isEmpty());
        assertEquals(Collections.singletonList("ok"), events);
    }

    @Test
    public void resourcesDiscoverChoicenessCategorySearchInfoAndRecommend() throws Exception {
        connect(() -> { });
        ResourceModel resources = ResourceModel.getInstance();
        // The seed data yields seven choiceness entries.
        assertEquals(7, ok((Reply<ResourceProto.ChoicenessGCMessage> r) -> resources.getRecommendList(r)).getChoicenessCount());
        ResourceProto.RequestResourcesGCMessage vr = ok((Reply<ResourceProto.RequestResourcesGCMessage> r) ->
                resources.getResourceList(r, "vr", 0, 3, Collections.singletonList("vr")));
        assertEquals("vr", vr.getCategory(0));
        assertTrue(vr.getResourcesCount() > 0 && vr.getResourcesCount() <= 3);
        for (QiNiuProto.Resource v : vr.getResourcesList()) assertTrue(v.getCategoryIdsList().contains(1));
        assertTrue(ok((Reply<ResourceProto.RecommendResourcesGCMessage> r) ->
                resources.getAuthorRecommendList(r, 0, 3, Collections.singletonList("vr"))) != null);
        ok((Reply<ResourceProto.ResourceInfoGCMessage> r) -> MovieDetailModel.getInstance().MovieDetailGetMessage(r, vr.getResources(0).getId()));

        String title = vr.getResources(0).getTitle();
        // Searching by the first vr title must return it, and the reply's category reads "search".
        ResourceProto.RequestResourcesGCMessage found = ok((Reply<ResourceProto.RequestResourcesGCMessage> r) ->
                FindMovieModel.getInstance().sendFindMovieMsg(r, title));
        assertEquals("search", found.getCategory(0));
        boolean hit = false;
        for (QiNiuProto.Resource v : found.getResourcesList()) hit |= title.equals(v.getTitle());
        assertTrue(hit);
        // A blank query is refused with 10020, and an unknown resource id with 404.
        assertEquals("10020", refused((Reply<ResourceProto.RequestResourcesGCMessage> r) -> FindMovieModel.getInstance().sendFindMovieMsg(r, " ")).code);
        assertEquals("404", refused((Reply<ResourceProto.ResourceInfoGCMessage> r) -> MovieDetailModel.getInstance().MovieDetailGetMessage(r, 999999)).code);
    }

    @Test
    public void personalChangesCollectsAndHistory() throws Exception {
        connect(() -> { });
        // me is the server's live account object, so reading its fields after each request shows
        // the stored result.
        Store.Account me = store().account(logins.get(0).getToken().getUserId());
        ok((Reply<SystemProto.SuccessMessage> r) -> SetNickNameModel.getInstance().setNicknameMessage(r, "nick" + me.id));
        ok((Reply<SystemProto.SuccessMessage> r) -> SetNickNameModel.getInstance().setSignatureMessage(r, "hello"));
        ok((Reply<SystemProto.SuccessMessage> r) -> SetAddressModel.getInstance().setAddressMessage(r, "Shanghai"));
        ok((Reply<SystemProto.SuccessMessage> r) -> SetPortraitModel.getInstance().setPortraitMessage(r, 7));
        ok((Reply<SystemProto.SuccessMessage> r) -> MineInfoModel.getInstance().setAgeMessage(r, "1990-01-02"));
        ok((Reply<SystemProto.SuccessMessage> r) -> MineInfoModel.getInstance().setSexMessage(r, 1));
        // The portrait is sent as the int 7 but stored as the string "7", and sex is compared as
        // the Integer 1, hence the Object-typed list.
        assertEquals(Arrays.asList("nick" + me.id, "hello", "Shanghai", "7", "1990-01-02", 1),
                Arrays.<Object>asList(me.roleName, me.signature, me.address, me.portrait, me.birthday, me.sex));
        // A birthday that is not a date is refused with 10015.
        assertEquals("10015", refused((Reply<SystemProto.SuccessMessage> r) -> MineInfoModel.getInstance().setAgeMessage(r, "someday")).code);

        MovieDetailModel detail = MovieDetailModel.getInstance();
        // Collect and history each go add, list, delete on resource 101, so at the end both
        // server-side lists are empty again.
        ok((Reply<SystemProto.SuccessMessage> r) -> detail.SetCollectMessage(r, 101));
        assertEquals(101, ok((Reply<PersonalProto.EnshrineListGCMessage> r) -> CollectModel.getInstance().collectGetMessage(r, 0)).getResources(0).getId());
        ok((Reply<SystemProto.SuccessMessage> r) -> CollectModel.getInstance().collectDelMessage(r, Collections.singletonList(101L)));
        ok((Reply<SystemProto.SuccessMessage> r) -> detail.SendHistoryMessage(r, 101));
        assertEquals(101, ok((Reply<PersonalProto.HistoryListGCMessage> r) -> HistoryModel.getInstance().historyGetMessage(r, 0)).getResources(0).getId());
        ok((Reply<SystemProto.SuccessMessage> r) -> HistoryModel.getInstance().historyDelMessage(r, Collections.singletonList(101L)));
        assertTrue(me.collects.isEmpty() && me.histories.isEmpty());
        assertEquals("404", refused((Reply<SystemProto.SuccessMessage> r) -> detail.SetCollectMessage(r, 999999)).code);
    }

    @Test
    public void commentsStarsAndTheirErrors() throws Exception {
        connect(() -> { });
        MovieDetailModel detail = MovieDetailModel.getInstance();
        ok((Reply<SystemProto.SuccessMessage> r) -> detail.SetCommentMessage(r, 102, "great ride"));
        // The thumbs-up reply is not awaited; the star-state request that follows is expected to
        // report a star of 1.
        detail.ThumbupSetMessage(new Reply<CommentProto.ViewCommentGCMessage>(), 102);
        assertEquals(1, ok((Reply<CommentProto.ViewHistoryStarGCMessage> r) -> detail.ThumbupStateSetMessage(r, 102)).getStar());
        CommentProto.ViewCommentGCMessage comments = ok((Reply<CommentProto.ViewCommentGCMessage> r) -> detail.CommentGetMessage(r, 102, 0));
        assertTrue(comments.getTotalStar() > 0);
        boolean mine = false;
        for (int i = 0; i < comments.getCommentsCount(); i++) mine |= "great ride".equals(comments.getComments(i).getContent());
        assertTrue(mine);
        Reply<SystemProto.SuccessMessage> empty = refused(r -> detail.SetCommentMessage(r, 102, ""));
        // An empty comment is refused with -21, delivered both to the global handler and to the
        // Reply.
        assertEquals("-21", empty.code);
        assertEquals("-21", empty.system);
    }

    @Test
    public void feedbackIsAnsweredAndAnEmptyOneRefused() throws Exception {
        connect(() -> { });
        assertTrue(ok((Reply<FeedbackProto.FeedbackGCMessage> r) -> CommitOpinionModel.getInstance().sendOpinionMSG(r, "more VR films")) != null);
        // Empty feedback is refused with 10020, the same code as the blank search.
        assertEquals("10020", refused((Reply<FeedbackProto.FeedbackGCMessage> r) -> CommitOpinionModel.getInstance().sendOpinionMSG(r, "")).code);
    }
}
