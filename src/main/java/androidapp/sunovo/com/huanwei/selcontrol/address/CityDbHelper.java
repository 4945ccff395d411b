/*
 * Provides a SQLite database of cities through SQLiteOpenHelper. onCreate only makes the empty
 * table. createDataBase must then be called to fill it, and it does so only when the table is
 * empty.
 */
package androidapp.sunovo.com.huanwei.selcontrol.address;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidapp.sunovo.com.huanwei.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The city database: table city (id, name, pinyin), filled on first use from the list that ships
 * with the app (res/raw/city.txt, one "name,pinyin" a line).
 */
public class CityDbHelper extends SQLiteOpenHelper {
    private final Context context;

    public CityDbHelper(Context context) {
        // Database city.db at version 1. onUpgrade does nothing, so a version change would keep
        // the old table as it is.
        super(context, "city.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table city (id integer primary key autoincrement, name text, pinyin text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void createDataBase() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        // Any existing row skips the import, so repeated calls do nothing. A failed import is
        // rolled back to 0 rows, so the next call tries again.
        if (DatabaseUtils.queryNumEntries(db, "city") > 0) return;
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.city), "UTF-8"));
        // Every insert commits together, or none do.
        db.beginTransaction();
        try {
            for (String line; (line = reader.readLine()) != null; ) {
                // Only the whole line is trimmed, not each field. A line that does not split into
                // exactly two fields, such as a blank line or "a,b,c", is skipped.
                String[] fields = line.trim().split(",");
                if (fields.length == 2) db.execSQL("insert into city (name, pinyin) values (?, ?)", fields);
            }
            db.setTransactionSuccessful();
        } finally {
            // Ending the transaction without marking it successful rolls it back. The reader is
            // closed in every case.
            db.endTransaction();
            reader.close();
        }
    }
}
