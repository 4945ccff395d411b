/*
 * Shows a list of video cache items and keeps their rows current while files download. View types
 * and view holders are delegated to the activity passed to the constructor, so that activity
 * decides how each row looks. Each download status callback maps the DownloadFileInfo to a row by
 * comparing its URL with the items' download URLs and then rebinds only that row. release walks
 * the items and releases each VideoCache.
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

public class VideoCacheAdapter<T extends  NavigationListActivity,M> extends RecyclerArrayAdapter<M> implements OnRetryableFileDownloadStatusListener{

    /**
     * Must be non-null, since every view type and view holder request is forwarded to it.
     */
    T activity;
    public VideoCacheAdapter(Context context,T t) {
        super(context);
        activity=t;
    }

    @Override
    public int getViewType(int position) {
        return activity.getViewType(position);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return activity.getViewHolder(parent,viewType);
    }



    /**
     * All status callbacks follow the same steps: find the row for the download, do nothing when
     * none matches (-1), otherwise notify that single row so its holder is bound again with the
     * item's current state.
     */
    @Override
    public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if(position >=0&&position<getCount()){
            notifyItemChanged(position);
        }
    }

    @Override
    public void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int i) {
        int position = findPosition(downloadFileInfo);
        if(position >=0&&position<getCount()){
            notifyItemChanged(position);
        }
    }

    @Override
    public void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if(position >=0&&position<getCount()){
            notifyItemChanged(position);
        }
    }

    @Override
    public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if(position >=0&&position<getCount()){
            notifyItemChanged(position);
        }
    }

    @Override
    public void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float v, long l) {
        // Runs for each progress update, so a log line is written and the row rebound every time;
        // the float and long arguments are not read.
        LogUtils.log("VideoCacheAdapter","onFileDownloadStatusDownloading");
        int position = findPosition(downloadFileInfo);
        if(position >=0&&position<getCount()){
            notifyItemChanged(position);
        }
    }

    @Override
    public void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if(position >=0&&position<getCount()){
            notifyItemChanged(position);
        }
    }

    @Override
    public void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo) {
        int position = findPosition(downloadFileInfo);
        if(position >=0&&position<getCount()){
            notifyItemChanged(position);
        }
    }

    @Override
    public void onFileDownloadStatusFailed(String s, DownloadFileInfo downloadFileInfo, OnFileDownloadStatusListener.FileDownloadStatusFailReason fileDownloadStatusFailReason) {
        // The failure message and reason are not read; only the row is refreshed.
        int position = findPosition(downloadFileInfo);
        if(position >=0&&position<getCount()){
            notifyItemChanged(position);
        }
    }
    /**
     * Linear scan over all items: a null info gives -1, items that are not VideoCache or have an
     * empty download URL are skipped, and the first URL match wins, so when two items share a URL
     * only the earlier one is refreshed. Example: items [A with url x, B with url y] and info url
     * y return 1.
     */
    private int findPosition(DownloadFileInfo finish) {
        if(finish ==null){
            return -1;
        }
        List<M> datas1 = getAllData();
        for (int i = 0 ; i < datas1.size();i++){
            M m = datas1.get(i);
            if(m instanceof  VideoCache){
                VideoCache videoCache=(VideoCache)m;
                if(m==null||TextUtils.isEmpty(videoCache.getVideoInfo().getDownloadUrl())){
                    continue;
                }
                if(videoCache.getVideoInfo().getDownloadUrl().equals(finish.getUrl())){
                    return i;
                }
            }

        }
        return -1;
    }




    /**
     * Calls release on every VideoCache item but leaves the items in the adapter; null entries and
     * other types are skipped.
     */
    public void release() {
        List<M> datas = getAllData();
        for (M data : datas){
            if(data !=null&&data instanceof  VideoCache){
                VideoCache videoCache=(VideoCache)data;
                videoCache.release();
            }
        }
    }

}
