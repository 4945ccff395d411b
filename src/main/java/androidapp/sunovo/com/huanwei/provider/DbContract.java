/*
 * Defines the four table names and their column names, the content URIs clients use for each
 * table, and the CREATE TABLE statements the provider's database helper runs. Each column class
 * pairs a notifying URI with one that carries notify=false, and AppProvider reads that flag to
 * decide whether to notify observers after a write. The SQL strings are built once, during class
 * initialization, from the same column constants, so renaming a constant changes the schema and
 * every query that uses it. Every statement uses CREATE TABLE IF NOT EXISTS, so running it against
 * an existing table has no effect.
 */
package androidapp.sunovo.com.huanwei.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class DbContract
{

    /**
     * BaseColumns supplies _ID, the string _id, which the history table uses as its autoincrement
     * key.
     */
    public static class HistoryColumns implements BaseColumns
    {
        public static final String HISTORY_TABLE_NAME = "t_history";
        /**
         * Declared not null unique, so AppProvider's replace keeps at most one history row per
         * name.
         */
        public static final String NAME               = "name";
        public static final String CTYPE              = "ctype";
        public static final String CTIME              = "ctime";

        /**
         * Writes through this URI notify observers; writes through CONTENT_URI_WITHOUT_NOTIFY do
         * not.
         */
        public static final Uri CONTENT_URI                 = buildNotifyUri(HISTORY_TABLE_NAME,
            true);
        public static final Uri CONTENT_URI_WITHOUT_NOTIFY  = buildNotifyUri(HISTORY_TABLE_NAME,
            false);

    }

    public static class VideoRecorderColumns implements BaseColumns
    {
        public static final String TABLE_NAME = "t_v_recorder";
        /**
         * vid is not null unique, so replace keeps one recorder row per vid and overwrites the
         * earlier one.
         */
        public static final String VID        = "vid";
        public static final String VURL        = "v_url";
        public static final String VCTIME     = "v_ctime";
        public static final String VTITLE     = "v_title";
        public static final String VIMG       = "v_img";
        public static final String PLAYMODE       = "playmode";//离线视频离线播放模式
        public static final String VPOSITION  = "v_position";
        /**
         * The stored column name is v_durtion exactly as written; any raw SQL or cursor lookup
         * must use that spelling.
         */
        public static final String VDURATION  = "v_durtion";
        public static final String UID        = "uid";

        public static final Uri CONTENT_URI                 = buildNotifyUri(TABLE_NAME, true);
        public static final Uri CONTENT_URI_WITHOUT_NOTIFY  = buildNotifyUri(TABLE_NAME, false);
    }

    public static class VideoCacheColumns implements BaseColumns
    {
        /**
         * Shares its column strings with the recorder table, and vid is again the not null unique
         * key.
         */
        public static final String TABLE_NAME = "t_videoCache";
        public static final String VURL        = "v_url";
        public static final String VID        = "vid";
        public static final String VCTIME     = "v_ctime";
        public static final String VTITLE     = "v_title";
        public static final String VIMG       = "v_img";
        public static final String VDURATION  = "v_durtion";
        public static final String VIDEOTYPE = "videotype";
        public static final String UID        = "uid";

        public static final Uri CONTENT_URI                 = buildNotifyUri(TABLE_NAME, true);
        public static final Uri CONTENT_URI_WITHOUT_NOTIFY  = buildNotifyUri(TABLE_NAME, false);
    }

    public static class SubscribeColumns implements BaseColumns
    {
        public static final String TABLE_NAME = "t_subscribe";
        /**
         * This id column is separate from the _id key and is not null unique; the id=N clause that
         * AppProvider builds for row URIs matches it.
         */
        public static final String K_ID = "id";
        public static final String K_IMAGE_URL = "image_url";
        public static final String K_BEGIN_SHOW_TIME = "beginShowTime";
        public static final String K_END_SHOW_TIME = "endShowTime";
        public static final String K_TITLE = "title";
        public static final String K_IS_ON = "isOn";
        public static final String K_INTR = "intr";

        public static final Uri CONTENT_URI                 = buildNotifyUri(TABLE_NAME, true);
        public static final Uri CONTENT_URI_WITHOUT_NOTIFY  = buildNotifyUri(TABLE_NAME, false);
    }

    public static Uri buildNotifyUri(String table, boolean notify)
    {
        return Uri.parse("content://com.magicalworld.mewoo/" + table + "?notify"
                         + (notify ? "=true" : "=false"));
    }

    /**
     * Yields CREATE TABLE IF NOT EXISTS t_history(_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT
     * not null unique,ctype TEXT,ctime DATETIME).
     */
    private static String createHistoryTableSql()
    {
        StringBuilder SQL_CREATE_HISTORY = new StringBuilder();
        SQL_CREATE_HISTORY.append("CREATE TABLE IF NOT EXISTS ")
                          .append(HistoryColumns.HISTORY_TABLE_NAME).append("(")
                          .append(HistoryColumns._ID)
                          .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                          .append(HistoryColumns.NAME).append(" TEXT not null unique,")
                          .append(HistoryColumns.CTYPE).append(" TEXT,")
                          .append(HistoryColumns.CTIME).append(" DATETIME").append(")");
        return SQL_CREATE_HISTORY.toString();
    }

    /**
     * The column order here differs from the constant order above; SQLite cares only about names
     * and types, and vid carries the unique constraint.
     */
    private static String createRecorderTableSql()
    {
        StringBuilder SQL_CREATE_RECORDER = new StringBuilder();
        SQL_CREATE_RECORDER.append("CREATE TABLE IF NOT EXISTS ")
                          .append(VideoRecorderColumns.TABLE_NAME).append("(")
                          .append(VideoRecorderColumns._ID)
                          .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                          .append(VideoRecorderColumns.VURL).append(" TEXT,")
                          .append(VideoRecorderColumns.VCTIME).append(" DATETIME,")
                          .append(VideoRecorderColumns.VPOSITION).append(" INTEGER,")
                          .append(VideoRecorderColumns.UID).append(" VARCHAR(64),")
                          .append(VideoRecorderColumns.VTITLE).append(" TEXT,")
                          .append(VideoRecorderColumns.VIMG).append(" TEXT,")
                          .append(VideoRecorderColumns.VID).append(" VARCHAR(64) not null unique,")
                          .append(VideoRecorderColumns.PLAYMODE).append(" VARCHAR(10),")
                          .append(VideoRecorderColumns.VDURATION).append(" INTEGER ").append(")");
        return SQL_CREATE_RECORDER.toString();
    }

    /**
     * Same layout as the recorder table, minus v_position and playmode, plus videotype.
     */
    private static String createVideoCacheTableSql()
    {
        StringBuilder SQL_CREATE_VIDEO_CACHE = new StringBuilder();
        SQL_CREATE_VIDEO_CACHE.append("CREATE TABLE IF NOT EXISTS ")
                              .append(VideoCacheColumns.TABLE_NAME).append("(")
                              .append(VideoCacheColumns._ID)
                              .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                              .append(VideoCacheColumns.VURL).append(" TEXT,")
                              .append(VideoCacheColumns.VCTIME).append(" DATETIME,")
                              .append(VideoCacheColumns.UID).append(" VARCHAR(64),")
                              .append(VideoCacheColumns.VTITLE).append(" TEXT,")
                              .append(VideoCacheColumns.VIMG).append(" TEXT,")
                              .append(VideoCacheColumns.VIDEOTYPE).append(" TEXT,")
                              .append(VideoCacheColumns.VID)
                              .append(" VARCHAR(64) not null unique,")
                              .append(VideoCacheColumns.VDURATION).append(" INTEGER ").append(")");
        return SQL_CREATE_VIDEO_CACHE.toString();
    }

    /**
     * SQLite has no boolean type and gives the BOOLEAN column isOn numeric affinity.
     */
    public static String createSubscribeTableSql() {
        StringBuilder SQL_CREATE_SUBSCRIBE = new StringBuilder();
        SQL_CREATE_SUBSCRIBE.append("CREATE TABLE IF NOT EXISTS ")
                .append(SubscribeColumns.TABLE_NAME).append("(")
                .append(SubscribeColumns._ID)
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(SubscribeColumns.K_TITLE).append(" VARCHAR(200), ")
                .append(SubscribeColumns.K_INTR).append(" TEXT, ")
                .append(SubscribeColumns.K_ID).append(" INTEGER not null unique, ")
                .append(SubscribeColumns.K_IMAGE_URL).append(" VARCHAR(200), ")
                .append(SubscribeColumns.K_BEGIN_SHOW_TIME).append(" TEXT, ")
                .append(SubscribeColumns.K_END_SHOW_TIME).append(" TEXT, ")
                .append(SubscribeColumns.K_IS_ON).append(" BOOLEAN")
                .append(")");
        return SQL_CREATE_SUBSCRIBE.toString();
    }

    /**
     * Built once during class initialization; the builders read only compile-time constants from
     * the nested classes, so declaring these fields after the methods is harmless.
     */
    public static final String SQL_CREATE_HISTORY = createHistoryTableSql();

    public static final String SQL_CREATE_RECORDER = createRecorderTableSql();

    public static final String SQL_CREATE_VIDEO_CACHE = createVideoCacheTableSql();

    public static final String SQL_CREATE_SUBSCRIBE = createSubscribeTableSql();
}
