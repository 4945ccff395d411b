/*
 * Shows download-cache rows in a RecyclerArrayAdapter whose view types and view holders come from
 * the owning NavigationListActivity, and it also listens for file-downloader status events. Each
 * status callback finds the row whose VideoCache video URL equals the download's URL and refreshes
 * only that row. Events for files that match no row are ignored. release hands a release call to
 * every VideoCache item in the list.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.model.bean.VideoCache;
import androidapp.sunovo.com.huanwei.utils.LogUtils;

import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnRetryableFileDownloadStatusListener;

public class GameCacheAdapter<T extends NavigationListActivity, M>  extends RecyclerArrayAdapter<M> implements
        OnRetryableFileDownloadStatusListener {

    /**
     * The owning activity decides each row's view type and creates its holder, so it must be set
     * before the list is drawn.
     */
    T activity;

    public GameCacheAdapter(Context context, T act) {
        super(context);
        activity = act;
    }

    /**
     * Delegating both the view type and the holder creation lets the activity decide how each row
     * looks, while this class keeps the data and the download updates.
     */
    @Override
    public int getViewType(int position) {
        return activity.getViewType(position);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return activity.getViewHolder(parent, viewType);
    }

    @Override
    public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {
        // The range check turns a -1 from findPosition, meaning no matching row, into a no-op. The
        // other status callbacks below follow the same pattern.
        int posi = findPosition(downloadFileInfo);
        if(posi >= 0 && posi < getCount())
        notifyItemChanged(posi);
    }

    @Override
    public void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int i) {
        int posi = findPosition(downloadFileInfo);
        if(posi >= 0 && posi < getCount())
        notifyItemChanged(posi);
    }

    @Override
    public void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo) {
        int posi = findPosition(downloadFileInfo);
        if(posi >= 0 && posi < getCount())
        notifyItemChanged(posi);
    }

    @Override
    public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {
        int posi = findPosition(downloadFileInfo);
        if(posi >= 0 && posi < getCount())
        notifyItemChanged(posi);
    }

    @Override
    public void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float v, long
            l) {
        // Progress callbacks also log a line and then refresh the matching row in the same way as
        // the other statuses.
        LogUtils.log("VideoCacheAdapter", "onFileDownloadStatusDownloading");
        int posi = findPosition(downloadFileInfo);
        if(posi >= 0 && posi < getCount())
        notifyItemChanged(posi);
    }

    @Override
    public void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo) {
        int posi = findPosition(downloadFileInfo);
        if(posi >= 0 && posi < getCount())
        notifyItemChanged(posi);
    }

    @Override
    public void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo) {
        int posi = findPosition(downloadFileInfo);
        if(posi >= 0 && posi < getCount())
        notifyItemChanged(posi);
    }

    /**
     * A failed download refreshes its row like any other status; the failure reason and message
     * are not used here.
     */
    @Override
    public void onFileDownloadStatusFailed(String s, DownloadFileInfo downloadFileInfo, OnFileDownloadStatusListener.FileDownloadStatusFailReason fileDownloadStatusFailReason) {
        int posi = findPosition(downloadFileInfo);
        if(posi >= 0 && posi < getCount())
        notifyItemChanged(posi);
    }

    /**
     * A linear scan that returns the first VideoCache whose non-empty video URL equals the
     * download's URL. A null fileInfo, items of other types and empty URLs never match. For
     * example, rows [A with url x, B with url y] and an event for url y give 1.
     */
    private int findPosition(DownloadFileInfo fileInfo) {
        if (fileInfo == null) {
            return -1;
        }
        List<M> list = getAllData();
        for (int i = 0; i < list.size(); i++) {
            M videoInfo = list.get(i);
            if(videoInfo instanceof VideoCache) {
                VideoCache videoCache = (VideoCache) videoInfo;
                if (videoInfo != null && !TextUtils.isEmpty(videoCache.getVideoInfo().getVideoUrl())
                        && videoCache.getVideoInfo().getVideoUrl().equals(fileInfo.getUrl())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Calls release on each VideoCache item in the current data; items of other types are skipped.
     */
    public void release() {
        List<M> list = getAllData();
        for (M m : list) {
            if(m != null && m instanceof VideoCache) {
                ((VideoCache) m).release();
            }
        }
    }
}
