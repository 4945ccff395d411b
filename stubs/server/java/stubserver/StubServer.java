// Replacement of the app's server for this project: the HTTP API under /api/v1/ (every ApiService endpoint,
// shapes as in /work/notes/api-contract.md), media files under /media/, and the TCP protobuf endpoint
// (TcpEndpoint), all over one Store. Standalone: java stubserver.StubServer [httpPort [tcpPort [dataDir]]];
// in-process: StubServer.start(0) (free ports in httpPort/tcpPort), code(mobile), stop().
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Store.Account;

public class StubServer {

    public final Store store;
    public final int httpPort, tcpPort;
    private final HttpServer http;
    private final ExecutorService pool;
    private final TcpEndpoint tcp;
    private final List<Object[]> routes = new ArrayList<>();

    interface H {
        JsonObject run(Req q) throws Exception;
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static class Req {
        String method, path, base, cookie;
        Matcher m;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
        Account user;

        String p(int i) {
            return m.group(i);
        }

        long pl(int i) {
            return Long.parseLong(m.group(i));
        }

        String q(String k) {
            String v = query.get(k);
            return v == null ? "" : v;
        }

        long ql(String k) {
            return num(q(k), k);
        }

        int qi(String k, int def) {
            return q(k).isEmpty() ? def : (int) ql(k);
        }

        String b(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long bl(String k) {
            return num(b(k), k);
        }

        Account me() {
            if (user == null) throw new Fail(401, "not logged in");
            return user;
        }

        static long num(String v, String k) {
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "bad " + k);
            }
        }
    }

    public static StubServer start(int httpPort) throws Exception {
        return start(httpPort, httpPort == 0 ? 0 : 3201, null);
    }

    public static StubServer start(int httpPort, int tcpPort, File dataDir) throws Exception {
        return new StubServer(new Store(dataDir == null ? defaultDataDir() : dataDir), httpPort, tcpPort);
    }

