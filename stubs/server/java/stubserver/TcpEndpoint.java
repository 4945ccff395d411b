// Replacement of the app server's TCP endpoint for this project: frames of int32 length (id + body),
// int32 message id and a protobuf body, ids from the messageId option of model.message classes; answers
// over the same Store as the HTTP API.
package stubserver;

import androidapp.sunovo.com.huanwei.model.message.ChatProto;
import androidapp.sunovo.com.huanwei.model.message.CommentProto;
import androidapp.sunovo.com.huanwei.model.message.EntityProto;
import androidapp.sunovo.com.huanwei.model.message.FeedbackProto;
import androidapp.sunovo.com.huanwei.model.message.FriendShipProto;
import androidapp.sunovo.com.huanwei.model.message.HeartProto;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;

import com.google.custom.Option;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.Store.Account;

public class TcpEndpoint {

    static final String PKG = "androidapp.sunovo.com.huanwei.model.message.";
    static final String[] OUTER = {"HeartProto", "SystemProto", "ChatProto", "CommentProto", "CommandProto",
            "LoginProto", "PersonalProto", "ResourceProto", "FriendShipProto", "FeedbackProto"};
    static final Map<Integer, Message> BY_ID = new HashMap<>();

    final Store store;
    final int httpPort;
    private final ServerSocket server;
    final List<Conn> conns = new CopyOnWriteArrayList<>();

