// Replacement of the app's server data for this project: the seed catalogue (seed.json) plus accounts,
// codes, sessions, comments, stars, collects, histories, follows and friendships kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    public static class Account {
        public long id;
        public String account, password = "", roleName = "", portrait = "", signature = "", birthday = "", address = "";
        public String loginType = "1", openType, openId;
        public int sex, level = 1, exp;
        public boolean third, vip, active;
        public final LinkedList<Long> collects = new LinkedList<>(), histories = new LinkedList<>();
        public final Set<Long> follows = new LinkedHashSet<>(), stars = new LinkedHashSet<>();
        public final Set<Integer> liveStars = new LinkedHashSet<>();
        public final Map<Long, Integer> starScores = new HashMap<>();
        public final Set<Long> friends = new LinkedHashSet<>(), black = new LinkedHashSet<>(), requests = new LinkedHashSet<>();
    }

    public static class Comment {
        public long userId;
        public String content, time;
        public int star;
    }

    public final File dataDir;
    public final JsonObject seed;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> verified = new LinkedHashSet<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, List<Comment>> comments = new HashMap<>();
    final Map<Long, Long> playTimes = new HashMap<>();
    final Map<Integer, Integer> audience = new HashMap<>();
    final List<String> feedbacks = new ArrayList<>();
    final List<JsonObject> activations = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Object> chats = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 10001;

    public Store(File dataDir) throws Exception {
        this.dataDir = dataDir;
        File f = new File(dataDir, "seed.json");
        if (!f.exists()) throw new FileNotFoundException(f + " (give the data folder as -Dstubserver.data=... or an argument)");
        try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        for (JsonElement e : arr("users")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(o.get("account").getAsString(), o.get("password").getAsString());
            a.roleName = str(o, "roleName");
            a.vip = o.has("vip") && o.get("vip").getAsBoolean();
        }
    }

    public JsonArray arr(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    public JsonObject find(String list, long id) {
        for (JsonElement e : arr(list)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject video(long id) {
        return find("videos", id);
    }

    public static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    public static String now() {
        return format(new Date());
    }

    public static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", a date alone, or epoch milliseconds; null when it is neither. */
    public static Date parseTime(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        if (s.matches("\\d{10,}")) return new Date(Long.parseLong(s));
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    // accounts, codes and sessions

    public Account newAccount(String account, String password) {
        Account a = new Account();
        a.id = nextUserId++;
        a.account = account;
        a.password = password;
        a.roleName = "user" + a.id;
        accounts.put(a.id, a);
        return a;
    }

    public Account account(long id) {
        return accounts.get(id);
    }

    public Account byAccount(String account) {
        for (Account a : accounts.values()) {
            if (!a.third && a.account != null && a.account.equals(account)) return a;
        }
        return null;
    }

    public Account byOpenId(String type, String openId) {
        for (Account a : accounts.values()) {
            if (openId.equals(a.openId) && String.valueOf(type).equals(a.openType)) return a;
        }
        return null;
    }

    public Account byRoleName(String name) {
        for (Account a : accounts.values()) {
            if (name.equals(a.roleName)) return a;
        }
        return null;
    }

    public static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** Makes a fresh six-digit code for the number and prints it where the person running the server reads it. */
    public String issueCode(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile, code);
        verified.remove(mobile);
        System.out.println("[stubserver] identifying code for " + mobile + ": " + code);
        return code;
    }

    /** The last code issued for the number (tests read it here instead of from stdout). */
    public synchronized String code(String mobile) {
        return codes.get(mobile);
    }

    public boolean checkCode(String mobile, String code) {
        String c = codes.get(mobile);
        if (c == null || code == null || !c.equals(code.trim())) return false;
        verified.add(mobile);
        return true;
    }

    /** A new session key for the account; HTTP carries it as cookie or header, TCP as TokenMessage.uniqueKey. */
    public String openSession(Account a) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, a.id);
        return key;
    }

    public Account session(String key) {
        Long id = key == null ? null : sessions.get(key);
        return id == null ? null : accounts.get(id);
    }

    public String keyOf(Account a) {
        for (Map.Entry<String, Long> e : sessions.entrySet()) {
            if (e.getValue() == a.id) return e.getKey();
        }
        return openSession(a);
    }

    // comments and stars

    public List<Comment> comments(String key) {
        List<Comment> l = comments.get(key);
        if (l == null) comments.put(key, l = new ArrayList<>());
        return l;
    }

    public Comment addComment(String key, Account a, String content, int star) {
        Comment c = new Comment();
        c.userId = a.id;
        c.content = content;
        c.star = star;
        c.time = now();
        comments(key).add(0, c);
        return c;
    }

    public int starCount(long videoId) {
        JsonObject v = video(videoId);
        int n = v != null && v.has("stars") ? v.get("stars").getAsInt() : 0;
        for (Account a : accounts.values()) {
            if (a.stars.contains(videoId)) n++;
        }
        return n;
    }

    public int liveStarCount(int liveId) {
        int n = 0;
        for (Account a : accounts.values()) {
            if (a.liveStars.contains(liveId)) n++;
        }
        return n;
    }

    public long playTimes(long videoId) {
        JsonObject v = video(videoId);
        Long n = playTimes.get(videoId);
        return (v != null && v.has("playtimes") ? v.get("playtimes").getAsLong() : 0) + (n == null ? 0 : n);
    }

    // catalogue queries

    public List<JsonObject> videos(String field, long value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (field == null || (v.has(field) && v.get(field).getAsLong() == value)) l.add(v);
        }
        return l;
    }

    public List<JsonObject> videosOf(JsonArray ids) {
        List<JsonObject> l = new ArrayList<>();
        if (ids == null) return l;
        for (JsonElement id : ids) {
            JsonObject v = video(id.getAsLong());
            if (v != null) l.add(v);
        }
        return l;
    }

    /** Videos carrying every non-empty category in the list (ids or names). */
    public List<JsonObject> byCategories(List<String> cats) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr("videos")) {
            JsonObject v = e.getAsJsonObject();
            boolean all = true;
            for (String c : cats) {
                if (c != null && !c.trim().isEmpty() && !inCategory(v, c.trim())) all = false;
            }
            if (all) l.add(v);
        }
        return l;
    }

    boolean inCategory(JsonObject v, String c) {
        for (JsonElement id : v.getAsJsonArray("categoryIds")) {
            if (id.getAsString().equals(c)) return true;
            JsonObject cat = find("categories", id.getAsLong());
            if (cat != null && (c.equals(str(cat, "name")) || cat.getAsJsonArray("keys").contains(new JsonPrimitive(c)))) return true;
        }
        return false;
    }

    public List<JsonObject> search(String list, String field, String text) {
        List<JsonObject> l = new ArrayList<>();
        String t = text == null ? "" : text.trim().toLowerCase();
        for (JsonElement e : arr(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!t.isEmpty() && str(o, field).toLowerCase().contains(t)) l.add(o);
        }
        return l;
    }

    public static <T> List<T> page(List<T> all, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, all.size()));
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    static final Gson GSON = new Gson();
}
