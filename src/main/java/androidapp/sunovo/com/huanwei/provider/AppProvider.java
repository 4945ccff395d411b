/*
 * Exposes one SQLite database through the ContentProvider interface, mapping the first path
 * segment of each URI onto a table name. Every data call first builds a UriQuery: a one-segment
 * URI works on the whole table, and a two-segment URI works on the rows whose id column matches.
 * The query then runs against the shared DatabaseHelper opened in onCreate. Writes that change at
 * least one row call notifyChange2, which notifies observers unless the URI carries notify=false.
 * DatabaseHelper creates the four tables whose SQL comes from DbContract and upgrades older
 * schemas step by step.
 */
package androidapp.sunovo.com.huanwei.provider;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidapp.sunovo.com.huanwei.utils.LogUtils;

public class AppProvider extends ContentProvider
{
    public static final Object LOCK = new Object();

    /**
     * Turns a content URI plus the caller's selection into the table, WHERE clause and arguments a
     * SQLiteDatabase call needs; the final fields are set once by either constructor.
     */
    public static class UriQuery
    {
        public final String   table;
        public final String   selection;
        public final String[] selectionArgs;

        public UriQuery(Uri uri, String selection, String[] selectionArgs)
        {
            if (uri.getPathSegments().size() == 1)
            {
                table = uri.getPathSegments().get(0);
                this.selection = selection;
                this.selectionArgs = selectionArgs;
            }
            else if (uri.getPathSegments().size() == 2)
            {
                // A row URI already fixes the WHERE clause, so an extra caller selection is
                // rejected rather than merged; a null or empty selection passes.
                if (!TextUtils.isEmpty(selection))
                {
                    throw new UnsupportedOperationException(
                        "WHERE clause not supported :" + uri);
                }
                table = uri.getPathSegments().get(0);
                // For a URI ending in t_subscribe/12 the clause becomes id=12, a match on a column
                // literally named id; parseId reads the last segment and throws
                // NumberFormatException if it is not a number.
                this.selection = "id=" + ContentUris.parseId(uri);
                this.selectionArgs = null;
            }
            else
            {
                // URIs with no path segment, or with three or more, end up here.
                throw new IllegalArgumentException("Invalid URI :" + uri);
            }
        }

        /**
         * Used by insert and bulkInsert, which accept only a bare table URI because the row id
         * comes from the database.
         */
        public UriQuery(Uri uri)
        {
            if (uri.getPathSegments().size() != 1)
            {
                throw new IllegalArgumentException("Invalid URI :" + uri);
            }
            table = uri.getPathSegments().get(0);
            this.selection = null;
            this.selectionArgs = null;
        }
    }

    public static class DatabaseHelper extends SQLiteOpenHelper
    {
        private static final String NAME    = "mewoo.db";
        /**
         * Raising this runs onUpgrade on existing databases, so each new step needs a case there
         * as well as its table in onCreate.
         */
        private static final int    VERSION = 7;
        public static  DatabaseHelper instance;
        Context context;

        public DatabaseHelper(Context context)
        {
            super(context, NAME, null, VERSION);
            this.context = context;
        }

        /**
         * Lazily creates one process-wide helper so every caller shares the same database; the
         * context passed on the first call is the one kept.
         */
        public static DatabaseHelper getInstance(Context context)
        {
            if (instance == null)
            {
                instance = new DatabaseHelper(context);
            }
            return instance;
        }

        private int version;

        @Override
        public void onCreate(SQLiteDatabase db)
        {
            // A fresh install gets all four tables at once, the same set an upgrade from version 4
            // reaches through onUpgrade.
            db.execSQL(DbContract.SQL_CREATE_HISTORY);
            db.execSQL(DbContract.SQL_CREATE_RECORDER);
            db.execSQL(DbContract.SQL_CREATE_VIDEO_CACHE);
            db.execSQL(DbContract.SQL_CREATE_SUBSCRIBE);
        }

        @Override
        public synchronized void onUpgrade(SQLiteDatabase db, int oldVersion,
                                           int newVersion)
        {
            LogUtils.log("AppProvider", "oldVersion:" + oldVersion + "newVersion" + newVersion);
            version = oldVersion;
            // each case falls through so that all later migrations are applied too
            switch (oldVersion)
            {
                // Example: 4 to 7 runs all three steps, 5 to 7 rebuilds history and adds
                // t_subscribe, and 6 to 7 only adds t_subscribe.
                case 4:
                    db.execSQL(DbContract.SQL_CREATE_RECORDER);
                    db.execSQL(DbContract.SQL_CREATE_VIDEO_CACHE);
                case 5:
                    // Dropping and recreating discards every history row stored before this step.
                    dropTable(db, "t_history");
                    db.execSQL(DbContract.SQL_CREATE_HISTORY);
                case 6:
                    db.execSQL(DbContract.SQL_CREATE_SUBSCRIBE);
                // An old version below 4 matches no case, so no table is created or altered for
                // it.
                default:
                    break;
            }
        }

