/*
 * Runs the friendship and chat flows end to end at message level: messages go out through
 * NativeBridgeService's queue and replies come back to the on(...) overloads registered with
 * ProtoMessageHelper, which collect them in got. A second account on a raw socket, an OldTcp.Peer,
 * plays the other side. send drives the service loop until the queue drains; received drives it
 * until a message of the wanted type has arrived and takes it out of got. listen must run before
 * the replies it should catch.
 */
package androidapp.sunovo.com.huanwei;

import androidapp.sunovo.com.huanwei.model.message.ChatProto;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.protodata.datacache.ChatingCache;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.HeartUtil;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import com.google.protobuf.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static androidapp.sunovo.com.huanwei.OldTcp.Peer;
import static androidapp.sunovo.com.huanwei.OldTcp.waitFor;
import static org.junit.Assert.assertEquals;

/** The old transport at message level: NativeBridgeService over the native library to TestApplication.server, with a plain-socket second client. */
@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTransportTest {
    /**
     * Replies in arrival order; received removes what it returns, so a later wait for the same
     * type needs a new message.
     */
    final List<Message> got = new ArrayList<>();

    /**
     * ProtoMessageHelper is handed the name "on" with each registered type, so every type in
     * listen needs a matching overload here.
     */
    public void on(LoginProto.LoginGCMessage m) {
        got.add(m);
    }

    public void on(SystemProto.SuccessMessage m) {
        got.add(m);
    }

    public void on(FriendShipProto.RequestFriendsGCMessage m) {
        got.add(m);
    }

    public void on(FriendShipProto.FriendListGCMessage m) {
        got.add(m);
    }

    public void on(FriendShipProto.SearchListGCMessage m) {
        got.add(m);
    }

    public void on(ChatProto.ChatNotFriendGCMessage m) {
        got.add(m);
    }

    public void on(ChatProto.ChatListGCMessage m) {
        got.add(m);
    }

    /** Listens, as the old screens do, through com.dalvora's ProtoMessageHelper. */
    void listen() {
        for (Class<?> type : new Class<?>[]{LoginProto.LoginGCMessage.class, SystemProto.SuccessMessage.class,
                FriendShipProto.RequestFriendsGCMessage.class, FriendShipProto.FriendListGCMessage.class, FriendShipProto.SearchListGCMessage.class,
                ChatProto.ChatNotFriendGCMessage.class, ChatProto.ChatListGCMessage.class}) {
            ProtoMessageHelper.registerCallback(new CallBack(this, "on", type));
        }
    }

    /** Queues a message on the service and runs its loop until it is sent. */
    static void send(Message m) throws Exception {
        // Returns once the queue is empty, i.e. the loop has taken the message off it; the reply
        // is not awaited here.
        NativeBridgeService.sendMessage(m);
        waitFor(NativeBridgeService.MessageQue::isEmpty);
    }

    @SuppressWarnings("unchecked")
    <T extends Message> T received(Class<T> type) throws Exception {
        // Polls through OldTcp.waitFor, which fails the test after 500 rounds without a message of
        // this type.
        waitFor(() -> got.stream().anyMatch(type::isInstance));
        Message m = got.stream().filter(type::isInstance).findFirst().get();
        // Removes only the first match, so two replies of one type are consumed by two calls, in
        // arrival order.
        got.remove(m);
        return (T) m;
    }

    @Test
    public void blackListRefusesChatAndRequestsUntilRemovedThenFriendsChat() throws Exception {
        OldTcp.start();
        listen();
        // Registering through a Peer and closing it leaves ann's account for the service under
        // test to log into.
        Peer.register("13712345601", "ann56").close();
        send(LoginProto.LoginCGMessage.newBuilder().setLoginType(1).setAccount("13712345601").setPassword("123456").build());
        long ann = received(LoginProto.LoginGCMessage.class).getToken().getUserId();
        try (Peer ben = Peer.register("13712345602", "ben56")) {
            ben.send(FriendShipProto.AddFriendsCGMessage.newBuilder().setUserId(ann).build());
            ben.await(SystemProto.SuccessMessage.getDefaultInstance());
            assertEquals(ben.id, received(FriendShipProto.RequestFriendsGCMessage.class).getUsers(0).getUserId());
            // Reply code 2 puts ben on ann's black list, as the following friend list's black
            // users confirm.
            send(FriendShipProto.ReplyFriendCGMessage.newBuilder().setUserId(ben.id).setAgreeOrDisagreeOrBlack(2).build());
            received(SystemProto.SuccessMessage.class);
            send(FriendShipProto.FriendListCGMessage.getDefaultInstance());
            assertEquals(ben.id, received(FriendShipProto.FriendListGCMessage.class).getBlackUsers(0).getUserId());
            send(ChatProto.ChatCGMessage.newBuilder().setChatTo(ben.id).setChatContent("hi").build());
            // A chat to a blacklisted user is answered with ChatNotFriendGCMessage.
            received(ChatProto.ChatNotFriendGCMessage.class);
            ben.send(FriendShipProto.AddFriendsCGMessage.newBuilder().setUserId(ann).build());
            // While blacklisted, ben's new request gets a SystemMessage with content "10011"
            // rather than a SuccessMessage.
            assertEquals("10011", ben.await(SystemProto.SystemMessage.getDefaultInstance()).getContent());

            // Once ben is off the black list his next request reaches ann, and reply code 1 makes
            // them friends with an empty black list.
            send(FriendShipProto.DeleteBlacklistCGMessage.newBuilder().setUserId(ben.id).build());
            received(SystemProto.SuccessMessage.class);
            ben.send(FriendShipProto.AddFriendsCGMessage.newBuilder().setUserId(ann).build());
            ben.await(SystemProto.SuccessMessage.getDefaultInstance());
            received(FriendShipProto.RequestFriendsGCMessage.class);
            send(FriendShipProto.ReplyFriendCGMessage.newBuilder().setUserId(ben.id).setAgreeOrDisagreeOrBlack(1).build());
            received(SystemProto.SuccessMessage.class);
            send(FriendShipProto.FriendListCGMessage.getDefaultInstance());
            FriendShipProto.FriendListGCMessage friends = received(FriendShipProto.FriendListGCMessage.class);
            assertEquals(ben.id, friends.getUsers(0).getUserId());
            assertEquals(0, friends.getBlackUsersCount());

            send(ChatProto.ChatCGMessage.newBuilder().setChatTo(ben.id).setChatContent("hi ben").build());
            assertEquals("hi ben", ben.await(ChatProto.ChatGCMessage.getDefaultInstance()).getChatContent());
            ben.send(ChatProto.ChatCGMessage.newBuilder().setChatTo(ann).setChatContent("hi ann").build());
            // Ben's chat reaches ann through the service and lands in ChatingCache under his id,
            // its text being the last entry.
            waitFor(() -> ChatingCache.CHATCACHE.containsKey(ben.id));
            assertEquals("hi ann", ChatingCache.CHATCACHE.get(ben.id).getLast().chatContent);
            send(ChatProto.ChatListCGMessage.getDefaultInstance());
            assertEquals(2, received(ChatProto.ChatListGCMessage.class).getChatListCount());
            send(FriendShipProto.SearchUserByNameCGMessage.newBuilder().setName("ben56").build());
            assertEquals(ben.id, received(FriendShipProto.SearchListGCMessage.class).getUsers(0).getUserId());
        }
    }

    @Test
    public void aLostHeartbeatReconnectsAndLogsInAgainByToken() throws Exception {
        // Cara is registered before the link starts, then logged in through the LoginActivity
        // screen, which stores her id.
        Peer.register("13712345603", "cara57").close();
        OldTcp.start();
        long cara = OldTcp.login("13712345603", "123456");
        // Listening starts after that login, so the LoginGCMessage awaited below comes from the
        // later re-login.
        listen();
        // A last interaction time of 0 makes the heartbeat look lost; the test expects a reconnect
        // and a login by token answered with cara's id.
        HeartUtil.instance.updateInteractionTime(0);
        assertEquals(cara, received(LoginProto.LoginGCMessage.class).getToken().getUserId());
        send(FriendShipProto.FriendListCGMessage.getDefaultInstance());
        received(FriendShipProto.FriendListGCMessage.class);
    }
}
