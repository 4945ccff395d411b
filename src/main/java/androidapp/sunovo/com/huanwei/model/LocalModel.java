/*
 * Gives the app one shared entry point, through the application ContentResolver, for its local
 * tables (search history, play records, video cache, subscriptions) and for the device's video
 * list in the MediaStore. Insert and delete calls run at once on the caller's thread and pass back
 * what the resolver returns. List and lookup queries are wrapped in RxJava Observables: the cursor
 * is read on the io scheduler and the result is delivered on the Android main thread. Each of
 * those queries closes its cursor in finally, logs any exception and emits either null or the rows
 * read so far. Existence checks run synchronously and return 200 when a row is found and -1
 * otherwise.
 */
package androidapp.sunovo.com.huanwei.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.LocalVideo;
import androidapp.sunovo.com.huanwei.model.bean.SearchInfo;
import androidapp.sunovo.com.huanwei.model.bean.SubscribeInfo;
import androidapp.sunovo.com.huanwei.model.bean.VideoCache;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.provider.DbContract;
import androidapp.sunovo.com.huanwei.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LocalModel {
    /**
     * Created lazily by getInstance and set back to null by release, so the next getInstance call
     * builds a fresh instance.
     */
    private static LocalModel INSTANCE;
    private ContentResolver mResolver;
    private Context mContext;
    private String TAG = "LocalModel";
    /**
     * MediaStore's external video table, used only by queryLocalVideoList.
     */
    private static Uri sVideoStorageURI = Uri.parse("content://media/external/video/media");

    /**
     * Takes the application context from MewooApplication, so that instance must exist before the
     * first getInstance call.
     */
    private LocalModel() {
        super();
        mContext = MewooApplication.getInstance();
        mResolver = mContext.getContentResolver();
    }

    /**
     * The synchronized lock keeps two threads calling this at the same moment from each building
     * an instance.
     */
    public static synchronized LocalModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalModel();
        }

        return INSTANCE;
    }

    /**
     * Builds one ContentValues per SearchInfo, in list order, and bulk-inserts them in a single
     * call; the returned count comes from the provider. An empty list sends an empty array, and a
     * null list throws before any database work.
     */
    public int insertOrUpdateSearchInfolist(List<SearchInfo> info) {
        // Bulk insert all the new data
        ContentValues[] valuesArray = new ContentValues[info.size()];
        for (int i = 0; i < info.size(); i++) {
            valuesArray[i] = info.get(i).pullToContantValues();
        }
        return mResolver.bulkInsert(DbContract.HistoryColumns.CONTENT_URI_WITHOUT_NOTIFY, valuesArray);
    }

    public void insertOrUpdateSearchInfo(SearchInfo info) {
        // The Uri returned by insert is discarded, so the caller cannot tell whether the insert
        // succeeded.
        mResolver.insert(DbContract.HistoryColumns.CONTENT_URI_WITHOUT_NOTIFY, info.pullToContantValues());
    }

    /**
     * Observable.just("") only starts the chain; the string is ignored. Because the Observable is
     * cold, the query runs again on each subscription.
     */
    public Observable<List<SearchInfo>> querySearchInfoList(final String type) {
        return Observable.just("")
                .map(new Func1<String, List<SearchInfo>>() {
                    @Override
                    public List<SearchInfo> call(String s) {
                        Cursor cursor = null;
                        List<SearchInfo> list = null;
                        try {
                            // Only rows whose ctype equals the given type are read. "limit 4" is
                            // appended inside the sort-order argument, so when the provider passes
                            // it into SQL at most four rows come back, newest ctime first.
                            cursor = mResolver.query(DbContract.HistoryColumns.CONTENT_URI_WITHOUT_NOTIFY, null, "ctype=?", new String[]{type}, "ctime desc limit 4");
                            // A null cursor leaves list null, so the subscriber receives null
                            // rather than an empty list.
                            if (cursor != null) {
                                list = new ArrayList<SearchInfo>();
                                while (cursor.moveToNext()) {
                                    SearchInfo info = new SearchInfo();
                                    // Only _id, ctime and name are copied back, and the type is
                                    // not set on the returned objects.
                                    info.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                                    info.setCtime(cursor.getString(cursor.getColumnIndex("ctime")));
                                    info.setName(cursor.getString(cursor.getColumnIndex("name")));
                                    list.add(info);
                                }
                            }
                        } catch (Exception e) {
                            // If an error occurs after the list was created, the loop stops and
                            // the rows built so far are still returned.
                            LogUtils.e(TAG, "Exception--" + e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public int deleteSearchInfo(SearchInfo info) {
        // Matches on the row _id, so the SearchInfo must carry the id loaded by
        // querySearchInfoList; the result is the number of rows deleted, or 0 if none matched.
        return mResolver.delete(DbContract.HistoryColumns.CONTENT_URI_WITHOUT_NOTIFY, "_id=?",
                new String[]{String.valueOf(info.getId())});
    }

    public int deleteAllSearchInfo() {
        // A null selection removes every row in the history table.
        return mResolver.delete(DbContract.HistoryColumns.CONTENT_URI_WITHOUT_NOTIFY, null, null);
    }

    //视频播放记录
    public int insertOrUpdateRecorderList(List<VideoInfo> info) {
        // Bulk insert all the new data
        ContentValues[] valuesArray = new ContentValues[info.size()];
        // Same as the search-history bulk insert: one ContentValues per VideoInfo, in list order,
        // all sent in one bulkInsert call.
        for (int i = 0; i < info.size(); i++) {
            valuesArray[i] = info.get(i).pullToContantValues();
        }
        return mResolver.bulkInsert(DbContract.VideoRecorderColumns.CONTENT_URI_WITHOUT_NOTIFY, valuesArray);
    }

    public void insertOrUpdateRecorder(VideoInfo info) {
        mResolver.insert(DbContract.VideoRecorderColumns.CONTENT_URI_WITHOUT_NOTIFY, info.pullToContantValues());
    }

    /**
     * No selection and no sort order, so the rows come back in whatever order the provider returns
     * them.
     */
    public Observable<List<VideoInfo>> queryVideoInfoList() {
        return Observable.just("")
                .map(new Func1<String, List<VideoInfo>>() {
                    @Override
                    public List<VideoInfo> call(String s) {
                        Cursor cursor = null;
                        List<VideoInfo> list = null;
                        try {
                            cursor = mResolver.query(DbContract.VideoRecorderColumns.CONTENT_URI_WITHOUT_NOTIFY, null, null, null, null);
                            if (cursor != null) {
                                list = new ArrayList<VideoInfo>();
                                while (cursor.moveToNext()) {
                                    VideoInfo info = new VideoInfo();
                                    info.setCtime(cursor.getString(cursor.getColumnIndex("v_ctime")));
                                    info.setTilte(cursor.getString(cursor.getColumnIndex("v_title")));
                                    info.setThumbUrl(cursor.getString(cursor.getColumnIndex("v_img")));
                                    info.setDurtion(cursor.getInt(cursor.getColumnIndex("v_durtion")));
                                    info.setPosition(cursor.getInt(cursor.getColumnIndex("v_position")));
                                    info.setPlayMode(cursor.getString(cursor.getColumnIndex("playmode")));
                                    info.setVideoUrl(cursor.getString(cursor.getColumnIndex("v_url")));
                                    info.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                                    // vid is read as a string and parsed; a null or non-numeric
                                    // value throws, which ends the loop and returns the rows built
                                    // before it.
                                    info.setVid(Long.parseLong(cursor.getString(cursor.getColumnIndex("vid"))));
                                    list.add(info);
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(TAG, "Exception--" + e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns at most one record, taken from the first row that matches the vid; if nothing
     * matches, or an error occurs before the row is read, null is emitted.
     */
    public Observable<VideoInfo> queryVideoInfo(final String vid) {
        return Observable.just("")
                .map(new Func1<String, VideoInfo>() {
                    @Override
                    public VideoInfo call(String s) {
                        Cursor cursor = null;
                        VideoInfo info = null;
                        try {
                            cursor = mResolver.query(
                                    DbContract.VideoRecorderColumns.CONTENT_URI_WITHOUT_NOTIFY,
                                    null,
                                    "vid=?",
                                    new String[]{vid},
                                    null);
                            // On a fresh cursor, moveToNext moves to the first row, so this both
                            // checks that the cursor is not empty and positions it for reading.
                            if (cursor != null && cursor.moveToNext()) {
                                info = new VideoInfo();
                                info.setCtime(cursor.getString(cursor.getColumnIndex("v_ctime")));
                                info.setTilte(cursor.getString(cursor.getColumnIndex("v_title")));
                                info.setThumbUrl(cursor.getString(cursor.getColumnIndex("v_img")));
                                info.setDurtion(cursor.getInt(cursor.getColumnIndex("v_durtion")));
                                info.setPosition(cursor.getInt(cursor.getColumnIndex("v_position")));
                                info.setPlayMode(cursor.getString(cursor.getColumnIndex("playmode")));
                                info.setVideoUrl(cursor.getString(cursor.getColumnIndex("v_url")));
                                info.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                                info.setVid(Long.parseLong(cursor.getString(cursor.getColumnIndex("vid"))));
                            }
                        } catch (Exception e) {
                            LogUtils.e(TAG, "Exception--" + e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return info;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public int deleteRecorder(VideoInfo info) {
        // A row is deleted only if both vid and uid match. The long vid is turned into text by
        // string concatenation, for example 42 becomes "42", so it can be bound to the
        // placeholder.
        return mResolver.delete(DbContract.VideoRecorderColumns.CONTENT_URI_WITHOUT_NOTIFY,
                "vid=? and uid=?",
                new String[]{"" + info.getVid(), info.getUid()});
    }

    public int deleteAllRecorder() {
        return mResolver.delete(DbContract.VideoRecorderColumns.CONTENT_URI_WITHOUT_NOTIFY, null, null);
    }

    //视频缓存
    public void insertOrUpdateVideoCache(VideoCache info) {
        // The result of the insert is not checked.
        mResolver.insert(DbContract.VideoCacheColumns.CONTENT_URI_WITHOUT_NOTIFY, info.pullToContantValues());
    }

    /**
     * Rows are sorted newest v_ctime first; each one is read into a VideoInfo and then wrapped in
     * a VideoCache.
     */
    public Observable<List<VideoCache>> queryVideoCacheList() {
        return Observable.just("")
                .map(new Func1<String, List<VideoCache>>() {
                    @Override
                    public List<VideoCache> call(String s) {
                        Cursor cursor = null;
                        List<VideoCache> list = null;
                        try {
                            cursor = mResolver.query(DbContract.VideoCacheColumns.CONTENT_URI_WITHOUT_NOTIFY, null, null, null, "v_ctime desc");
                            if (cursor != null) {
                                list = new ArrayList<VideoCache>();
                                while (cursor.moveToNext()) {
                                    VideoInfo info = new VideoInfo();
                                    info.setCtime(cursor.getString(cursor.getColumnIndex("v_ctime")));
                                    info.setTilte(cursor.getString(cursor.getColumnIndex("v_title")));
                                    info.setThumbUrl(cursor.getString(cursor.getColumnIndex("v_img")));
                                    info.setDurtion(cursor.getInt(cursor.getColumnIndex("v_durtion")));
                                    // The stored v_url goes into the download URL here, while the
                                    // play-record queries put the same column name into the video
                                    // URL.
                                    info.setDownloadUrl(cursor.getString(cursor.getColumnIndex("v_url")));
                                    info.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                                    // The videotype column is passed straight to set3D as a
                                    // string.
                                    info.set3D(cursor.getString(cursor.getColumnIndex("videotype")));
                                    info.setVid(Long.parseLong(cursor.getString(cursor.getColumnIndex("vid"))));
                                    list.add(new VideoCache(info));
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(TAG, "Exception--" + e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs synchronously on the caller's thread. It returns 200 if at least one cached row has
     * this vid, and -1 if there is none or the query throws; the catch falls through to the final
     * return. In every case the finally block closes the cursor before the method returns.
     */
    public int queryVideoCache(long vid) {
        Cursor cursor = null;
        try {
            cursor = mResolver.query(
                    DbContract.VideoCacheColumns.CONTENT_URI_WITHOUT_NOTIFY,
                    null,
                    "vid=?",
                    new String[]{String.valueOf(vid)},
                    null);
            if (cursor != null && cursor.moveToNext()) {
                return 200;
            } else {
                return -1;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception--" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    public int deleteVideoCache(String url) {
        // Deletes every cache row whose v_url exactly matches the given string and returns how
        // many were removed.
        return mResolver.delete(DbContract.VideoCacheColumns.CONTENT_URI_WITHOUT_NOTIFY, "v_url=?",
                new String[]{url});
    }

    public int deleteAllVideoCache() {
        return mResolver.delete(DbContract.VideoCacheColumns.CONTENT_URI_WITHOUT_NOTIFY, null, null);
    }

    /**
     * Lists the device's external videos, most recently added first; nothing is filtered by type
     * or size.
     */
    public Observable<List<LocalVideo>> queryLocalVideoList() {
        return Observable.just("")
                .map(new Func1<String, List<LocalVideo>>() {
                    @Override
                    public List<LocalVideo> call(String s) {
                        Cursor cursor = null;
                        List<LocalVideo> list = null;
                        try {
                            cursor = mResolver.query(
                                    sVideoStorageURI,
                                    null,
                                    null,
                                    null,
                                    MediaStore.Video.Media.DATE_ADDED + " desc");
                            if (cursor != null) {
                                list = new ArrayList<LocalVideo>();
                                while (cursor.moveToNext()) {
                                    LocalVideo local = new LocalVideo();
                                    local.setTitle(cursor.getString(
                                            cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
                                    // The DURATION column is read as a string and stored as the
                                    // description.
                                    local.setDes(cursor.getString(
                                            cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                                    // The DATA file path is used both as the path and as the image
                                    // URL, so any thumbnail has to be made from the video file
                                    // itself.
                                    local.setPath(cursor.getString(
                                            cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                                    local.setImgUrl(cursor.getString(
                                            cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                                    list.add(local);
                                }
                            }
                        } catch (Exception e) {
                            // Unlike the other queries, errors here are printed as a stack trace
                            // rather than sent to LogUtils; a partial or null list is still
                            // returned.
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //订阅
    public void insertOrUpdateSubscribe(SubscribeInfo info) {
        // Uses putToFeedValues, not pullToContantValues as the other beans do, to build the row.
        mResolver.insert(DbContract.SubscribeColumns.CONTENT_URI_WITHOUT_NOTIFY, info.putToFeedValues());
    }

    public int deleteSubscribe(int id) {
        // Matches on the id column, the subscription's own id, not the provider's _id.
        return mResolver.delete(DbContract.SubscribeColumns.CONTENT_URI_WITHOUT_NOTIFY,
                "id=?", new String[]{String.valueOf(id)});
    }

    public Observable<List<SubscribeInfo>> querySubscibeInfoList() {
        return Observable.just("")
                .map(new Func1<String, List<SubscribeInfo>>() {
                    @Override
                    public List<SubscribeInfo> call(String s) {
                        Cursor cursor = null;
                        List<SubscribeInfo> list = null;
                        try {
                            cursor = mResolver.query(DbContract.SubscribeColumns.CONTENT_URI_WITHOUT_NOTIFY,
                                    null, null, null, null);
                            if (cursor != null) {
                                list = new ArrayList<SubscribeInfo>();
                                while (cursor.moveToNext()) {
                                    SubscribeInfo info = new SubscribeInfo();
                                    info.setId(cursor.getInt(cursor.getColumnIndex("id")));
                                    info.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                                    info.setIntro(cursor.getString(cursor.getColumnIndex("intr")));
                                    info.setPoster(cursor.getString(cursor.getColumnIndex("image_url")));
                                    info.setStartTime(cursor.getString(cursor.getColumnIndex("beginShowTime")));
                                    // isOn is stored as an integer; any non-zero value becomes
                                    // true.
                                    info.setOn(cursor.getInt(cursor.getColumnIndex("isOn")) != 0);
                                    list.add(info);
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(TAG, "Exception--" + e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works like queryVideoCache: it runs synchronously and returns 200 if a subscription with
     * this id exists, or -1 if none does or the query fails.
     */
    public int querySubscribeInfo(int subid) {
        Cursor cursor = null;
        try {
            cursor = mResolver.query(DbContract.SubscribeColumns.CONTENT_URI_WITHOUT_NOTIFY,
                    null, "id=?", new String[]{String.valueOf(subid)}, null);
            if (cursor != null && cursor.moveToNext()) {
                return 200;
            } else {
                return -1;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception--" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }


    /**
     * Only clears the static reference; callers that still hold the old instance can go on using
     * it, while the next getInstance call creates a new one.
     */
    public void release() {
        INSTANCE = null;
    }

}
