/*
 * Queues a movie download with the system DownloadManager and reports its progress through a
 * DownloadProgressListener. The constructor rebuilds two mirrored maps, download id to movie id
 * and the reverse, from a string set in the default shared preferences. StartDownload enqueues a
 * request only when the movie id is absent from those maps, and queryDownloadStatus reads that
 * download's row and turns its status into listener calls. StartDownload must run before
 * queryDownloadStatus, because StartDownload is what assigns downloadManager. This class only
 * reads the preference set and never writes it.
 */
package androidapp.sunovo.com.huanwei.service;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidapp.sunovo.com.huanwei.commonInterfaces.DownloadProgressListener;
import androidapp.sunovo.com.huanwei.models.NativeMovie;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class DownloadService {

    /**
     * Preference key of the string set that records downloads started earlier; the constructor
     * parses that set.
     */
    static final String DOWNLOADSTATIC="DOWNLOAD_IN_PROGRESS";
    /**
     * Maps download id to movie id and is filled only from preferences; StartDownload does not add
     * the ids it creates.
     */
    private HashMap<Long,String> downloadIdMaper=new HashMap<>();
    /**
     * Reverse of downloadIdMaper; StartDownload checks it to skip movies that already have a
     * recorded download.
     */
    private HashMap<String,Long> downloadMovieIdMaper=new HashMap<>();
    /**
     * Set only by StartDownload, and stays null if this instance never enqueued a request; the
     * failure branch of queryDownloadStatus removes this id.
     */
    Long mDownloadId;
    Activity mActivity;
    String mMovieId ;
    String mMovieName;
    String mMovieUrl;
    Integer mMovieDrawableId;
    DownloadProgressListener mDownloadProgressListener;
    BroadcastReceiver mBroadcastReceiver;
    /**
     * Assigned only in StartDownload, and queryDownloadStatus dereferences it, so StartDownload
     * has to be called first.
     */
    DownloadManager downloadManager;
    SharedPreferences sharedPreferences;
    public void setDownloadProgressListener(DownloadProgressListener _downloadProgressListener)
    {
        this.mDownloadProgressListener=_downloadProgressListener;
    }
    public void setBroadCastReceiver(BroadcastReceiver _receiver)
    {
        this.mBroadcastReceiver=_receiver;
    }

    public DownloadService(Activity activity, String movieId, String movieName,String movieUrl,Integer movieDrawableId) {
        this.mActivity = activity;
        this.mMovieId = movieId;
        this.mMovieName = movieName;
        this.mMovieUrl=movieUrl;
        this.mMovieDrawableId=movieDrawableId;
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(activity);
        // A null default means nothing was stored, so parsing is skipped.
        Set<String>downloadList=sharedPreferences.getStringSet(DOWNLOADSTATIC, null);
        if(downloadList!=null&&!downloadList.isEmpty()) {
            String[] array;
            // each entry is "movieId*downloadId"
            for (Iterator<String> line = downloadList.iterator(); line.hasNext(); ) {
                // split takes a regex, so the asterisk is escaped; for example "42*1007" gives
                // ["42", "1007"], which maps 1007 to "42" and "42" to 1007.
                array = line.next().split("\\*");
                // Entries without an asterisk are skipped, and parts after the second are ignored.
                if (array.length >= 2) {
                    // A second part that is not numeric makes Long.valueOf throw
                    // NumberFormatException out of the constructor.
                    downloadIdMaper.put(Long.valueOf(array[1]), array[0]);
                    downloadMovieIdMaper.put(array[0], Long.valueOf(array[1]));
                }
            }
        }
    }

    public Long StartDownload()
    {
        // Preferences and the system DownloadManager are fetched again on every call.
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(mActivity);
        downloadManager=(DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        // A movie id already recorded in preferences gets no new request.
        if(!downloadMovieIdMaper.containsKey(mMovieId))
        {
            String url = this.mMovieUrl;
            Uri resource = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            // Both Wi-Fi and mobile data are allowed, and roaming is allowed as well.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(true);
            request.setTitle(MessageFormat.format("{0} 开始缓存", this.mMovieName));
            // The file goes to the public Movies directory, named after the movie with .mp4
            // appended.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, this.mMovieName + ".mp4");
            // enqueue returns the system's id for this download, which is the id
            // queryDownloadStatus filters on.
            long id = downloadManager.enqueue(request);
            mDownloadId = id;

            NativeMovie nm=new NativeMovie();
            nm.setId(id);
            nm.setIsFinished(false);
            nm.setMovieName(this.mMovieName);
            nm.setSubtitle("this is a "+this.mMovieName);
            nm.setResId(this.mMovieDrawableId);
            nm.setDownloadPercent(0);

        }
        // Returns the new id, or whatever mDownloadId already held (null on a fresh instance) when
        // no request was made.
        return mDownloadId;
    }
    /**
     * Looks up one download by id and reports its state to the listener. Returns true for paused,
     * pending, successful or failed, and false while running, for any other status, when no row
     * matches, or when reading the row throws.
     */
    public boolean queryDownloadStatus(Long dowloadId)
    {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(dowloadId);
        Cursor c = downloadManager.query(query);

        try {
            // moveToFirst is false when no row has this id, for example after a failed download
            // was removed, so the method falls through to returning false.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                int reasonIdx = c.getColumnIndex(DownloadManager.COLUMN_REASON);
                int titleIdx = c.getColumnIndex(DownloadManager.COLUMN_TITLE);
                int fileSizeIdx =
                        c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int bytesDLIdx =
                        c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                String title = c.getString(titleIdx);
                long fileSize = c.getLong(fileSizeIdx);
                long bytesDL = c.getLong(bytesDLIdx);

                int reason = c.getInt(reasonIdx);
                boolean hasdare=false;
                switch(status){
                    // Paused, pending, successful and failed all set hasdare to true; only a
                    // running download leaves it false.
                    case DownloadManager.STATUS_PAUSED:
                        hasdare=true;
                        if(mDownloadProgressListener!=null)
                            mDownloadProgressListener.OnDownloadPause(mMovieId);
                        break;
                    // The percent is bytes so far over the total, for example 2,500,000 of
                    // 10,000,000 gives 25. bytesDL*100 is computed as a long, so large files don't
                    // overflow, and a total of zero or less (unknown) gives 0.
                    case DownloadManager.STATUS_RUNNING:
                        //down load percent listener;
                        int downloadPercent=fileSize>0?(int)(bytesDL*100/fileSize):0;
                        // Clamps a negative result to 0, for example when bytes so far is reported
                        // as negative.
                        if(downloadPercent<0)downloadPercent=0;
                        if(mDownloadProgressListener!=null)
                            mDownloadProgressListener.OnDownloadProgressChanged(mMovieId, downloadPercent);
                        break;
                    // Pending only sets the flag, and the listener hears nothing until the
                    // download runs or ends.
                    case DownloadManager.STATUS_PENDING:
                        hasdare=true;
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        hasdare=true;
                        // The finished row is kept, since removing it also deletes the downloaded file.
                        if(mDownloadProgressListener!=null)
                            mDownloadProgressListener.OnDownloadSuccess(mMovieId);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        //down with fail
                        hasdare=true;
                        // DownloadManager.remove cancels the download and deletes any partial
                        // file. After that the row is gone, so a later query for this id finds
                        // nothing.
                        this.downloadManager.remove(this.mDownloadId);
                        if(mDownloadProgressListener!=null)
                            mDownloadProgressListener.OnDownloadFail(mMovieId);
                        break;
                }
                return hasdare;

            }
        }
        catch (Exception ex)
        {
            // Any exception while reading the row is printed, and the method then returns false.
            ex.printStackTrace();
        }
        finally {
            // The finally block closes the cursor on every path, including the early return from
            // inside the try.
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return false;
    }
}
