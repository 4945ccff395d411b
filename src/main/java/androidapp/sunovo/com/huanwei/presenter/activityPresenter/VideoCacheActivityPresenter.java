/*
 * Presents the list of locally cached videos and links it to the download manager and to network
 * changes. onCreateView loads the list through an Rx query on LocalModel once storage permission
 * is held. It also registers the adapter for download status, and this presenter for file changes,
 * with FileDownloader; onDestroy undoes both and releases the adapter. Each item click acts on
 * that entry's download status: it pauses, starts, confirms a restart or plays. delete removes
 * entries from the local store, the adapter and the downloader. The network helper is registered
 * in onResume and unregistered in onPause, and losing the connection pauses all downloads.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.bean.VideoCache;
import androidapp.sunovo.com.huanwei.presenter.adapter.VideoCacheAdapter;
import androidapp.sunovo.com.huanwei.presenter.helper.NetChangeHelper;
import androidapp.sunovo.com.huanwei.ui.activity.VideoCacheActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.LogUtils;
import androidapp.sunovo.com.huanwei.utils.ListSpacingDecoration;
import androidapp.sunovo.com.huanwei.utils.PermissionRequester;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDeleteDownloadFilesListener;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;

import rx.Subscriber;
import rx.observers.Subscribers;

public class VideoCacheActivityPresenter extends NavigationListActivityPresenter<VideoCacheActivity, VideoCache> implements NetChangeHelper.OnConntrolListener, NetChangeHelper.OnNetChangeListener, RecyclerArrayAdapter.OnItemClickListener, OnDownloadFileChangeListener {


    /**
     * Built at the end of onCreateView with this presenter as both its control listener and its
     * network listener. onResume and onPause use it, so they assume onCreateView has already run.
     */
    NetChangeHelper netChangeHelper;

    /**
     * Takes the results of every refresh, each through a subscriber of its own that is added to
     * this one. It is set to null in onDestroy, so a refresh after that would fail.
     */
    Subscriber<List<VideoCache>> mSubscriber = new Subscriber<List<VideoCache>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onStart() {

        }


        @Override
        public void onNext(List<VideoCache> videoInfoList) {
            // Results are appended, so onRefresh clears the adapter before it starts a query.
            getAdapter().addAll(videoInfoList);
        }

        @Override
        public void onError(Throwable e) {
            // Any query error switches the screen to its error state.
            getView().showError();
        }
    };


    @Override
    protected void onCreateView(VideoCacheActivity view) {
        super.onCreateView(view);
        // When the call returns true the list loads at once. Otherwise the first load waits for
        // onRequestPermissionsResult, which refreshes on a grant and closes the screen on a
        // denial.
        if (PermissionRequester.requestStoragePermission(getView())) {
            onRefresh(null);
        }


        // Only a SimpleItemAnimator has the change-animation switch. Any other animator is left as
        // it is and set back unchanged below.
        RecyclerView.ItemAnimator itemAnimator = getView().getListView().getRecyclerView().getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);//Fix inserting or refresching RecyclerView item will make it flash
        }
        getView().getListView().getRecyclerView().setItemAnimator(itemAnimator);

        getAdapter().setOnItemClickListener(this);

        // The cast holds because createDataAdapter builds a VideoCacheAdapter. The adapter
        // receives download status callbacks until onDestroy unregisters it.
        FileDownloader.registerDownloadStatusListener((VideoCacheAdapter) getAdapter());

        FileDownloader.registerDownloadFileChangeListener(this);

        getView().getListView().getRecyclerView().setSelected(false);
        view.getListView().addItemDecoration(new ListSpacingDecoration(AppUtils2.dpToPx(10.0F)));

        netChangeHelper = new NetChangeHelper(getView(), this, this, true);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        // Clearing first makes each refresh replace the list instead of adding a second copy of
        // it.
        getAdapter().clear();
        // A finished subscriber takes no more results, so each query gets its own that forwards
        // to mSubscriber; all are unsubscribed with it in onDestroy.
        Subscriber<List<VideoCache>> query = Subscribers.from(mSubscriber);
        mSubscriber.add(query);
        LocalModel.getInstance().queryVideoCacheList().subscribe(query);

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public RecyclerArrayAdapter<VideoCache> createDataAdapter() {
        // The adapter type matters, because onCreateView and onDestroy cast getAdapter() to
        // VideoCacheAdapter.
        return new VideoCacheAdapter<>(getView(), (NavigationListActivity) getView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
            mSubscriber = null;
        }

        FileDownloader.unregisterDownloadFileChangeListener(this);
        // Both listeners registered in onCreateView are removed here, the adapter before it is
        // released.
        FileDownloader.unregisterDownloadStatusListener((VideoCacheAdapter) getAdapter());
        ((VideoCacheAdapter) getAdapter()).release();
    }

    @Override
    public void onItemClick(int position) {
        // A null item leaves the click with no effect.
        VideoCache videoCache = getAdapter().getItem(position);
        if (null != videoCache) {
            DownloadFileInfo downloadFileInfo = videoCache.getDownloadFileInfo();
            // The download URL is the key for every FileDownloader call below, and delete uses the
            // same URL for the local record.
            final String url = videoCache.getVideoInfo().getDownloadUrl();
            Context c = getView();
            if (null != downloadFileInfo) {
                // download status codes of the file downloader
                switch (downloadFileInfo.getStatus()) {
                    // Status 0 only shows a message naming the file path; nothing is started.
                    case 0:
                        AppUtils2.showToast(c.getString(R.string.video_can_not_download2) +
                                downloadFileInfo.getFilePath() +
                                c.getString(R.string.video_re_download));
                        break;
                    // Status 1 pauses, the same as statuses 2, 3 and 4.
                    case 1:
                        FileDownloader.pause(url);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        FileDownloader.pause(url);
                        break;
                    case 5:
                        // Status 5 points the video info at the downloaded file path and marks it
                        // native before playing. This changes the cached item itself, so it keeps
                        // those values afterwards.
                        videoCache.getVideoInfo().setVideoUrl(downloadFileInfo.getFilePath());
                        videoCache.getVideoInfo().setNative(true);
                        ResponseUtils.playVideo(getView(), videoCache.getVideoInfo());
                        break;
                    case 6:
                        // Status 6 starts the download, passing "video" as every start and restart
                        // in this class does.
                        FileDownloader.start(url, "video");
                        break;
                    case 7:
                        // Status 7 plays with the video info unchanged, unlike status 5.
                        ResponseUtils.playVideo(c, videoCache.getVideoInfo());
                        break;
                    case 8:
                        // Status 8 asks first: cancel just closes the dialog, and confirm restarts
                        // the download from the same URL.
                        AlertDialog.Builder builder = new AlertDialog.Builder(c);
                        builder.setTitle(c.getString(R.string.video_whether_re_download))
                                .setNegativeButton(c.getString(R.string.video_dialog_btn_cancel), null);
                        builder.setPositiveButton(c.getString(R.string.video_dialog_btn_confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        FileDownloader.reStart(url, "video");
                                    }
                                });
                        builder.show();
                        break;
                    default:
                        break;
                }
            } else {
                // With no download record the item is played from its video info as stored.
                ResponseUtils.playVideo(c, videoCache.getVideoInfo());
            }
        }
    }

    @Override
    public void onDownloadFileCreated(DownloadFileInfo downloadFileInfo) {
        LogUtils.logWithTag("VideoCacheActivityPresenter", "onDownloadFileCreated");
    }

    @Override
    public void onDownloadFileUpdated(DownloadFileInfo downloadFileInfo, Type type) {
        LogUtils.logWithTag("VideoCacheActivityPresenter", "onDownloadFileUpdated");
    }

    @Override
    public void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo) {
    }

    /**
     * Each cache's local record is deleted and the item is removed from the adapter at once. The
     * download URLs are gathered so FileDownloader can delete all of them in one call, and
     * selection state is cleared after the removals. The success toast is shown right after the
     * delete call, without waiting for any listener callback, and the callbacks do nothing.
     */
    public void delete(List<VideoCache> caches) {
        final List<String> list = new ArrayList<String>();
        for (VideoCache cache : caches) {
            LocalModel.getInstance().deleteVideoCache(cache.getVideoInfo().getDownloadUrl());
            list.add(cache.getVideoInfo().getDownloadUrl());
            getAdapter().remove(cache);
        }
        getAdapter().clearSelectedState();
        FileDownloader.delete(list, true, new OnDeleteDownloadFilesListener() {
            @Override
            public void onDeleteDownloadFilesPrepared(List<DownloadFileInfo> list) {
            }

            @Override
            public void onDeletingDownloadFiles(List<DownloadFileInfo> list, List<DownloadFileInfo> list1, List<DownloadFileInfo> list2, DownloadFileInfo downloadFileInfo) {
            }

            @Override
            public void onDeleteDownloadFilesCompleted(List<DownloadFileInfo> list, List<DownloadFileInfo> list1) {
            }

        });
        AppUtils2.showToastResId(R.string.collect_delsuc);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // LocalModel is released on every pause. The receiver is registered again in onResume, so
        // network changes are handled only between resume and pause.
        LocalModel.getInstance().release();
        netChangeHelper.unregisterReceiver();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        onRefresh(null);
                    }

                    @Override
                    public void onDenied() {
                        // Without storage permission the screen closes.
                        getView().finish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        netChangeHelper.registerReceiver();
    }


    @Override
    public void onCancel() {
        getView().finish();
    }

    @Override
    public void onConfirm() {
        // Starts the download of every item in the adapter, using its download URL as the key.
        if (getAdapter() != null)
            for (VideoCache cache : getAdapter().getAllData()) {
                FileDownloader.start(cache.getVideoInfo().getDownloadUrl(), "video");
            }
    }

    @Override
    public void onNetConnected(boolean connected) {
        if (!connected) {
            // Regaining the connection does not resume anything here.
            FileDownloader.pauseAll();
        }
    }
}