    static File defaultDataDir() {
        String p = System.getProperty("stubserver.data");
        if (p != null) return new File(p);
        for (String c : new String[]{"stubs/server/data", "../stubs/server/data", "data"}) {
            if (new File(c, "seed.json").exists()) return new File(c);
        }
        return new File("stubs/server/data");
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 3201,
                args.length > 2 ? new File(args[2]) : null);
        System.out.println("[stubserver] HTTP on port " + s.httpPort + " (/api/v1/, /media/), TCP on port " + s.tcpPort);
    }

    StubServer(Store store, int httpPort, int tcpPort) throws Exception {
        this.store = store;
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        this.httpPort = http.getAddress().getPort();
        tcp = new TcpEndpoint(store, tcpPort, this.httpPort);
        this.tcpPort = tcp.port();
    }

    public void stop() {
        tcp.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last identifying code the server made for this number (it also prints it). */
    public String code(String mobile) {
        return store.code(mobile);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) {
        int status = 200;
        JsonObject res;
        Req q = new Req();
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            request(ex, q);
            res = null;
            synchronized (store) {
                q.user = store.session(sessionKey(ex, q));
                for (Object[] r : routes) {
                    Matcher m = ((Pattern) r[1]).matcher(q.path);
                    if (r[0].equals(q.method) && m.matches()) {
                        q.m = m;
                        // a copy, so that urls() below never rewrites the stored seed objects
                        res = copy(((H) r[2]).run(q));
                        break;
                    }
                }
            }
            if (res == null) throw new Fail(404, "no endpoint " + q.method + " " + path);
        } catch (Fail f) {
            status = f.status;
            res = new JsonObject();
            res.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            status = 500;
            res = new JsonObject();
            res.addProperty("msg", String.valueOf(e));
        }
        try {
            byte[] out = urls(res, q.base).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            if (q.cookie != null) ex.getResponseHeaders().set("Set-Cookie", q.cookie);
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private void request(HttpExchange ex, Req q) throws Exception {
        q.method = ex.getRequestMethod().toUpperCase();
        String host = ex.getRequestHeaders().getFirst("Host");
        q.base = "http://" + (host != null ? host : "127.0.0.1:" + httpPort) + "/";
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/api/v1/")) throw new Fail(404, "no endpoint " + path);
        q.path = path.substring(8);
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        byte[] data = readAll(ex.getRequestBody());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/form-data")) {
            multipart(q, data, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (data.length > 0) {
            JsonElement e = new JsonParser().parse(new String(data, StandardCharsets.UTF_8));
            if (e.isJsonObject()) q.body = e.getAsJsonObject();
        }
    }

    /** The session key from the "session" cookie, or a token / Authorization header. */
    private static String sessionKey(HttpExchange ex, Req q) {
        String c = ex.getRequestHeaders().getFirst("Cookie");
        if (c != null) {
            for (String part : c.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equalsIgnoreCase("session")) return kv[1];
            }
        }
        for (String h : new String[]{"token", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) return v.replaceFirst("^Bearer ", "").trim();
        }
        return q.query.get("token");
    }

    private static void multipart(Req q, byte[] data, String boundary) {
        String s = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            q.files.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** Serves a seed media file or an uploaded portrait, with byte ranges for players. */
    private void serveFile(HttpExchange ex, String name) throws Exception {
        byte[] all;
        synchronized (store) {
            all = store.uploads.get(name);
        }
        File f = new File(store.dataDir, "media/" + new File(name).getName());
        if (all == null && f.isFile()) all = Files.readAllBytes(f.toPath());
        if (all == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int from = 0, to = all.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        if (m.matches()) {
            from = Math.min(Integer.parseInt(m.group(1)), to);
            if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".apk")
                ? "application/vnd.android.package-archive" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : to - from + 1);
        if (!head) ex.getResponseBody().write(all, from, to - from + 1);
        ex.close();
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static String dec(String s) throws Exception {
        return URLDecoder.decode(s, "UTF-8");
    }

    /** Turns "media/x" values into URLs on this server. */
    static JsonElement urls(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(urls(en.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, urls(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private void on(String method, String regex, H h) {
        routes.add(new Object[]{method, Pattern.compile(regex), h});
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    static JsonObject ok(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : Store.GSON.toJsonTree(value));
        return o;
    }

    static JsonObject ok(String key, Object value, String key2, Object value2) {
        JsonObject o = ok(key, value);
        o.add(key2, value2 instanceof JsonElement ? (JsonElement) value2 : Store.GSON.toJsonTree(value2));
        return o;
    }

    static void need(boolean cond, int status, String msg) {
        if (!cond) throw new Fail(status, msg);
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    // ---- beans (shapes of model.bean) ----

    JsonObject video(long id) {
        JsonObject v = store.video(id);
        need(v != null, 404, "unknown video " + id);
        return v;
    }

    /** VideoResource. */
    JsonObject videoRes(JsonObject v, Account a) {
        JsonObject o = copy(v);
        o.addProperty("playtimes", store.playTimes(v.get("id").getAsLong()));
        if (v.has("brandId")) o.add("brand", brandOut(store.find("brands", v.get("brandId").getAsLong()), a, null, false));
        return o;
    }

    JsonArray videos(List<JsonObject> l, Account a) {
        JsonArray r = new JsonArray();
        for (JsonObject v : l) r.add(videoRes(v, a));
        return r;
    }

    /** VideoList. */
    JsonObject videoList(List<JsonObject> l, Req q) {
        return ok("resources", videos(l, q.user));
    }

    /** VideoDetail. */
    JsonObject videoDetail(long id, Account a) {
        JsonObject v = video(id), o = new JsonObject();
        o.add("resource", videoRes(v, a));
        o.addProperty("starCount", store.starCount(id));
        o.addProperty("isStared", a != null && a.stars.contains(id));
        o.addProperty("stared", a != null && a.stars.contains(id));
        o.addProperty("inEnshrine", a != null && a.collects.contains(id));
        o.addProperty("videoCount", v.has("brandId") ? store.videos("brandId", v.get("brandId").getAsLong()).size() : 0);
        return o;
    }

    /** Brand; updateCount counts its videos newer than since. */
    JsonObject brandOut(JsonObject b, Account a, Date since, boolean withLatest) {
        JsonObject o = copy(b);
        long id = b.get("id").getAsLong(), plays = 0;
        List<JsonObject> vs = store.videos("brandId", id);
        vs.sort((x, y) -> Store.str(y, "time").compareTo(Store.str(x, "time")));
        int updates = 0, followers = 0;
        for (JsonObject v : vs) {
            plays += store.playTimes(v.get("id").getAsLong());
            if (since != null && Store.parseTime(Store.str(v, "time")).after(since)) updates++;
        }
        for (Account x : store.accounts.values()) if (x.follows.contains(id)) followers++;
        o.addProperty("videoCount", vs.size());
        o.addProperty("totalPlayTimes", plays);
        o.addProperty("followerCount", followers);
        o.addProperty("updateCount", updates);
        o.addProperty("followed", a != null && a.follows.contains(id));
        if (withLatest && !vs.isEmpty()) o.add("resource", videoRes(vs.get(0), a));
        return o;
    }

    JsonObject brand(long id) {
        JsonObject b = store.find("brands", id);
        need(b != null, 404, "unknown brand " + id);
        return b;
    }

    /** UserComment. */
    JsonObject comment(Store.Comment c) {
        Account a = store.account(c.userId);
        JsonObject u = new JsonObject(), o = new JsonObject();
        u.addProperty("userId", a.id);
        u.addProperty("roleName", a.roleName);
        u.addProperty("portrait", a.portrait);
        o.add("user", u);
        o.addProperty("content", c.content);
        o.addProperty("timeTags", c.time);
        return o;
    }

    JsonArray comments(String key, int offset, int limit) {
        JsonArray a = new JsonArray();
        for (Store.Comment c : Store.page(store.comments(key), offset, limit)) a.add(comment(c));
        return a;
    }

    /** GameComments. */
    JsonObject gameComments(String key, Req q) {
        return ok("results", comments(key, q.qi("offset", 0), q.qi("limit", 10)), "total", store.comments(key).size());
    }

    /** User (and OpenLoginInfo); opens a session and sets its cookie. */
    JsonObject login(Account a, Req q) {
        String key = store.openSession(a);
        q.cookie = "session=" + key + "; Path=/";
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.id);
        o.addProperty("uniquretype", key);
        o.addProperty("userAcounnt", a.account);
        o.addProperty("password", a.password);
        o.addProperty("loginType", a.loginType);
        o.addProperty("roleName", a.roleName);
        o.addProperty("portrait", a.portrait);
        o.addProperty("signature", a.signature);
        o.addProperty("sex", String.valueOf(a.sex));
        o.addProperty("birthday", a.birthday);
        o.addProperty("address", a.address);
        o.addProperty("third", a.third);
        o.addProperty("vip", a.vip);
        return o;
    }

    JsonObject subject(long id) {
        JsonObject s = store.find("subjects", id);
        need(s != null, 404, "unknown subject " + id);
        return s;
    }

    List<JsonObject> subjects(String channel) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : objs("subjects")) if (s.getAsJsonArray("channels").contains(new JsonPrimitive(channel))) l.add(s);
        return l;
    }

    /** Subject list; updateCount counts its videos newer than the lastRecordTime asked with. */
    JsonArray subjectsOut(List<JsonObject> l, Req q) {
        Date since = Store.parseTime(q.q("lastRecordTime"));
        JsonArray a = new JsonArray();
        for (JsonObject s : l) {
            JsonObject o = copy(s);
            int n = 0;
            for (JsonObject v : store.videosOf(s.getAsJsonArray("videoIds"))) {
                if (since != null && Store.parseTime(Store.str(v, "time")).after(since)) n++;
            }
            o.addProperty("updateCount", n);
            a.add(o);
        }
        return a;
    }

    /** TopicSubject list. */
    JsonArray topics(List<JsonObject> l, Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject s : l) {
            JsonObject o = new JsonObject();
            o.add("title", s.get("title"));
            o.add("categories", s.get("categories"));
            o.add("resources", videos(store.videosOf(s.getAsJsonArray("videoIds")), q.user));
            a.add(o);
        }
        return a;
    }

    /** SubjectResource (PageVideo too, which reads the counts as strings). */
    JsonObject subjectRes(JsonObject v, int position, Account a) {
        long id = v.get("id").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("title", v.get("title"));
        o.addProperty("subtitle", v.getAsJsonObject("properties").get("subtitile").getAsString());
        o.add("thumbnailUrl", v.get("thumbnail_url"));
        for (String k : new String[]{"tag", "tagbackground", "corner", "brandId"}) if (v.has(k)) o.add(k, v.get(k));
        o.addProperty("playTimes", store.playTimes(id));
        o.addProperty("starNum", store.starCount(id));
        o.addProperty("position", position);
        if (v.has("brandId")) o.add("brand", brandOut(brand(v.get("brandId").getAsLong()), a, null, false));
        return o;
    }

    /** SubjectResourceList. */
    JsonObject subjectResList(JsonObject s, Account a) {
        JsonArray r = new JsonArray();
        for (JsonObject v : store.videosOf(s.getAsJsonArray("videoIds"))) r.add(subjectRes(v, r.size(), a));
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        o.add("title", s.get("title"));
        o.add("resources", r);
        return o;
    }

    /** LiveBanner, LiveDetail, LiveInfo and LivePreview in one object (previews read startTime as ms). */
    JsonObject live(JsonObject l, Account a, boolean preview) {
        JsonObject o = copy(l);
        int id = l.get("id").getAsInt();
        Integer n = store.audience.get(id);
        o.addProperty("type", l.get("status").getAsInt() == 0 ? "T" : "LR");
        o.addProperty("audienceCount", n == null ? 0 : n);
        o.addProperty("commentCount", store.comments("live:" + id).size());
        o.addProperty("starCount", store.liveStarCount(id));
        o.addProperty("stared", a != null && a.liveStars.contains(id));
        if (preview) o.addProperty("startTime", Store.parseTime(Store.str(l, "startTime")).getTime());
        return o;
    }

    JsonObject liveById(int id) {
        JsonObject l = store.find("lives", id);
        need(l != null, 404, "unknown live " + id);
        return l;
    }

    /** GameInfo. */
    JsonObject game(long id) {
        JsonObject g = store.find("games", id);
        need(g != null, 404, "unknown game " + id);
        return g;
    }

    JsonObject gameSubject(JsonObject s) {
        JsonArray a = new JsonArray();
        for (JsonElement id : s.getAsJsonArray("gameIds")) a.add(game(id.getAsLong()));
        return ok("title", s.get("title"), "games", a);
    }

    List<JsonObject> objs(String list) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : store.arr(list)) l.add(e.getAsJsonObject());
        return l;
    }

    /** The session user, who must be a third-party user on the open/ paths and a local one elsewhere. */
    static Account owner(Req q, String open) {
        need(q.me().third == !open.isEmpty(), 403, open.isEmpty() ? "third-party account" : "not a third-party account");
        return q.user;
    }

    List<Long> listOf(Account a, String kind) {
        return kind.equals("history") ? a.histories : a.collects;
    }

    JsonObject addComment(Req q, String prefix, String idKey) {
        Account a = q.me();
        String c = q.b("comment").trim();
        need(!c.isEmpty(), 400, "empty comment");
        long id = q.bl(idKey);
        if (prefix.equals("video:")) video(id);
        else if (prefix.equals("live:")) liveById((int) id);
        else game(id);
        store.addComment(prefix + id, a, c, 0);
        return ok();
    }

    // ---- endpoints ----

    private void routes() {
        // accounts
        on("POST", "identifyingcode/([^/]+)", q -> {
            need(Store.isMobile(q.p(1)), 400, "bad mobile");
            need(store.byAccount(q.p(1)) == null, 409, "account exists");
            store.issueCode(q.p(1));
            return ok();
        });
        on("GET", "personal/password/code/([^/]+)", q -> {
            need(store.byAccount(q.p(1)) != null, 404, "no such account");
            store.issueCode(q.p(1));
            return ok();
        });
        on("GET", "identifyingcode/([^/]+)/([^/]+)", q -> {
            need(store.checkCode(q.p(1), q.p(2)), 403, "code does not match");
            return ok();
        });
        on("POST", "register", q -> {
            String m = q.b("account"), pwd = q.b("password"), code = q.b("identifyingCode");
            need(Store.isMobile(m) && !pwd.isEmpty() && !code.isEmpty(), 400, "mobile, password and code needed");
            need(store.byAccount(m) == null, 409, "account exists");
            need(store.checkCode(m, code), 403, "code does not match");
            store.codes.remove(m);
            Account a = store.newAccount(m, pwd);
            a.loginType = q.b("registerType").isEmpty() ? "1" : q.b("registerType");
            return login(a, q);
        });
        on("POST", "login", q -> {
            String acc = q.b("account"), pwd = q.b("password"), type = q.b("loginType");
            need(!acc.isEmpty() && !pwd.isEmpty(), 400, "account and password needed");
            Account a;
            if ("3".equals(type)) {
                JsonObject y = null;
                for (JsonObject o : objs("yisiAccounts")) if (acc.equals(Store.str(o, "account"))) y = o;
                need(y != null, 404, "no such account");
                need(pwd.equals(Store.str(y, "password")), 403, "wrong password");
                a = store.byOpenId("3", acc);
                if (a == null) {
                    a = store.newAccount(acc, "");
                    a.openType = "3";
                    a.openId = acc;
                    a.roleName = Store.str(y, "roleName");
                }
            } else {
                a = store.byAccount(acc);
                need(a != null, 404, "no such account");
                need(pwd.equals(a.password), 403, "wrong password");
            }
            a.loginType = type.isEmpty() ? "1" : type;
            return login(a, q);
        });
        on("POST", "login/open", q -> {
            String type = q.b("open_type"), id = q.b("open_id");
            need(!type.isEmpty() && !id.isEmpty() && !q.b("access_token").isEmpty(), 400, "open_type, open_id and access_token needed");
            Account a = store.byOpenId(type, id);
            if (a == null) {
                a = store.newAccount(null, "");
                a.third = true;
                a.openType = type;
                a.openId = id;
            }
            a.loginType = type;
            return login(a, q);
        });
        on("GET", "logout", q -> {
            store.sessions.values().remove(q.me().id);
            q.cookie = "session=; Path=/; Max-Age=0";
            return ok();
        });
        on("POST", "user/active", q -> {
            q.me().active = true;
            return ok();
        });
        on("POST", "user/login/log", q -> {
            need(!q.b("device_id").isEmpty(), 400, "device_id needed");
            store.activations.add(q.body);
            return ok();
        });
        on("PUT", "reset/password", q -> {
            String m = q.b("mobile"), pwd = q.b("password");
            Account a = store.byAccount(m);
            need(a != null, 404, "no such account");
            need(store.verified.contains(m) || (q.user != null && q.user.id == a.id), 403, "code not checked");
            need(!pwd.isEmpty(), 400, "empty password");
            a.password = pwd;
            store.verified.remove(m);
            store.codes.remove(m);
            return ok();
        });
        for (String open : new String[]{"", "open/"}) {
            on("PUT", "reset/" + open + "(address|birthday|sex|signature|rolename)", q -> {
                Account a = owner(q, open);
                String f = q.p(1), v = q.b(f.equals("rolename") ? "roleName" : f);
                need(!v.trim().isEmpty(), 400, "empty " + f);
                if (f.equals("address")) a.address = v;
                if (f.equals("signature")) a.signature = v;
                if (f.equals("birthday")) {
                    need(v.matches("\\d{4}-\\d{1,2}-\\d{1,2}") && Store.parseTime(v) != null, 400, "bad date");
                    a.birthday = v;
                }
                if (f.equals("sex")) {
                    need(v.matches("[0-2](\\.0)?"), 400, "bad sex");
                    a.sex = (int) Req.num(v, f);
                }
                if (f.equals("rolename")) {
                    Account other = store.byRoleName(v);
                    need(other == null || other == a, 409, "name used");
                    a.roleName = v;
                }
                return ok();
            });
            on("POST", open + "uploadAvatar", q -> {
                Account a = owner(q, open);
                byte[] img = q.files.get("picture");
                need(img != null && img.length > 0, 400, "no picture");
                String name = "upload/avatar" + a.id + "-" + System.currentTimeMillis() + ".jpg";
                store.uploads.put(name, img);
                a.portrait = q.base + "media/" + name;
                return ok();
            });
        }

        // collects, histories, stars, follows
        for (String kind : new String[]{"enshrine", "history"}) {
            on("POST", kind, q -> {
                long id = q.bl("videoId");
                video(id);
                List<Long> l = listOf(q.me(), kind);
                l.remove(id);
                l.add(0, id);
                return ok();
            });
            on("PUT", kind + "/del", q -> {
                List<Long> l = listOf(q.me(), kind);
                JsonElement ids = q.body.get("ids");
                need(ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0, 400, "ids needed");
                for (JsonElement e : ids.getAsJsonArray()) l.remove(e.getAsLong());
                return ok();
            });
            on("GET", (kind.equals("history") ? "histories" : "enshrines") + "/(\\d+)/(\\d+)", q -> {
                List<JsonObject> vs = new ArrayList<>();
                for (Long id : Store.page(listOf(q.me(), kind), (int) q.pl(1), (int) q.pl(2))) vs.add(store.video(id));
                return videoList(vs, q);
            });
        }
        on("POST", "star/(\\d+)", q -> {
            video(q.pl(1));
            need(q.me().stars.add(q.pl(1)), 409, "already starred");
            return ok();
        });
        on("POST", "brand/follow", q -> {
            brand(q.ql("brandId"));
            q.me().follows.add(q.ql("brandId"));
            return ok();
        });
        on("DELETE", "brand/unfollow", q -> {
            need(q.me().follows.remove(q.ql("brandId")), 404, "not followed");
            return ok();
        });
        on("GET", "brand/user/followingbrands", q -> {
            JsonArray a = new JsonArray();
            for (long id : q.me().follows) a.add(brandOut(brand(id), q.user, Store.parseTime(q.q("lastRecordTime")), true));
            return ok("brands", a, "lastRecordTime", Store.now());
        });

        // comments and feedback
        on("GET", "comments/(\\d+)", q -> {
            video(q.pl(1));
            String key = "video:" + q.pl(1);
            JsonObject o = ok("comments", comments(key, q.qi("offset", 0), q.qi("limit", 10)), "totalSize", store.comments(key).size());
            o.addProperty("totalStar", store.starCount(q.pl(1)));
            return o;
        });
        on("POST", "comment", q -> addComment(q, "video:", "videoId"));
        on("POST", "live/comment", q -> addComment(q, "live:", "id"));
        on("POST", "game/comment", q -> addComment(q, "game:", "gameId"));
        on("GET", "live/comments", q -> gameComments("live:" + liveById((int) q.ql("id")).get("id"), q));
        on("GET", "live/replay/comments", q -> gameComments("video:" + video(q.ql("id")).get("id"), q));
        on("GET", "game/comments", q -> gameComments("game:" + game(q.ql("gameId")).get("id"), q));
        on("POST", "feedback", q -> {
            String c = q.b("comment").trim();
            need(!c.isEmpty() && c.length() <= 500, 400, "feedback must be 1 to 500 characters");
            store.feedbacks.add(c);
            return ok();
        });

        // videos
        on("GET", "video/(\\d+)", q -> videoDetail(q.pl(1), q.user));
        on("GET", "brand/video/detail", q -> videoDetail(q.ql("videoId"), q.user));
        on("PUT", "video/playtime/(\\d+)", q -> {
            video(q.pl(1));
            store.playTimes.merge(q.pl(1), 1L, Long::sum);
            return ok();
        });
        on("GET", "video/videos/(vrbanner|banner|moviebanner|discover)", q ->
                videoList(store.videosOf(store.seed.getAsJsonObject("banners").getAsJsonArray(q.p(1))), q));
        on("GET", "video/videos/similar", q -> {
            JsonObject v = video(q.ql("video_id"));
            List<JsonObject> l = store.byCategories(Collections.singletonList(v.getAsJsonArray("categoryIds").get(0).getAsString()));
            l.remove(v);
            return videoList(l, q);
        });
        on("POST", "video/videos", q -> {
            List<String> cats = new ArrayList<>();
            JsonElement c = q.body.get("category");
            if (c != null && c.isJsonArray()) for (JsonElement e : c.getAsJsonArray()) if (!e.isJsonNull()) cats.add(e.getAsString());
            return videoList(Store.page(store.byCategories(cats), (int) q.bl("offset"), (int) q.bl("limit")), q);
        });
        on("POST", "video/videos/search", q -> {
            need(!q.b("searchContent").trim().isEmpty(), 400, "searchContent needed");
            return videoList(Store.page(store.search("videos", "title", q.b("searchContent")), (int) q.bl("offset"), (int) q.bl("limit")), q);
        });
        on("GET", "video/videos/choiceness", q -> {
            JsonObject map = new JsonObject();
            for (JsonObject c : objs("choiceness")) map.add(Store.str(c, "category"), videos(store.videosOf(c.getAsJsonArray("videoIds")), q.user));
            return ok("choiceness", map);
        });
        on("GET", "video/playlist/(\\d+)", q -> {
            video(q.pl(1));
            JsonArray a = new JsonArray();
            for (JsonObject s : objs("subjects")) {
                if (a.size() > 0 || !s.getAsJsonArray("videoIds").contains(new JsonPrimitive(q.pl(1)))) continue;
                for (JsonObject v : store.videosOf(s.getAsJsonArray("videoIds"))) a.add(ok("videoId", v.get("id"), "title", v.get("title")));
            }
            return ok("result", a);
        });
        on("GET", "video/index/banner", q -> ok("result", new JsonObject()));
        on("GET", "video/discovery/banner", q -> ok("result", store.arr("discoverBanners")));
        on("GET", "search/video/tag/top", q -> {
            List<JsonObject> all = store.videos(null, 0);
            all.sort((a, b) -> Long.compare(store.playTimes(b.get("id").getAsLong()), store.playTimes(a.get("id").getAsLong())));
            JsonArray top = new JsonArray();
            for (JsonObject v : Store.page(all, 0, 10)) {
                JsonObject t = ok("id", v.get("id"), "tag", v.get("title"));
                t.addProperty("rank", top.size() + 1);
                top.add(t);
            }
            return ok("result", ok("top", top));
        });
        on("GET", "search/video/tag/rank", q -> {
            JsonArray tags = new JsonArray();
            for (JsonElement t : store.arr("hotTags")) {
                JsonObject o = ok("tag", t, "rank", tags.size() + 1);
                o.addProperty("id", tags.size() + 1);
                tags.add(o);
            }
            return ok("result", ok("tags", tags));
        });

        // subjects
        on("GET", "subject/channel/(vr|movie)subjects", q -> ok("result", topics(subjects(q.p(1)), q)));
        on("GET", "subject/indexSubjects", q -> ok("result", topics(subjects("indexTopics"), q)));
        on("GET", "subject/channel/(vr|movie)recsubjects", q -> ok("subjects", subjectsOut(subjects(q.p(1) + "rec"), q), "lastRecordTime", Store.now()));
        on("GET", "(recommendSubjects|subject/data)", q -> ok("result", subjectsOut(subjects("tab"), q)));
        on("GET", "subject/index/nav", q -> ok("result", ok("subjects", subjectsOut(subjects("nav"), q)), "lastRecordTime", Store.now()));
        on("GET", "subject/index(/brand)?", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : subjects(q.p(1) == null ? "index" : "brand")) {
                JsonObject intro = new JsonObject();
                for (String k : new String[]{"id", "subjectId", "title", "subjectTitle", "poster"}) intro.add(k, s.get(k));
                intro.add("type", s.get("subjectType"));
                JsonObject info = ok("type", s.get("subjectType"), "singleSubject", intro);
                info.add("subjects", subjectResList(s, q.user));
                a.add(info);
            }
            return ok("result", a, "lastRecordTime", Store.now());
        });
        on("GET", "subject/index/list/single", q -> ok("result", subjectResList(subject(q.ql("id")), q.user)));
        on("GET", "subject/index/more", q -> {
            JsonObject s = subject(q.ql("id")), m = new JsonObject();
            for (String k : new String[]{"title", "poster", "intro"}) m.add(k, s.get(k));
            List<JsonObject> vs = store.videosOf(s.getAsJsonArray("videoIds"));
            JsonArray all = new JsonArray(), rest = new JsonArray();
            for (JsonObject v : vs) {
                all.add(subjectRes(v, all.size(), q.user));
                rest.add(ok("resource", videoRes(v, q.user), "commentCount", store.comments("video:" + v.get("id")).size()));
            }
            m.add("allVideos", all);
            if (rest.size() > 0) m.add("iconicVideo", rest.remove(0));
            m.add("restVideos", rest);
            return ok("result", m);
        });
        on("GET", "subject/videos/(\\d+)", q -> {
            JsonObject s = subject(q.pl(1)), o = videoList(store.videosOf(s.getAsJsonArray("videoIds")), q);
            o.add("intro", s.get("intro"));
            o.add("poster", s.get("poster"));
            return o;
        });
        on("GET", "subject/detail", q -> ok("result", ok("id", subject(q.ql("id")).get("id"))));
        on("GET", "subject/detail/paged", q -> {
            JsonObject s = subject(q.ql("id"));
            List<JsonObject> vs = store.videosOf(s.getAsJsonArray("videoIds"));
            JsonArray results = new JsonArray(), banners = new JsonArray();
            for (JsonObject v : Store.page(vs, q.qi("offset", 0), q.qi("limit", 10))) {
                JsonObject p = subjectRes(v, results.size(), q.user);
                p.addProperty("playTimes", p.get("playTimes").getAsString());
                p.addProperty("starNum", p.get("starNum").getAsString());
                results.add(p);
            }
            for (JsonObject v : Store.page(vs, 0, 1)) {
                JsonObject b = ok("id", v.get("id"), "title", v.get("title"));
                b.add("poster", v.get("poster_url"));
                banners.add(b);
            }
            return ok("result", ok("banners", banners, "pagedVideos", ok("results", results, "total", vs.size())));
        });

        // brands
        on("GET", "brand/all", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : objs("brands")) a.add(brandOut(b, q.user, Store.parseTime(q.q("lastRecordTime")), true));
            return ok("brands", a, "lastRecordTime", Store.now());
        });
        on("GET", "brand/detail", q -> ok("brand", brandOut(brand(q.ql("brandId")), q.user, null, true)));
        on("GET", "brand/videos", q -> videoList(store.videos("brandId", brand(q.ql("brandId")).get("id").getAsLong()), q));
        on("GET", "brand/recommend", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : objs("brands")) {
                List<JsonObject> vs = store.videos("brandId", b.get("id").getAsLong());
                if (!vs.isEmpty()) a.add(videoDetail(vs.get(0).get("id").getAsLong(), q.user));
            }
            return ok("brands", a);
        });
        on("GET", "brand/checkupdate", q -> {
            Date since = Store.parseTime(q.q("lastRecordTime"));
            boolean fresh = false;
            for (JsonObject v : store.videos(null, 0)) fresh |= v.has("brandId") && (since == null || Store.parseTime(Store.str(v, "time")).after(since));
            return ok("hasNew", fresh, "lastRecordTime", Store.now());
        });

        // lives
        on("GET", "live/(vr|discover)/banner", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : objs("lives")) if (q.p(1).equals("discover") || l.get("vr").getAsBoolean()) a.add(live(l, q.user, false));
            return ok("results", a);
        });
        on("GET", "live/detail", q -> ok("detail", live(liveById((int) q.ql("id")), q.user, false)));
        on("PUT", "live/star", q -> {
            liveById((int) q.ql("id"));
            need(q.me().liveStars.add((int) q.ql("id")), 409, "already starred");
            return ok();
        });
        on("DELETE", "live/star", q -> {
            need(q.me().liveStars.remove((int) q.ql("id")), 404, "not starred");
            return ok();
        });
        on("PUT", "live/audience", q -> {
            store.audience.merge(liveById((int) q.ql("roomId")).get("id").getAsInt(), 1, Integer::sum);
            return ok();
        });
        on("DELETE", "live/audience", q -> {
            int id = liveById((int) q.ql("roomId")).get("id").getAsInt();
            store.audience.put(id, Math.max(0, store.audience.getOrDefault(id, 0) - 1));
            return ok();
        });
        on("GET", "live/audience/status", q -> {
            JsonObject l = live(liveById((int) q.ql("roomId")), null, false);
            return ok("status", l.get("status"), "count", l.get("audienceCount"));
        });
        on("GET", "live/index/data", q -> {
            JsonArray lives = new JsonArray(), previews = new JsonArray(), replays = new JsonArray();
            for (JsonObject l : objs("lives")) {
                int st = l.get("status").getAsInt();
                if (st == 1) lives.add(live(l, q.user, false));
                if (st == 0) previews.add(live(l, q.user, true));
            }
            for (JsonObject v : store.videos(null, 0)) {
                if (!Store.str(v, "resourceType").equals("livereplay")) continue;
                replays.add(ok("resource", videoRes(v, q.user), "commentCount", store.comments("video:" + v.get("id")).size()));
            }
            JsonObject m = ok("lives", lives, "previews", previews);
            m.add("replays", replays);
            return ok("result", m);
        });
        on("GET", "live/replay/detail", q -> ok("result", videoDetail(q.ql("id"), q.user)));

        // games
        on("GET", "game/banner", q -> ok("games", where("games", "banner")));
        on("GET", "game/subjects", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : objs("gameSubjects")) a.add(gameSubject(s));
            return ok("subjects", a);
        });
        on("GET", "game/subject/detail", q -> {
            for (JsonObject s : objs("gameSubjects")) if (q.q("title").equals(Store.str(s, "title"))) return gameSubject(s);
            throw new Fail(404, "unknown game subject");
        });
        on("GET", "game/search/hot", q -> ok("title", "hot", "games", where("games", "hot")));
        on("GET", "game/search", q -> {
            need(!q.q("keyword").trim().isEmpty(), 400, "keyword needed");
            return ok("results", Store.page(store.search("games", "name", q.q("keyword")), q.qi("offset", 0), q.qi("limit", 10)));
        });
        on("GET", "game/detail", q -> ok("game", game(q.ql("gameId"))));
        on("PUT", "game/adddownload", q -> {
            JsonObject src = game(q.ql("gameId")).getAsJsonObject("androidSource");
            need(!q.q("platform").isEmpty(), 400, "platform needed");
            src.addProperty("download", src.get("download").getAsInt() + 1);
            return ok();
        });

        // devices, versions, messages, loading pages
        on("GET", "devices", q -> ok("result", store.arr("devices")));
        on("GET", "mobile/version", q -> ok("result", store.seed.get("version")));
        on("GET", "mobile/version/reviewing", q -> {
            need(!q.q("versionName").isEmpty(), 400, "versionName needed");
            boolean r = false;
            for (JsonObject o : objs("reviewing")) {
                r |= q.q("versionName").equals(Store.str(o, "versionName")) && (Store.str(o, "vendor").isEmpty() || q.q("vendor").equals(Store.str(o, "vendor")));
            }
            return ok("underReview", r);
        });
        on("GET", "system/messages", q -> {
            List<JsonObject> all = objs("messages");
            all.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
            return ok("results", Store.page(all, q.qi("offset", 0), q.qi("limit", 10)));
        });
        on("GET", "system/message/count", q -> {
            Date since = Store.parseTime(q.q("lastRecordTime"));
            int n = 0;
            for (JsonObject m : objs("messages")) if (since == null || Store.parseTime(Store.str(m, "createTime")).after(since)) n++;
            return ok("result", ok("systemMsgCount", n, "lastRecordTime", Store.now()));
        });
        on("GET", "loading(/pages)?", q -> ok("result", store.arr("loadPages")));
    }

    List<JsonObject> where(String list, String flag) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : objs(list)) if (o.has(flag) && o.get(flag).getAsBoolean()) l.add(o);
        return l;
    }
}
