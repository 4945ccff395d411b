/*
 * Search history row: a name, a creation time ctime and a type, plus an int id; it is filled
 * either by the no-argument constructor and setters or by the three-argument constructor.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import android.content.ContentValues;

import androidapp.sunovo.com.huanwei.provider.DbContract;

import java.io.Serializable;

public class SearchInfo implements Serializable {
    int id;
    String name;
    String ctime;
    String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public SearchInfo() {
    }

    public SearchInfo(String name, String ctime, String type) {
        this.name = name;
        this.ctime = ctime;
        this.type = type;
    }

    /**
     * Writes name, type and ctime under the HistoryColumns keys; id is not included, and null
     * fields are put as SQL NULL values.
     */
    public ContentValues pullToContantValues() {
        ContentValues values = new ContentValues();
        values.put(DbContract.HistoryColumns.NAME, name);
        values.put(DbContract.HistoryColumns.CTYPE, type);
        values.put(DbContract.HistoryColumns.CTIME, ctime);
        return values;
    }
}
