/*
 * Subscription record with id, title, intro, poster, start time string and an on flag, each with a
 * getter and setter, that turns itself into ContentValues keyed by DbContract.SubscribeColumns for
 * storage.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import android.content.ContentValues;

import androidapp.sunovo.com.huanwei.provider.DbContract;

import java.io.Serializable;

public class SubscribeInfo implements Serializable {
    int id;
    String title;
    String intro;
    String poster;
    String startTime;
    boolean on;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getPoster() {
        return poster;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isOn() {
        return on;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    /**
     * Puts all six fields, id included, under the SubscribeColumns keys. The id goes in as an
     * Integer and on as a Boolean, which SQLite stores as 1 or 0, so a true on reads back as 1.
     * Null strings go in as NULL.
     */
    public ContentValues putToFeedValues() {
        ContentValues values = new ContentValues();
        values.put(DbContract.SubscribeColumns.K_ID, id);
        values.put(DbContract.SubscribeColumns.K_TITLE, title);
        values.put(DbContract.SubscribeColumns.K_INTR, intro);
        values.put(DbContract.SubscribeColumns.K_IMAGE_URL, poster);
        values.put(DbContract.SubscribeColumns.K_BEGIN_SHOW_TIME, startTime);
        values.put(DbContract.SubscribeColumns.K_IS_ON, on);
        return values;
    }
}