        @Override
        public synchronized void onDowngrade(SQLiteDatabase db, int oldVersion,
                                             int newVersion)
        {
            // Overriding replaces SQLiteOpenHelper's default, which throws when the version
            // decreases; here the tables are left as they are and only a log line is written.
            Log.d("Database", "onDowngrade, Destroying all old data.");
        }

        private void dropTable(SQLiteDatabase db, String table)
        {
            // IF EXISTS makes the drop a no-op when the table is absent.
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }

    }

    /**
     * Assigned in onCreate; every data method below relies on it being set.
     */
    private DatabaseHelper dbHelper;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        UriQuery query = new UriQuery(uri, selection, selectionArgs);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A table URI with a null selection deletes every row of that table.
        int count = db.delete(query.table, query.selection,
            query.selectionArgs);
        if (count > 0)
        {
            // Observers receive the caller's URI as given, in table or row form.
            notifyChange2(uri);
        }
        return count;
    }

    @Override
    public String getType(Uri uri)
    {
        // With a null selection, a one-segment URI yields the dir type and a two-segment one the
        // item type; for example, t_history/5 gives vnd.android.cursor.item/t_history.
        UriQuery query = new UriQuery(uri, null, null);
        if (TextUtils.isEmpty(query.selection))
        {
            return "vnd.android.cursor.dir/" + query.table;
        }
        else
        {
            return "vnd.android.cursor.item/" + query.table;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues cv)
    {
        UriQuery query = new UriQuery(uri);
        SQLiteDatabase db = dbHelper
            .getWritableDatabase();
        // replace runs INSERT OR REPLACE, so a row that clashes with a unique column such as vid
        // or name overwrites the old one instead of failing; it returns -1 on error.
        long id = db.replace(query.table, null, cv);
        Uri u = null;
        // On failure, null is returned and nothing is notified; on success, the new row's URI
        // keeps the query string of the input, so the notify flag still applies.
        if (id > 0)
        {
            u = ContentUris.withAppendedId(uri, id);
            notifyChange2(u);
        }
        return u;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values)
    {
        UriQuery query = new UriQuery(uri);
        SQLiteDatabase db = dbHelper
            .getWritableDatabase();
        int inserted = 0;
        // All rows are committed together; if a replace throws, setTransactionSuccessful is never
        // reached and endTransaction rolls the whole batch back.
        db.beginTransaction();
        try
        {
            int count = values.length;
            for (int i = 0; i < count; ++i)
            {
                // A row whose replace returns -1 is skipped and not counted, without aborting the
                // batch.
                if (db.replace(query.table, null, values[i]) > 0)
                {
                    inserted++;
                }
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
        // Returns the number of rows written and notifies observers when any were written.
        if (inserted > 0)
        {
            notifyChange2(uri);
        }
        return inserted;
    }

    @Override
    @SuppressLint("NewApi")
    public void shutdown()
    {
        super.shutdown();
        // Closes the helper instance that getInstance hands to every caller in the process.
        dbHelper.close();
    }

    private void notifyChange2(Uri uri)
    {
        // A missing notify parameter counts as true; any other explicit value, such as the false
        // in the CONTENT_URI_WITHOUT_NOTIFY constants, suppresses the notification.
        String notifyStr = uri.getQueryParameter("notify");

        if (notifyStr == null || "true".equals(notifyStr))
        {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public boolean onCreate()
    {
        // The database file itself is opened lazily by the first getReadableDatabase or
        // getWritableDatabase call, not here.
        dbHelper = DatabaseHelper
            .getInstance(getContext());

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder)
    {
        UriQuery query = new UriQuery(uri, selection, selectionArgs);
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(query.table);
        // groupBy and having are passed as null, so only the caller's projection, resolved
        // selection and sort order shape the result.
        Cursor c = qb
            .query(dbHelper.getReadableDatabase(), projection, query.selection,
                query.selectionArgs, null, null, sortOrder);
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs)
    {
        UriQuery query = new UriQuery(uri, selection, selectionArgs);
        SQLiteDatabase db = dbHelper
            .getWritableDatabase();
        // As in delete, a row URI limits the update to rows whose id equals the URI's last
        // segment.
        int count = db.update(query.table, values, query.selection,
            query.selectionArgs);
        if (count > 0)
        {
            notifyChange2(uri);
        }
        return count;
    }
}
