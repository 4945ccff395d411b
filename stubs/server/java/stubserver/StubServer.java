// Replacement of the app's server for this project: the HTTP API under /api/v1/ (every ApiService endpoint),
// the media files under /media/, and the TCP protobuf endpoint (TcpEndpoint), all over one Store.
// Standalone: java stubserver.StubServer [httpPort [tcpPort [dataDir]]]; tests: StubServer.start(0) ... stop().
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
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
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
        Object run(Req q) throws Exception;
    }

    static class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    class Req {
        String method, path, base;
        Matcher m;
        Map<String, String> query = new HashMap<>(), headers = new HashMap<>();
        JsonObject body = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
        Account user;

        String p(int i) {
            return m.group(i);
        }

        String q(String k) {
            String v = query.get(k);
            return v == null ? "" : v;
        }

        long ql(String k) {
            try {
                return Long.parseLong(q(k).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "400", "bad " + k);
            }
        }

        int qi(String k, int def) {
            return q(k).isEmpty() ? def : (int) ql(k);
        }

        String b(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long bl(String k) {
            try {
                return Long.parseLong(b(k).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "400", "bad " + k);
            }
        }

        Account me() {
            if (user == null) throw new Fail(401, "-22", "not logged in");
            return user;
        }
    }

    public static StubServer start(int httpPort) throws Exception {
        return start(httpPort, httpPort == 0 ? 0 : 3201, null);
    }

    public static StubServer start(int httpPort, int tcpPort, File dataDir) throws Exception {
        if (dataDir == null) dataDir = defaultDataDir();
        return new StubServer(new Store(dataDir), httpPort, tcpPort);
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
        int hp = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int tp = args.length > 1 ? Integer.parseInt(args[1]) : 3201;
        StubServer s = start(hp, tp, args.length > 2 ? new File(args[2]) : null);
        System.out.println("[stubserver] HTTP on port " + s.httpPort + " (/api/v1/), TCP on port " + s.tcpPort);
    }

    StubServer(Store store, int httpPort, int tcpPort) throws Exception {
        this.store = store;
        routes();
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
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

    /** The last identifying code the server made for this number. */
    public String code(String mobile) {
        return store.code(mobile);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                serveFile(ex, new File(store.dataDir, "media/" + new File(path.substring(7)).getName()));
                return;
            }
            Req q = request(ex);
            Object res = null;
            boolean found = false;
            synchronized (store) {
                for (Object[] r : routes) {
                    Matcher m = ((Pattern) r[1]).matcher(q.path);
                    if (r[0].equals(q.method) && m.matches()) {
                        q.m = m;
                        found = true;
                        res = ((H) r[2]).run(q);
                        break;
                    }
                }
            }
            if (!found) throw new Fail(404, "404", "no endpoint " + q.method + " " + q.path);
            out = res(res == null ? ok() : (JsonElement) res, q).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            status = f.status;
            JsonObject e = new JsonObject();
            e.addProperty("code", f.code);
            e.addProperty("msg", f.getMessage());
            out = e.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = ("{\"code\":\"500\",\"msg\":" + new JsonPrimitive(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private Req request(HttpExchange ex) throws Exception {
        Req q = new Req();
        q.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/api/v1/")) throw new Fail(404, "404", "no endpoint " + path);
        q.path = path.substring(8);
        String host = ex.getRequestHeaders().getFirst("Host");
        q.base = "http://" + (host != null ? host : "127.0.0.1:" + httpPort) + "/";
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        for (String h : new String[]{"Cookie", "token", "X-Token", "Authorization", "Content-Type"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) q.headers.put(h.toLowerCase(), v);
        }
        byte[] data = readAll(ex.getRequestBody());
        String ct = q.headers.getOrDefault("content-type", "");
        if (ct.startsWith("multipart/form-data")) {
            multipart(q, data, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (data.length > 0) {
            JsonElement e = new JsonParser().parse(new String(data, StandardCharsets.UTF_8));
            if (e.isJsonObject()) q.body = e.getAsJsonObject();
        }
        q.user = store.session(sessionKey(q));
        return q;
    }

    private static String sessionKey(Req q) {
        String c = q.headers.get("cookie");
        if (c != null) {
            for (String part : c.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equalsIgnoreCase("SESSION")) return kv[1];
            }
        }
        for (String h : new String[]{"token", "x-token", "authorization"}) {
            if (q.headers.containsKey(h)) return q.headers.get(h).replaceFirst("^Bearer ", "").trim();
        }
        return q.query.get("token");
    }

    private static void multipart(Req q, byte[] data, String boundary) {
        String s = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, h));
            if (!m.find()) continue;
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            q.files.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    private static void serveFile(HttpExchange ex, File f) throws Exception {
        if (!f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] all = Files.readAllBytes(f.toPath());
        int from = 0, to = all.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (m != null && m.matches() && !m.group(1).isEmpty()) {
            from = Integer.parseInt(m.group(1));
            if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        }
        String n = f.getName();
        ex.getResponseHeaders().set("Content-Type", n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".jpg") ? "image/jpeg"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : to - from + 1);
        if (!head) {
            OutputStream os = ex.getResponseBody();
            os.write(all, from, to - from + 1);
        }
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

    /** Copies seed JSON into a reply, turning "media/x" values into URLs on this server. */
    static JsonElement res(JsonElement e, Req q) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), res(en.getValue(), q));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(res(x, q));
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isString() && p.getAsString().startsWith("media/") ? new JsonPrimitive(q.base + p.getAsString()) : p;
    }

    private void on(String method, String regex, H h) {
        routes.add(new Object[]{method, Pattern.compile(regex), h});
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", "10000");
        o.addProperty("underReview", false);
        return o;
    }

    static JsonObject ok(String key, Object value) {
        JsonObject o = ok();
        o.add(key, Store.GSON.toJsonTree(value));
        return o;
    }

    static JsonArray list(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    static void need(boolean cond, int status, String code, String msg) {
        if (!cond) throw new Fail(status, code, msg);
    }

    // ---- beans ----

    JsonObject videoRes(JsonObject v) {
        JsonObject o = copy(v);
        long id = v.get("id").getAsLong();
        o.addProperty("playtimes", store.playTimes(id));
        o.addProperty("playTimes", store.playTimes(id));
        o.addProperty("starNum", store.starCount(id));
        return o;
    }

    JsonArray videos(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject v : l) a.add(videoRes(v));
        return a;
    }

    JsonObject videoList(List<JsonObject> l) {
        JsonObject o = ok();
        o.add("resources", videos(l));
        return o;
    }

    JsonObject video(long id) {
        JsonObject v = store.video(id);
        need(v != null, 404, "404", "unknown video " + id);
        return v;
    }

    JsonObject videoDetail(long id, Account a) {
        JsonObject v = video(id);
        JsonObject o = new JsonObject();
        o.add("resource", videoRes(v));
        o.addProperty("starCount", store.starCount(id));
        o.addProperty("isStared", a != null && a.stars.contains(id));
        o.addProperty("inEnshrine", a != null && a.collects.contains(id));
        o.addProperty("videoCount", v.has("brandId") ? store.videos("brandId", v.get("brandId").getAsLong()).size() : 0);
        return o;
    }

    JsonObject user(Account a, String key) {
        JsonObject o = ok();
        o.addProperty("userId", a.id);
        o.addProperty("uniquretype", key);
        o.addProperty("token", key);
        o.addProperty("userAcounnt", a.account);
        o.addProperty("password", a.password);
        o.addProperty("address", a.address);
        o.addProperty("birthday", a.birthday);
        o.addProperty("loginType", a.loginType);
        o.addProperty("portrait", a.portrait);
        o.addProperty("roleName", a.roleName);
        o.addProperty("sex", a.sex);
        o.addProperty("signature", a.signature);
        o.addProperty("third", a.third);
        o.addProperty("vip", a.vip);
        return o;
    }

    JsonObject comment(Store.Comment c) {
        Account a = store.account(c.userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", c.userId);
        o.addProperty("roleName", a.roleName);
        o.addProperty("portrait", a.portrait);
        o.addProperty("content", c.content);
        o.addProperty("comment", c.content);
        o.addProperty("star", c.star);
        o.addProperty("time", c.time);
        o.addProperty("createTime", c.time);
        return o;
    }

    JsonObject comments(String key, int offset, int limit) {
        List<Store.Comment> all = store.comments(key);
        JsonArray a = new JsonArray();
        for (Store.Comment c : Store.page(all, offset, limit)) a.add(comment(c));
        JsonObject o = ok();
        o.add("results", a);
        o.add("comments", a);
        o.addProperty("total", all.size());
        o.addProperty("totalSize", all.size());
        return o;
    }

    JsonObject game(JsonObject g) {
        JsonObject o = copy(g);
        List<Store.Comment> cs = store.comments("game:" + g.get("id").getAsLong());
        o.addProperty("commentCount", cs.size());
        return o;
    }

    JsonArray games(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject g : l) a.add(game(g));
        return a;
    }

    List<JsonObject> objs(String list) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : store.arr(list)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String list, String field, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : objs(list)) {
            if (o.has(field) && o.get(field).getAsString().equals(value)) l.add(o);
        }
        return l;
    }

    JsonObject live(int id) {
        JsonObject l = store.find("lives", id);
        need(l != null, 404, "404", "unknown live " + id);
        return l;
    }

    JsonObject liveOut(JsonObject l, Account a) {
        JsonObject o = copy(l);
        int id = l.get("id").getAsInt();
        Integer n = store.audience.get(id);
        o.addProperty("liveAudienceCount", n == null ? 0 : n);
        o.addProperty("starCount", store.liveStarCount(id));
        o.addProperty("stared", a != null && a.liveStars.contains(id));
        return o;
    }

    JsonObject brand(long id) {
        JsonObject b = store.find("brands", id);
        need(b != null, 404, "404", "unknown brand " + id);
        return brandOut(b, null);
    }

    JsonObject brandOut(JsonObject b, Account a) {
        JsonObject o = copy(b);
        long id = b.get("id").getAsLong();
        List<JsonObject> vs = store.videos("brandId", id);
        long plays = 0;
        for (JsonObject v : vs) plays += store.playTimes(v.get("id").getAsLong());
        o.addProperty("videoCount", vs.size());
        o.addProperty("playCount", plays);
        int followers = 0;
        for (Account x : store.accounts.values()) if (x.follows.contains(id)) followers++;
        o.addProperty("followCount", followers);
        if (a != null) o.addProperty("followed", a.follows.contains(id));
        return o;
    }

    JsonObject subject(long id) {
        JsonObject s = store.find("subjects", id);
        need(s != null, 404, "404", "unknown subject " + id);
        return s;
    }

    List<JsonObject> subjects(String channel) {
        return where("subjects", "channel", channel);
    }

    JsonObject subjectOut(JsonObject s) {
        JsonObject o = copy(s);
        o.add("resources", videos(store.videosOf(s.getAsJsonArray("videoIds"))));
        return o;
    }

    JsonArray subjectsOut(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject s : l) a.add(subjectOut(s));
        return a;
    }

    // ---- endpoints ----

    private void routes() {
        // accounts
        on("POST", "identifyingcode/([^/]+)", q -> {
            String m = q.p(1);
            need(Store.isMobile(m), 400, "10005", "bad mobile");
            need(store.byAccount(m) == null, 400, "10002", "account exists");
            store.issueCode(m);
            return ok();
        });
        on("GET", "personal/password/code/([^/]+)", q -> {
            need(Store.isMobile(q.p(1)), 400, "10005", "bad mobile");
            need(store.byAccount(q.p(1)) != null, 404, "10004", "no such account");
            store.issueCode(q.p(1));
            return ok();
        });
        on("GET", "identifyingcode/([^/]+)/([^/]+)", q -> {
            need(store.checkCode(q.p(1), q.p(2)), 400, "10008", "code does not match");
            return ok();
        });
        on("POST", "register", q -> {
            String m = q.b("account"), pwd = q.b("password");
            need(Store.isMobile(m), 400, "10005", "bad mobile");
            need(!pwd.isEmpty(), 400, "-12", "empty password");
            need(!q.b("identifyingCode").isEmpty(), 400, "10007", "code missing");
            need(store.byAccount(m) == null, 400, "10002", "account exists");
            need(store.checkCode(m, q.b("identifyingCode")), 400, "10008", "code does not match");
            Account a = store.newAccount(m, pwd);
            a.loginType = q.b("registerType").isEmpty() ? "1" : q.b("registerType");
            store.codes.remove(m);
            return user(a, store.openSession(a));
        });
        on("POST", "login", q -> {
            String acc = q.b("account"), pwd = q.b("password"), type = q.b("loginType");
            need(!acc.isEmpty(), 400, "-2", "empty account");
            need(!pwd.isEmpty(), 400, "-12", "empty password");
            Account a;
            if ("3".equals(type)) {
                JsonObject y = null;
                for (JsonObject o : objs("yisiAccounts")) if (acc.equals(Store.str(o, "account"))) y = o;
                need(y != null, 404, "10004", "no such account");
                need(pwd.equals(Store.str(y, "password")), 400, "10003", "wrong password");
                a = store.byOpenId("3", acc);
                if (a == null) {
                    a = store.newAccount(acc, "");
                    a.third = false;
                    a.openType = "3";
                    a.roleName = Store.str(y, "roleName");
                }
                a.loginType = "3";
            } else {
                a = store.byAccount(acc);
                need(a != null, 404, "10004", "no such account");
                need(pwd.equals(a.password), 400, "10003", "wrong password");
                if (!type.isEmpty()) a.loginType = type;
            }
            return user(a, store.openSession(a));
        });
        on("POST", "login/open", q -> {
            String type = q.b("open_type"), id = q.b("open_id");
            need(!type.isEmpty() && !id.isEmpty() && !q.b("access_token").isEmpty(), 400, "-11", "open id or token missing");
            Account a = store.byOpenId(type, id);
            if (a == null) {
                a = store.newAccount(null, "");
                a.third = true;
                a.openType = type;
                a.openId = id;
                a.loginType = type;
            }
            return user(a, store.openSession(a));
        });
        on("GET", "logout", q -> {
            store.sessions.values().remove(q.me().id);
            return ok();
        });
        on("POST", "user/active", q -> {
            q.me().active = true;
            return ok();
        });
        on("POST", "user/login/log", q -> {
            need(!q.b("device_id").isEmpty(), 400, "10020", "device_id missing");
            Map<String, Object> log = new HashMap<>();
            for (String k : new String[]{"device_id", "vendor", "device_name", "version", "user_id"}) log.put(k, q.b(k));
            store.activations.add(log);
            return ok();
        });
        on("PUT", "reset/password", q -> {
            String m = q.b("mobile"), pwd = q.b("password");
            Account a = store.byAccount(m);
            need(a != null, 404, "10004", "no such account");
            need(store.verified.contains(m) || (q.user != null && q.user.id == a.id), 403, "10008", "code not checked");
            need(!pwd.isEmpty(), 400, "-12", "empty password");
            a.password = pwd;
            store.verified.remove(m);
            store.codes.remove(m);
            return ok();
        });
        for (String open : new String[]{"", "open/"}) {
            boolean third = !open.isEmpty();
            on("PUT", "reset/" + open + "(address|birthday|sex|signature|rolename)", q -> {
                Account a = q.me();
                need(a.third == third, 403, "403", third ? "not a third-party account" : "third-party account");
                String f = q.p(1), v = q.b(f.equals("rolename") ? "roleName" : f);
                if (f.equals("address")) a.address = v;
                if (f.equals("signature")) a.signature = v;
                if (f.equals("birthday")) {
                    need(Store.parseTime(v) != null && v.matches("\\d{4}-\\d{1,2}-\\d{1,2}"), 400, "10015", "bad date");
                    a.birthday = v;
                }
                if (f.equals("sex")) {
                    need(v.matches("[0-2]"), 400, "10020", "bad sex");
                    a.sex = Integer.parseInt(v);
                }
                if (f.equals("rolename")) {
                    need(!v.trim().isEmpty(), 400, "10020", "empty name");
                    Account other = store.byRoleName(v);
                    need(other == null || other == a, 400, "10014", "name used");
                    a.roleName = v;
                }
                return ok();
            });
            on("POST", open + "uploadAvatar", q -> {
                Account a = q.me();
                byte[] img = q.files.get("picture");
                need(img != null && img.length > 0, 400, "10020", "no picture");
                File dir = new File(store.dataDir, "media/upload");
                dir.mkdirs();
                Files.write(new File(dir, "avatar" + a.id + ".jpg").toPath(), img);
                a.portrait = q.base + "media/upload/avatar" + a.id + ".jpg?t=" + System.currentTimeMillis();
                JsonObject o = ok();
                o.addProperty("portrait", a.portrait);
                return o;
            });
        }

        // collects, histories, stars, follows
        for (String kind : new String[]{"enshrine", "history"}) {
            String plural = kind.equals("history") ? "histories" : "enshrines";
            on("POST", kind, q -> {
                long id = q.bl("videoId");
                video(id);
                List<Long> l = kind.equals("history") ? q.me().histories : q.me().collects;
                l.remove(id);
                l.add(0, id);
                return ok();
            });
            on("PUT", kind + "/del", q -> {
                List<Long> l = kind.equals("history") ? q.me().histories : q.me().collects;
                JsonElement ids = q.body.get("ids");
                need(ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0, 400, "10020", "ids missing");
                for (JsonElement e : ids.getAsJsonArray()) l.remove(e.getAsLong());
                return ok();
            });
            on("GET", plural + "/(\\d+)/(\\d+)", q -> {
                List<Long> l = kind.equals("history") ? q.me().histories : q.me().collects;
                List<JsonObject> vs = new ArrayList<>();
                for (Long id : Store.page(l, Integer.parseInt(q.p(1)), Integer.parseInt(q.p(2)))) vs.add(store.video(id));
                JsonObject o = videoList(vs);
                o.addProperty("total", l.size());
                return o;
            });
        }
        on("POST", "star/(\\d+)", q -> {
            long id = Long.parseLong(q.p(1));
            video(id);
            need(q.me().stars.add(id), 400, "400", "already starred");
            return ok();
        });
        on("POST", "brand/follow", q -> {
            brand(q.ql("brandId"));
            q.me().follows.add(q.ql("brandId"));
            return ok();
        });
        on("DELETE", "brand/unfollow", q -> {
            need(q.me().follows.remove(q.ql("brandId")), 404, "404", "not followed");
            return ok();
        });
        on("GET", "brand/user/followingbrands", q -> {
            JsonArray a = new JsonArray();
            for (long id : q.me().follows) a.add(brandOut(store.find("brands", id), q.me()));
            JsonObject o = ok();
            o.add("brands", a);
            o.addProperty("lastRecordTime", Store.now());
            return o;
        });

        // comments and feedback
        on("GET", "comments/(\\d+)", q -> {
            long id = Long.parseLong(q.p(1));
            video(id);
            JsonObject o = comments("video:" + id, q.qi("offset", 0), q.qi("limit", 10));
            int sum = 0, n = 0;
            for (Store.Comment c : store.comments("video:" + id)) if (c.star > 0) { sum += c.star; n++; }
            o.addProperty("totalStar", n == 0 ? 0 : sum / n);
            return o;
        });
        on("POST", "comment", q -> addComment(q, "video:", "videoId", true));
        on("POST", "live/comment", q -> addComment(q, "live:", "id", false));
        on("POST", "game/comment", q -> addComment(q, "game:", "gameId", false));
        on("GET", "live/comments", q -> {
            live((int) q.ql("id"));
            return comments("live:" + q.ql("id"), q.qi("offset", 0), q.qi("limit", 10));
        });
        on("GET", "live/replay/comments", q -> {
            video(q.ql("id"));
            return comments("video:" + q.ql("id"), q.qi("offset", 0), q.qi("limit", 10));
        });
        on("GET", "game/comments", q -> {
            need(store.find("games", q.ql("gameId")) != null, 404, "404", "unknown game");
            return comments("game:" + q.ql("gameId"), q.qi("offset", 0), q.qi("limit", 10));
        });
        on("POST", "feedback", q -> {
            String c = q.b("comment").trim();
            need(!c.isEmpty(), 400, "10020", "empty feedback");
            need(c.length() <= 500, 400, "10018", "feedback too long");
            store.feedbacks.add(c);
            return ok();
        });

        // videos
        on("GET", "video/(\\d+)", q -> merge(ok(), videoDetail(Long.parseLong(q.p(1)), q.user)));
        on("GET", "brand/video/detail", q -> merge(ok(), videoDetail(q.ql("videoId"), q.user)));
        on("PUT", "video/playtime/(\\d+)", q -> {
            long id = Long.parseLong(q.p(1));
            video(id);
            store.playTimes.merge(id, 1L, Long::sum);
            return ok();
        });
        on("GET", "video/videos/(vrbanner|banner|moviebanner|discover)", q ->
                videoList(store.videosOf(store.seed.getAsJsonObject("banners").getAsJsonArray(q.p(1)))));
        on("GET", "video/videos/similar", q -> {
            JsonObject v = video(q.ql("video_id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : store.videos(null, 0)) {
                if (o != v && o.getAsJsonArray("categoryIds").get(0).equals(v.getAsJsonArray("categoryIds").get(0))) l.add(o);
            }
            return videoList(l);
        });
        on("POST", "video/videos", q -> {
            List<String> cats = new ArrayList<>();
            JsonElement c = q.body.get("category");
            if (c != null && c.isJsonArray()) for (JsonElement e : c.getAsJsonArray()) if (!e.isJsonNull()) cats.add(e.getAsString());
            List<JsonObject> all = store.byCategories(cats);
            JsonObject o = videoList(Store.page(all, (int) q.bl("offset"), (int) q.bl("limit")));
            o.addProperty("total", all.size());
            return o;
        });
        on("POST", "video/videos/search", q -> {
            List<JsonObject> all = store.search("videos", "title", q.b("searchContent"));
            JsonObject o = videoList(Store.page(all, (int) q.bl("offset"), (int) q.bl("limit")));
            o.addProperty("total", all.size());
            return o;
        });
        on("GET", "video/videos/choiceness", q -> {
            JsonObject map = new JsonObject();
            for (JsonObject cat : where("categories", "group", "channel")) {
                map.add(Store.str(cat, "name"), videos(store.byCategories(java.util.Collections.singletonList(cat.get("id").getAsString()))));
            }
            JsonObject o = ok();
            o.add("choiceness", map);
            return o;
        });
        on("GET", "video/playlist/(\\d+)", q -> {
            JsonObject v = video(Long.parseLong(q.p(1)));
            JsonObject o = ok();
            o.add("result", videos(store.byCategories(java.util.Collections.singletonList(v.getAsJsonArray("categoryIds").get(0).getAsString()))));
            return o;
        });
        on("GET", "video/index/banner", q -> {
            JsonObject o = ok();
            JsonObject b = new JsonObject();
            b.add("banners", videos(store.videosOf(store.seed.getAsJsonObject("banners").getAsJsonArray("banner"))));
            o.add("result", b);
            return o;
        });
        on("GET", "video/discovery/banner", q -> ok("result", objs("discoverBanners")));
        on("GET", "search/video/tag/top", q -> {
            List<JsonObject> all = store.videos(null, 0);
            all.sort((a, b) -> Long.compare(store.playTimes(b.get("id").getAsLong()), store.playTimes(a.get("id").getAsLong())));
            JsonObject top = new JsonObject();
            top.add("top", videos(Store.page(all, 0, 10)));
            JsonObject o = ok();
            o.add("result", top);
            return o;
        });
        on("GET", "search/video/tag/rank", q -> {
            JsonObject r = new JsonObject();
            r.add("tags", store.arr("hotTags"));
            JsonObject o = ok();
            o.add("result", r);
            return o;
        });

        // subjects
        on("GET", "subject/channel/(vr|movie)subjects", q -> ok("result", subjectsOut(subjects(q.p(1)))));
        on("GET", "subject/indexSubjects", q -> ok("result", subjectsOut(subjects("index"))));
        on("GET", "subject/channel/(vr|movie)recsubjects", q -> {
            JsonObject o = ok("subjects", subjectsOut(where("subjects", "recommend", q.p(1))));
            o.addProperty("lastRecordTime", Store.now());
            return o;
        });
        on("GET", "(recommendSubjects|subject/data)", q -> ok("result", subjectsOut(subjects("tab"))));
        on("GET", "subject/index(/brand)?", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : subjects(q.p(1) == null ? "index" : "brand")) {
                JsonObject info = new JsonObject();
                String type = Store.str(s, "type");
                info.addProperty("type", type);
                info.add("single".equals(type) ? "singleSubject" : "subjects", subjectOut(s));
                a.add(info);
            }
            JsonObject o = ok("result", a);
            o.addProperty("lastRecordTime", Store.now());
            return o;
        });
        on("GET", "subject/index/list/single", q -> ok("result", subjectOut(subject(q.ql("id")))));
        on("GET", "subject/index/more", q -> {
            JsonObject s = subject(q.ql("id")), m = copy(s);
            List<JsonObject> vs = store.videosOf(s.getAsJsonArray("videoIds"));
            m.add("allVideos", videos(vs));
            JsonArray rest = new JsonArray();
            for (JsonObject v : vs) {
                JsonObject z = new JsonObject();
                z.add("resource", videoRes(v));
                z.addProperty("commentCount", store.comments("video:" + v.get("id").getAsLong()).size());
                rest.add(z);
            }
            if (rest.size() > 0) m.add("iconicVideo", rest.remove(0));
            m.add("restVideos", rest);
            return ok("result", m);
        });
        on("GET", "subject/index/nav", q -> {
            JsonObject w = new JsonObject();
            w.add("subjects", subjectsOut(subjects("nav")));
            JsonObject o = ok("result", w);
            o.addProperty("lastRecordTime", Store.now());
            return o;
        });
        on("GET", "subject/videos/(\\d+)", q -> {
            JsonObject s = subject(Long.parseLong(q.p(1)));
            JsonObject o = videoList(store.videosOf(s.getAsJsonArray("videoIds")));
            o.add("intro", s.get("intro"));
            o.add("poster", s.get("poster"));
            return o;
        });
        on("GET", "subject/detail", q -> ok("result", subjectOut(subject(q.ql("id")))));
        on("GET", "subject/detail/paged", q -> {
            JsonObject s = subject(q.ql("id"));
            List<JsonObject> vs = store.videosOf(s.getAsJsonArray("videoIds"));
            JsonObject paged = new JsonObject();
            paged.add("results", videos(Store.page(vs, q.qi("offset", 0), q.qi("limit", 10))));
            paged.addProperty("total", vs.size());
            JsonObject r = new JsonObject();
            r.add("banners", videos(Store.page(vs, 0, 1)));
            r.add("pagedVideos", paged);
            return ok("result", r);
        });

        // brands
        on("GET", "brand/all", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : objs("brands")) a.add(brandOut(b, q.user));
            JsonObject o = ok("brands", a);
            o.addProperty("lastRecordTime", Store.now());
            return o;
        });
        on("GET", "brand/detail", q -> {
            JsonObject b = store.find("brands", q.ql("brandId"));
            need(b != null, 404, "404", "unknown brand");
            JsonObject o = ok();
            o.add("brand", brandOut(b, q.user));
            o.add("resources", videos(store.videos("brandId", q.ql("brandId"))));
            return o;
        });
        on("GET", "brand/videos", q -> {
            brand(q.ql("brandId"));
            return videoList(store.videos("brandId", q.ql("brandId")));
        });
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
            String newest = "";
            for (JsonObject v : store.videos(null, 0)) {
                if (v.has("brandId") && Store.str(v, "time").compareTo(newest) > 0) newest = Store.str(v, "time");
            }
            JsonObject o = ok();
            o.addProperty("hasNew", since == null || (!newest.isEmpty() && Store.parseTime(newest).after(since)));
            o.addProperty("lastRecordTime", Store.now());
            return o;
        });

        // lives
        on("GET", "live/(vr|discover)/banner", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : objs("lives")) if (q.p(1).equals("discover") || l.has("vr") && l.get("vr").getAsBoolean()) a.add(liveOut(l, q.user));
            return ok("results", a);
        });
        on("GET", "live/detail", q -> ok("detail", liveOut(live((int) q.ql("id")), q.user)));
        on("PUT", "live/star", q -> {
            live((int) q.ql("id"));
            need(q.me().liveStars.add((int) q.ql("id")), 400, "400", "already starred");
            return ok();
        });
        on("DELETE", "live/star", q -> {
            need(q.me().liveStars.remove((int) q.ql("id")), 404, "404", "not starred");
            return ok();
        });
        on("PUT", "live/audience", q -> {
            int id = live((int) q.ql("roomId")).get("id").getAsInt();
            store.audience.merge(id, 1, Integer::sum);
            return ok();
        });
        on("DELETE", "live/audience", q -> {
            int id = live((int) q.ql("roomId")).get("id").getAsInt();
            store.audience.merge(id, -1, (a, b) -> Math.max(0, a + b));
            return ok();
        });
        on("GET", "live/audience/status", q -> {
            JsonObject l = live((int) q.ql("roomId"));
            Integer n = store.audience.get(l.get("id").getAsInt());
            JsonObject o = ok();
            o.add("status", l.get("status"));
            o.addProperty("count", n == null ? 0 : n);
            return o;
        });
        on("GET", "live/index/data", q -> {
            JsonArray lives = new JsonArray(), previews = new JsonArray(), replays = new JsonArray();
            for (JsonObject l : objs("lives")) {
                int st = l.get("status").getAsInt();
                (st == 1 ? lives : previews).add(liveOut(l, q.user));
                if (st == 2) previews.remove(previews.size() - 1);
            }
            for (JsonObject v : store.videos("resourceType", 2)) {
                JsonObject r = new JsonObject();
                r.add("resource", videoRes(v));
                r.addProperty("commentCount", store.comments("video:" + v.get("id").getAsLong()).size());
                replays.add(r);
            }
            JsonObject m = new JsonObject();
            m.add("lives", lives);
            m.add("previews", previews);
            m.add("replays", replays);
            return ok("result", m);
        });
        on("GET", "live/replay/detail", q -> {
            JsonObject d = videoDetail(q.ql("id"), q.user);
            d.add("stared", d.get("isStared"));
            return ok("result", d);
        });

        // games
        on("GET", "game/banner", q -> ok("games", games(where("games", "banner", "true"))));
        on("GET", "game/subjects", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : objs("gameSubjects")) a.add(gameSubject(s));
            return ok("subjects", a);
        });
        on("GET", "game/subject/detail", q -> {
            List<JsonObject> l = where("gameSubjects", "title", q.q("title"));
            need(!l.isEmpty(), 404, "404", "unknown game subject");
            return merge(ok(), gameSubject(l.get(0)));
        });
        on("GET", "game/search/hot", q -> {
            JsonObject o = ok("games", games(where("games", "hot", "true")));
            o.addProperty("title", "hot");
            return o;
        });
        on("GET", "game/search", q -> {
            List<JsonObject> all = store.search("games", "name", q.q("keyword"));
            JsonObject o = ok("results", games(Store.page(all, q.qi("offset", 0), q.qi("limit", 10))));
            o.addProperty("total", all.size());
            return o;
        });
        on("GET", "game/detail", q -> {
            JsonObject g = store.find("games", q.ql("gameId"));
            need(g != null, 404, "404", "unknown game");
            return ok("game", game(g));
        });
        on("PUT", "game/adddownload", q -> {
            JsonObject g = store.find("games", q.ql("gameId"));
            need(g != null, 404, "404", "unknown game");
            need(!q.q("platform").isEmpty(), 400, "10020", "platform missing");
            g.addProperty("downloads", (g.has("downloads") ? g.get("downloads").getAsLong() : 0) + 1);
            return ok();
        });

        // devices, versions, messages, loading pages
        on("GET", "devices", q -> ok("result", store.arr("devices")));
        on("GET", "mobile/version", q -> ok("result", store.seed.get("version")));
        on("GET", "mobile/version/reviewing", q -> {
            need(!q.q("versionName").isEmpty(), 400, "10020", "versionName missing");
            boolean r = false;
            for (JsonObject o : objs("reviewing")) {
                r |= q.q("versionName").equals(Store.str(o, "versionName")) && (Store.str(o, "vendor").isEmpty() || q.q("vendor").equals(Store.str(o, "vendor")));
            }
            JsonObject o = ok();
            o.addProperty("underReview", r);
            return o;
        });
        on("GET", "system/messages", q -> {
            List<JsonObject> all = objs("messages");
            all.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
            JsonObject o = ok("results", Store.page(all, q.qi("offset", 0), q.qi("limit", 10)));
            o.addProperty("total", all.size());
            return o;
        });
        on("GET", "system/message/count", q -> {
            Date since = Store.parseTime(q.q("lastRecordTime"));
            int n = 0;
            for (JsonObject m : objs("messages")) if (since == null || Store.parseTime(Store.str(m, "time")).after(since)) n++;
            JsonObject r = new JsonObject();
            r.addProperty("systemMsgCount", n);
            r.addProperty("lastRecordTime", Store.now());
            return ok("result", r);
        });
        on("GET", "loading(/pages)?", q -> ok("result", store.arr("loadPages")));
    }

    JsonObject gameSubject(JsonObject s) {
        JsonObject o = copy(s);
        List<JsonObject> gs = new ArrayList<>();
        for (JsonElement id : s.getAsJsonArray("gameIds")) gs.add(store.find("games", id.getAsLong()));
        o.add("games", games(gs));
        return o;
    }

    private JsonObject addComment(Req q, String prefix, String idKey, boolean video) {
        Account a = q.me();
        String c = q.b("comment").trim();
        need(!c.isEmpty(), 400, "-21", "empty comment");
        long id = q.bl(idKey);
        if (video) video(id);
        else need(store.find(prefix.equals("live:") ? "lives" : "games", id) != null, 404, "404", "unknown id " + id);
        store.addComment(prefix + id, a, c, 0);
        return ok();
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }
}