    static synchronized void bind() {
        if (!BY_ID.isEmpty()) return;
        for (String outer : OUTER) {
            try {
                for (Class<?> c : Class.forName(PKG + outer).getClasses()) {
                    if (GeneratedMessage.class.isAssignableFrom(c) && Modifier.isPublic(c.getModifiers())) {
                        Message m = (Message) c.getMethod("getDefaultInstance").invoke(null);
                        int id = id(m);
                        if (id != 0) BY_ID.put(id, m);
                    }
                }
            } catch (ClassNotFoundException ignored) {
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    static int id(Message m) {
        return m.getDescriptorForType().getOptions().getExtension(Option.messageId);
    }

    /** Writes one frame: length of id and body, id, body. */
    static void write(DataOutputStream out, Message m) throws Exception {
        byte[] body = m.toByteArray();
        synchronized (out) {
            out.writeInt(body.length + 4);
            out.writeInt(id(m));
            out.write(body);
            out.flush();
        }
    }

    /** Reads one frame; null for an id this side does not know. */
    static Message read(DataInputStream in) throws Exception {
        int len = in.readInt(), id = in.readInt();
        byte[] body = new byte[len - 4];
        in.readFully(body);
        Message proto = BY_ID.get(id);
        return proto == null ? null : proto.getParserForType().parseFrom(body);
    }

    TcpEndpoint(Store store, int port, int httpPort) throws Exception {
        bind();
        this.store = store;
        this.httpPort = httpPort;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Conn c = new Conn(server.accept());
                    conns.add(c);
                    Thread r = new Thread(c, "stubserver-tcp");
                    r.setDaemon(true);
                    r.start();
                } catch (Exception ignored) {
                }
            }
        }, "stubserver-tcp-accept");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (Exception ignored) {
        }
        for (Conn c : conns) c.close();
    }

    class Conn implements Runnable {
        final Socket socket;
        final DataOutputStream out;
        Account user;
        String base;

        Conn(Socket s) throws Exception {
            socket = s;
            out = new DataOutputStream(s.getOutputStream());
            InetAddress local = s.getLocalAddress();
            base = "http://" + (local.isAnyLocalAddress() ? "127.0.0.1" : local.getHostAddress()) + ":" + httpPort + "/";
        }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    Message m = read(in);
                    if (m == null) continue;
                    List<Message> replies = new ArrayList<>();
                    synchronized (store) {
                        handle(this, m, replies);
                    }
                    for (Message r : replies) write(out, r);
                }
            } catch (EOFException ignored) {
            } catch (Exception e) {
                if (!socket.isClosed()) System.out.println("[stubserver] tcp: " + e);
            } finally {
                close();
            }
        }

        void send(Message m) {
            try {
                write(out, m);
            } catch (Exception e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    static SystemProto.SystemMessage error(String code) {
        return SystemProto.SystemMessage.newBuilder().setContent(code).setShowType(1).build();
    }

    static SystemProto.SuccessMessage success(Message request) {
        return SystemProto.SuccessMessage.newBuilder().setRequestType(id(request)).build();
    }

    EntityProto.ProtoUser protoUser(Account a) {
        return EntityProto.ProtoUser.newBuilder().setUserId(a.id).setRoleName(a.roleName).setPortrait(a.portrait).build();
    }

    QiNiuProto.Resource resource(JsonObject v, String base) {
        QiNiuProto.Resource.Builder b = QiNiuProto.Resource.newBuilder().setId(v.get("id").getAsInt())
                .setTitle(Store.str(v, "title")).setDescription(Store.str(v, "description"))
                .setPosterUrl(url(base, Store.str(v, "poster_url"))).setThumbnailUrl(url(base, Store.str(v, "thumbnail_url")))
                .setProperties(QiNiuProto.Properties.newBuilder().setSubtitile(Store.str(v.getAsJsonObject("properties"), "subtitile")))
                .setVersions(QiNiuProto.Versions.newBuilder().setM1080P(QiNiuProto.Version.newBuilder().setHlsUrl(url(base, Store.str(v, "playUrl")))));
        for (JsonElement id : v.getAsJsonArray("categoryIds")) b.addCategoryIds(id.getAsInt());
        return b.build();
    }

    static String url(String base, String s) {
        return s.startsWith("media/") ? base + s : s;
    }

    List<QiNiuProto.Resource> resources(List<JsonObject> l, String base) {
        List<QiNiuProto.Resource> r = new ArrayList<>();
        for (JsonObject v : l) r.add(resource(v, base));
        return r;
    }

    LoginProto.LoginGCMessage login(Conn c, Account a) {
        c.user = a;
        return LoginProto.LoginGCMessage.newBuilder()
                .setToken(SystemProto.TokenMessage.newBuilder().setUserId(a.id).setUniqueKey(store.keyOf(a)))
                .setRoleName(a.roleName).setPortrait(a.portrait).setSignature(a.signature).setSex(a.sex)
                .setBirthday(a.birthday).setAddress(a.address).setExp(a.exp).setLevel(a.level).build();
    }

    EntityProto.Friend friend(Account a) {
        return EntityProto.Friend.newBuilder().setUserId(a.id).setRoleName(a.roleName).setPortrait(a.portrait)
                .setLevel(a.level).setSignature(a.signature).build();
    }

    void push(long userId, Message m) {
        for (Conn o : conns) if (o.user != null && o.user.id == userId) o.send(m);
    }

    /** Answers one client message; errors go back as SystemMessage with the app's code text. */
    void handle(Conn c, Message m, List<Message> out) {
        String err = answer(c, m, out);
        if (err != null) out.add(error(err));
    }

    String answer(Conn c, Message m, List<Message> out) {
        if (m instanceof HeartProto.HeartCGMessage) {
            out.add(HeartProto.HeartGCMessage.newBuilder().setClientTime(((HeartProto.HeartCGMessage) m).getClientTime())
                    .setServerTime(System.currentTimeMillis()).build());
        } else if (m instanceof LoginProto.LoginCGMessage) {
            LoginProto.LoginCGMessage q = (LoginProto.LoginCGMessage) m;
            if (q.getAccount().isEmpty()) return "10004";
            Account a;
            if (q.getLoginType() == 0) {
                a = store.byOpenId("visitor", q.getAccount());
                if (a == null) {
                    a = store.newAccount(null, "");
                    a.third = true;
                    a.openType = "visitor";
                    a.openId = q.getAccount();
                    a.roleName = "visitor" + a.id;
                }
            } else {
                a = store.byAccount(q.getAccount());
                if (a == null) return "10004";
                if (!a.password.equals(q.getPassword())) return "10003";
            }
            out.add(login(c, a));
        } else if (m instanceof LoginProto.LoginByTokenCGMessage) {
            SystemProto.TokenMessage t = ((LoginProto.LoginByTokenCGMessage) m).getToken();
            Account a = store.session(t.getUniqueKey());
            if (a == null || a.id != t.getUserId()) out.add(LoginProto.TokenErrorGCMessage.getDefaultInstance());
            else out.add(login(c, a));
        } else if (m instanceof LoginProto.IdentifyingCodeCGMessage) {
            LoginProto.IdentifyingCodeCGMessage q = (LoginProto.IdentifyingCodeCGMessage) m;
            if (!Store.isMobile(q.getAccount())) return "10005";
            boolean exists = store.byAccount(q.getAccount()) != null;
            if (q.getIdentifyType() == 1 && exists) {
                out.add(LoginProto.IdentifyingCodeHasAccountGCMessage.getDefaultInstance());
                return null;
            }
            if (q.getIdentifyType() != 1 && !exists) return "10016";
            store.issueCode(q.getAccount());
            out.add(LoginProto.IdentifyingCodeSuccessGCMessage.getDefaultInstance());
        } else if (m instanceof LoginProto.RegisterCGMessage) {
            LoginProto.RegisterCGMessage q = (LoginProto.RegisterCGMessage) m;
            if (!Store.isMobile(q.getAccount())) return "10005";
            if (q.getPassword().isEmpty()) return "-12";
            if (q.getIdentifyingCode() == 0) return "10007";
            if (store.byAccount(q.getAccount()) != null) return "10002";
            if (!store.checkCode(q.getAccount(), String.valueOf(q.getIdentifyingCode()))) return "10008";
            store.codes.remove(q.getAccount());
            out.add(login(c, store.newAccount(q.getAccount(), q.getPassword())));
        } else if (m instanceof LoginProto.ResetPhonePasswordCGMessage) {
            LoginProto.ResetPhonePasswordCGMessage q = (LoginProto.ResetPhonePasswordCGMessage) m;
            Account a = store.byAccount(q.getAccount());
            if (a == null) return "10016";
            if (q.getIdentifyingCode() == 0) return "10007";
            if (!store.checkCode(q.getAccount(), String.valueOf(q.getIdentifyingCode()))) return "10008";
            if (q.getPassword().isEmpty()) return "-12";
            a.password = q.getPassword();
            store.codes.remove(q.getAccount());
            out.add(success(m));
        } else if (m instanceof ResourceProto.FindResourceCGMessage) {
            out.add(ResourceProto.FindResourceGCMessage.newBuilder()
                    .addAllResources(resources(store.videosOf(store.seed.getAsJsonObject("banners").getAsJsonArray("discover")), c.base)).build());
        } else if (m instanceof ResourceProto.ChoicenessCGMessage) {
            ResourceProto.ChoicenessGCMessage.Builder b = ResourceProto.ChoicenessGCMessage.newBuilder();
            for (JsonElement e : store.arr("choiceness")) {
                JsonObject o = e.getAsJsonObject();
                b.addChoiceness(ResourceProto.ChoicenessCategories.newBuilder().setCategory(Store.str(o, "category"))
                        .addAllResources(resources(store.videosOf(o.getAsJsonArray("videoIds")), c.base)));
            }
            out.add(b.build());
        } else if (m instanceof ResourceProto.RequestResourcesCGMessage) {
            ResourceProto.RequestResourcesCGMessage q = (ResourceProto.RequestResourcesCGMessage) m;
            out.add(page(q.getCategoryList(), store.byCategories(q.getCategoryList()), q.getOffset(), q.getLimit(), q.getDesc(), c.base));
        } else if (m instanceof ResourceProto.SearchResourceCGMessage) {
            ResourceProto.SearchResourceCGMessage q = (ResourceProto.SearchResourceCGMessage) m;
            if (q.getSearchContent().trim().isEmpty()) return "10020";
            out.add(page(Collections.singletonList("search"), store.search("videos", "title", q.getSearchContent()), q.getOffset(), q.getLimit(), q.getDesc(), c.base));
        } else if (m instanceof ResourceProto.RecommendResourcesCGMessage) {
            ResourceProto.RecommendResourcesCGMessage q = (ResourceProto.RecommendResourcesCGMessage) m;
            out.add(page(q.getCategoryList(), store.byCategories(q.getCategoryList()), q.getOffset(), q.getLimit(), false, c.base));
            out.add(ResourceProto.RecommendResourcesGCMessage.getDefaultInstance());
        } else if (m instanceof ResourceProto.ResourceInfoCGMessage) {
            long id = ((ResourceProto.ResourceInfoCGMessage) m).getVideoId();
            JsonObject v = store.video(id);
            if (v == null) return "404";
            out.add(page(Collections.singletonList("info"), Collections.singletonList(v), 0, 1, false, c.base));
            out.add(ResourceProto.ResourceInfoGCMessage.getDefaultInstance());
        } else if (m instanceof ResourceProto.CategoryListCGMessage) {
            ResourceProto.CategoryListGCMessage.Builder b = ResourceProto.CategoryListGCMessage.newBuilder();
            for (JsonElement e : store.arr("categories")) {
                JsonObject cat = e.getAsJsonObject();
                // the client looks each name up in its category table, which is keyed by the first key
                b.addCategories(QiNiuProto.Category.newBuilder().setId(cat.get("id").getAsInt()).setName(cat.getAsJsonArray("keys").get(0).getAsString()));
            }
            out.add(b.build());
        } else if (c.user == null) {
            return "10013";
        } else {
            return personal(c, c.user, m, out);
        }
        return null;
    }

    ResourceProto.RequestResourcesGCMessage page(List<String> cats, List<JsonObject> all, int offset, int limit, boolean desc, String base) {
        List<JsonObject> l = new ArrayList<>(all);
        if (desc) Collections.reverse(l);
        List<JsonObject> p = Store.page(l, offset, limit);
        return ResourceProto.RequestResourcesGCMessage.newBuilder().addAllCategory(cats).setCount(p.size())
                .setTotal(all.size()).addAllResources(resources(p, base)).build();
    }

    String personal(Conn c, Account me, Message m, List<Message> out) {
        if (m instanceof PersonalProto.ChangeRoleNameCGMessage) {
            String v = ((PersonalProto.ChangeRoleNameCGMessage) m).getRoleName().trim();
            if (v.isEmpty()) return "10020";
            Account o = store.byRoleName(v);
            if (o != null && o != me) return "10014";
            me.roleName = v;
        } else if (m instanceof PersonalProto.ChangeSignatureCGMessage) {
            me.signature = ((PersonalProto.ChangeSignatureCGMessage) m).getSignature();
        } else if (m instanceof PersonalProto.ChangePortraitCGMessage) {
            me.portrait = ((PersonalProto.ChangePortraitCGMessage) m).getPortrait();
        } else if (m instanceof PersonalProto.ChangeSexCGMessage) {
            int sex = ((PersonalProto.ChangeSexCGMessage) m).getSex();
            if (sex < 0 || sex > 2) return "10020";
            me.sex = sex;
        } else if (m instanceof PersonalProto.ChangeBirthDayCGMessage) {
            String v = ((PersonalProto.ChangeBirthDayCGMessage) m).getBirthDay();
            if (!v.matches("\\d{4}-\\d{1,2}-\\d{1,2}") || Store.parseTime(v) == null) return "10015";
            me.birthday = v;
        } else if (m instanceof PersonalProto.ChangeAddressCGMessage) {
            me.address = ((PersonalProto.ChangeAddressCGMessage) m).getAddress();
        } else if (m instanceof PersonalProto.EnshrineCGMessage || m instanceof PersonalProto.HistoryCGMessage) {
            boolean h = m instanceof PersonalProto.HistoryCGMessage;
            long id = h ? ((PersonalProto.HistoryCGMessage) m).getVideoId() : ((PersonalProto.EnshrineCGMessage) m).getVideoId();
            if (store.video(id) == null) return "404";
            List<Long> l = h ? me.histories : me.collects;
            l.remove(id);
            l.add(0, id);
        } else if (m instanceof PersonalProto.EnshrineDeleteCGMessage) {
            List<Long> ids = ((PersonalProto.EnshrineDeleteCGMessage) m).getVideoIdList();
            if (ids.isEmpty()) return "10020";
            me.collects.removeAll(ids);
        } else if (m instanceof PersonalProto.HistoryDeleteCGMessage) {
            List<Long> ids = ((PersonalProto.HistoryDeleteCGMessage) m).getVideoIdList();
            if (ids.isEmpty()) return "10020";
            me.histories.removeAll(ids);
        } else if (m instanceof PersonalProto.EnshrineListCGMessage) {
            PersonalProto.EnshrineListCGMessage q = (PersonalProto.EnshrineListCGMessage) m;
            out.add(PersonalProto.EnshrineListGCMessage.newBuilder().addAllResources(resources(
                    store.videosOf(ids(Store.page(me.collects, q.getOffset(), q.getLimit()))), c.base)).build());
            return null;
        } else if (m instanceof PersonalProto.HistoryListCGMessage) {
            PersonalProto.HistoryListCGMessage q = (PersonalProto.HistoryListCGMessage) m;
            out.add(PersonalProto.HistoryListGCMessage.newBuilder().addAllResources(resources(
                    store.videosOf(ids(Store.page(me.histories, q.getOffset(), q.getLimit()))), c.base)).build());
            return null;
        } else if (m instanceof FeedbackProto.FeedbackCGMessage) {
            String v = ((FeedbackProto.FeedbackCGMessage) m).getContent().trim();
            if (v.isEmpty()) return "10020";
            if (v.length() > 500) return "10018";
            store.feedbacks.add(v);
            out.add(FeedbackProto.FeedbackGCMessage.getDefaultInstance());
            return null;
        } else {
            return social(c, me, m, out);
        }
        out.add(success(m));
        return null;
    }

    static JsonArray ids(List<Long> l) {
        JsonArray a = new JsonArray();
        for (Long id : l) a.add(new JsonPrimitive(id));
        return a;
    }

    String social(Conn c, Account me, Message m, List<Message> out) {
        if (m instanceof FriendShipProto.AddFriendsCGMessage) {
            Account to = store.account(((FriendShipProto.AddFriendsCGMessage) m).getUserId());
            if (to == null || to == me) return "10004";
            if (to.black.contains(me.id)) return "10011";
            if (!me.friends.contains(to.id)) to.requests.add(me.id);
            out.add(success(m));
            push(to.id, requests(to));
        } else if (m instanceof FriendShipProto.ReplyFriendCGMessage) {
            FriendShipProto.ReplyFriendCGMessage q = (FriendShipProto.ReplyFriendCGMessage) m;
            Account from = store.account(q.getUserId());
            if (from == null || !me.requests.remove(from.id)) return "10004";
            if (q.getAgreeOrDisagreeOrBlack() == 1) {
                me.friends.add(from.id);
                from.friends.add(me.id);
            } else if (q.getAgreeOrDisagreeOrBlack() == 2) {
                me.black.add(from.id);
            }
            out.add(success(m));
        } else if (m instanceof FriendShipProto.FriendListCGMessage) {
            FriendShipProto.FriendListGCMessage.Builder b = FriendShipProto.FriendListGCMessage.newBuilder();
            for (long id : me.friends) b.addUsers(friend(store.account(id)));
            for (long id : me.black) b.addBlackUsers(friend(store.account(id)));
            out.add(b.build());
        } else if (m instanceof FriendShipProto.DeleteBlacklistCGMessage) {
            if (!me.black.remove(((FriendShipProto.DeleteBlacklistCGMessage) m).getUserId())) return "10004";
            out.add(success(m));
        } else if (m instanceof FriendShipProto.SearchUserByNameCGMessage) {
            String name = ((FriendShipProto.SearchUserByNameCGMessage) m).getName().trim().toLowerCase();
            if (name.isEmpty()) return "10020";
            FriendShipProto.SearchListGCMessage.Builder b = FriendShipProto.SearchListGCMessage.newBuilder();
            for (Account a : store.accounts.values()) {
                if (a != me && !"visitor".equals(a.openType) && a.roleName.toLowerCase().contains(name)) b.addUsers(protoUser(a));
            }
            out.add(b.build());
        } else if (m instanceof FriendShipProto.RequestFriendsCGMessage) {
            out.add(requests(me));
        } else if (m instanceof ChatProto.ChatCGMessage) {
            ChatProto.ChatCGMessage q = (ChatProto.ChatCGMessage) m;
            Account to = store.account(q.getChatTo());
            if (to == null || !me.friends.contains(to.id) || to.black.contains(me.id)) {
                out.add(ChatProto.ChatNotFriendGCMessage.getDefaultInstance());
                return null;
            }
            ChatProto.ChatGCMessage g = ChatProto.ChatGCMessage.newBuilder().setFrom(me.id).setChatTo(to.id)
                    .setFromName(me.roleName).setChatContent(q.getChatContent()).setVoice(q.getVoice()).build();
            store.chats.add(g);
            push(to.id, g);
        } else if (m instanceof ChatProto.ChatListCGMessage) {
            ChatProto.ChatListGCMessage.Builder b = ChatProto.ChatListGCMessage.newBuilder();
            for (Object o : store.chats) {
                ChatProto.ChatGCMessage g = (ChatProto.ChatGCMessage) o;
                if (g.getFrom() == me.id || g.getChatTo() == me.id) b.addChatList(g);
            }
            out.add(b.build());
        } else {
            return comment(me, m, out);
        }
        return null;
    }

    FriendShipProto.RequestFriendsGCMessage requests(Account a) {
        FriendShipProto.RequestFriendsGCMessage.Builder b = FriendShipProto.RequestFriendsGCMessage.newBuilder();
        for (long id : a.requests) {
            Account r = store.account(id);
            b.addUsers(EntityProto.RequestFriendState.newBuilder().setUserId(r.id).setRoleName(r.roleName).setPortrait(r.portrait));
        }
        return b.build();
    }

    String comment(Account me, Message m, List<Message> out) {
        if (m instanceof CommentProto.VideoCommentCGMessage) {
            CommentProto.VideoCommentCGMessage q = (CommentProto.VideoCommentCGMessage) m;
            if (store.video(q.getVideoId()) == null) return "404";
            if (q.getComment().trim().isEmpty() && q.getStar() == 0) return "-21";
            if (q.getStar() > 0) me.starScores.put(q.getVideoId(), q.getStar());
            if (!q.getComment().trim().isEmpty()) store.addComment("video:" + q.getVideoId(), me, q.getComment().trim(), q.getStar());
            out.add(success(m));
        } else if (m instanceof CommentProto.ViewCommentCGMessage) {
            CommentProto.ViewCommentCGMessage q = (CommentProto.ViewCommentCGMessage) m;
            if (store.video(q.getVideoId()) == null) return "404";
            List<Store.Comment> all = store.comments("video:" + q.getVideoId());
            CommentProto.ViewCommentGCMessage.Builder b = CommentProto.ViewCommentGCMessage.newBuilder().setTotalSize(all.size());
            float sum = 0;
            int n = 0;
            for (Long u : store.accounts.keySet()) {
                Integer s = store.account(u).starScores.get(q.getVideoId());
                if (s != null) { sum += s; n++; }
            }
            b.setTotalStar(n == 0 ? 0 : sum / n);
            for (Store.Comment x : Store.page(all, q.getOffset(), q.getLimit())) {
                Account a = store.account(x.userId);
                b.addComments(EntityProto.Comment.newBuilder().setContent(x.content).setStar(x.star).setUser(protoUser(a)));
                b.addPortraitList(a.portrait);
            }
            out.add(b.build());
        } else if (m instanceof CommentProto.ViewHistoryStarCGMessage) {
            Integer s = me.starScores.get((long) ((CommentProto.ViewHistoryStarCGMessage) m).getVideoId());
            out.add(CommentProto.ViewHistoryStarGCMessage.newBuilder().setStar(s == null ? 0 : s).build());
        }
        return null;
    }
}
