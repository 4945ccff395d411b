/*
 * Sets up process-wide state at start-up: static handles to itself, a Settings wrapper over the
 * "settings" preferences, cache paths, Fresco image loading and one SocketManager. Several getters
 * return the same Settings object and several return the same SocketManager, so callers using
 * different names share one store and one connection. The logged-in user is kept as Gson JSON
 * under the "user" key; UserField values read and write single properties of that JSON, and
 * Account reads the user id from it.
 */
package androidapp.sunovo.com.huanwei.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidapp.sunovo.com.huanwei.Application;
import androidapp.sunovo.com.huanwei.config.CachePaths;
import androidapp.sunovo.com.huanwei.model.bean.OpenLoginInfo;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.elravan.network.SocketManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The program's Application: the root Application's setup plus the settings store (SharedPreferences
 * "settings"), the logged-in user and the one TCP connection (SocketManager, which starts
 * SocketMessageService).
 */
public class MewooApplication extends Application {
    /**
     * Set to this at the start of onCreate, like instance.
     */
    public static Context context;
    private static MewooApplication instance;
    private SocketManager socketManager;
    private Settings settings;

    /**
     * Null until onCreate has run.
     */
    public static MewooApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        context = this;
        settings = new Settings(getSharedPreferences("settings", MODE_PRIVATE));
        AppUtils2.init(this);
        CachePaths.init(this);
        Fresco.initialize(this);
        // Settings, cache paths and Fresco are set up before the root Application's onCreate runs,
        // and the SocketManager only after it.
        super.onCreate();
        socketManager = new SocketManager(this);
    }

    public Settings getSettings() {
        return settings;
    }

    public Settings getPreferences() {
        return settings;
    }

    public Settings getUserInfo() {
        return settings;
    }

    public Settings getUserData() {
        return settings;
    }

    /** The logged-in user, or null when logged out (not getUser: Context has a hidden getUser()). */
    public User getLoginUser() {
        // Parsed afresh on each call, so each call returns a new User that already reflects edits
        // made through UserField.
        String json = settings.prefs.getString("user", null);
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    public SocketManager getSocketManager() {
        return socketManager;
    }

    public SocketManager getSocketClient() {
        return socketManager;
    }

    public SocketManager getConnection() {
        return socketManager;
    }

    public SocketManager getMessageSender() {
        return socketManager;
    }

    /** The one server setting: host of the HTTP API and of the TCP endpoint. */
    public String getServerHost() {
        // Returns the stored host, or the loopback address when none is stored; the ports below
        // fall back to their defaults the same way.
        return settings.prefs.getString("server_host", "127.0.0.1");
    }

    public int getServerPort() {
        return settings.prefs.getInt("server_port", 8080);
    }

    public int getServerTcpPort() {
        return settings.prefs.getInt("server_tcp_port", 8081);
    }

    public static class Settings {
        final SharedPreferences prefs;
        /**
         * Each Pref reads or writes SharedPreferences on every call; nothing is held in memory.
         */
        public final Pref<Boolean> firstLaunch, underReview, hasNewFocus, dexLoaded;
        // Wi-Fi-only playback, read under two names.
        public final Pref<Boolean> wifiOnlyPlay, playOnlyOnWifi;
        // "Ask for the headset before VR play": set false by the device choice under four names.
        public final Pref<Boolean> firstVrLaunch, chooseDevicePref, playPrompt, playReminder;
        public final Pref<String> lastLoginTime, lastRecordTime, sysMsgRecordTime, recordTime, userName, password, loginType;
        public final Pref<String> deviceNamePref, selectedDevice;
        public final Pref<String> vrSubjectsTime, vrLastRecordTime, movieSubjectsTime, movieLastRecordTime;
        public final Pref<Long> unreadMessageCount, systemMsgCount;
        // Fields of the stored user, under the names the callers use.
        public final Pref<String> address, birthday, birthDay, portrait, sex, roleName, nicknameStore, signature, signatureStore;
        /**
         * account is the same Account object as user.
         */
        public final Account user = new Account(), account = user;

        public Settings(SharedPreferences prefs) {
            this.prefs = prefs;
            firstLaunch = new Pref<>("firstLaunch", true);
            underReview = new Pref<>("underReview", true);
            hasNewFocus = new Pref<>("hasNewFocus", false);
            dexLoaded = new Pref<>("dexLoaded", false);
            // The chained assignment gives both names one Pref, so a write through either name is
            // read through the other; every chained line below works the same way.
            wifiOnlyPlay = playOnlyOnWifi = new Pref<>("wifiOnlyPlay", false);
            // All four names share the key "chooseDevice", default true.
            firstVrLaunch = chooseDevicePref = playPrompt = playReminder = new Pref<>("chooseDevice", true);
            lastLoginTime = new Pref<>("lastLoginTime", "");
            lastRecordTime = new Pref<>("lastRecordTime", "");
            recordTime = new Pref<>("recordTime", "");
            sysMsgRecordTime = new Pref<>("sysMsgRecordTime", "");
            userName = new Pref<>("userName", "");
            password = new Pref<>("password", "");
            loginType = new Pref<>("loginType", "");
            deviceNamePref = selectedDevice = new Pref<>("deviceName", "");
            vrSubjectsTime = vrLastRecordTime = new Pref<>("vrLastRecordTime", "");
            movieSubjectsTime = movieLastRecordTime = new Pref<>("movieLastRecordTime", "");
            // The 0L default makes get() read this counter with getLong.
            unreadMessageCount = systemMsgCount = new Pref<>("unreadMessageCount", 0L);
            // UserField values live inside the stored user JSON rather than under keys of their
            // own.
            address = new UserField("address");
            birthday = birthDay = new UserField("birthday");
            portrait = new UserField("portrait");
            sex = new UserField("sex");
            roleName = nicknameStore = new UserField("roleName");
            signature = signatureStore = new UserField("signature");
        }

        public void saveUser(User user) {
            // A null user removes the key, so getLoginUser() then returns null and Account ids
            // become 0.
            if (user == null) prefs.edit().remove("user").commit();
            else prefs.edit().putString("user", new Gson().toJson(user)).commit();
        }

        public void saveOpenLogin(OpenLoginInfo info) {
            // Gson serialises the object's runtime class, so OpenLoginInfo's own fields are
            // written too, while getLoginUser() reads back only the User fields.
            saveUser(info);
        }

        /** One stored value; get/load read it, set/put/save write it at once. */
        public class Pref<T> {
            final String key;
            final T def;

            Pref(String key, T def) {
                this.key = key;
                this.def = def;
            }

            @SuppressWarnings("unchecked")
            public T get() {
                // The getter is chosen from the default's type: a Boolean or Long default uses
                // getBoolean or getLong, and anything else is read as a String.
                if (def instanceof Boolean) return (T) (Boolean) prefs.getBoolean(key, (Boolean) def);
                if (def instanceof Long) return (T) (Long) prefs.getLong(key, (Long) def);
                return (T) prefs.getString(key, (String) def);
            }

            public void set(T value) {
                SharedPreferences.Editor e = prefs.edit();
                // The putter is chosen from the value's runtime type; null and any other type go
                // in as a string, null removing the key as SharedPreferences does.
                if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
                else if (value instanceof Long) e.putLong(key, (Long) value);
                else e.putString(key, value == null ? null : value.toString());
                // commit writes synchronously, so a get() right after sees the new value.
                e.commit();
            }

            /**
             * Lets callers pass a primitive long, for example unreadMessageCount.put(3) stores 3L.
             */
            @SuppressWarnings("unchecked")
            public void put(long value) {
                set((T) Long.valueOf(value));
            }

            public void put(T value) {
                set(value);
            }

            public T load() {
                return get();
            }

            public void save(T value) {
                set(value);
            }

            public boolean isEnabled() {
                // True only when the stored value is Boolean.TRUE, so a String or Long Pref gives
                // false.
                return Boolean.TRUE.equals(get());
            }
        }

        /** A field of the stored user record, so getLoginUser() shows the change. */
        class UserField extends Pref<String> {
            UserField(String key) {
                super(key, "");
            }

            @Override
            public String get() {
                String json = prefs.getString("user", null);
                JsonObject o = json == null ? null : new JsonParser().parse(json).getAsJsonObject();
                // No stored user, no such property or a JSON null all give the default "".
                return o == null || !o.has(key) || o.get(key).isJsonNull() ? def : o.get(key).getAsString();
            }

            @Override
            public void set(String value) {
                String json = prefs.getString("user", null);
                // With no stored user the write is dropped, so fields cannot be set before login.
                if (json == null) return;
                JsonObject o = new JsonParser().parse(json).getAsJsonObject();
                // Only this property changes; the rest of the user record is written back as it
                // was.
                o.addProperty(key, value);
                prefs.edit().putString("user", o.toString()).commit();
            }
        }

        /** The logged-in user's id (0 when logged out). */
        public class Account {
            public long getId() {
                User u = getInstance().getLoginUser();
                // 0 when no user is stored.
                return u == null ? 0 : u.getUserId();
            }

            public long getUid() {
                return getId();
            }
        }
    }
}
