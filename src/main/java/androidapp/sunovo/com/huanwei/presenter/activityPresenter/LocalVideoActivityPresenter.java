/*
 * Lists local video files in a pull-to-refresh list, plays one on tap and deletes files on
 * request. getLocalVideos fills the adapter from LocalModel's query, and onRefresh runs it.
 * Deletion flows from the long-press dialog through sendDelMsg to deleteFiles, which removes the
 * files and asks MediaScanner to rescan their paths. When the scan finishes, the UI thread clears
 * the selection and calls onRefresh again so the list reflects the deleted files. The ischecked
 * field carries the edit-mode flag from deleteFiles to that scan callback.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.bean.LocalVideo;
import androidapp.sunovo.com.huanwei.model.bean.VideoInfo;
import androidapp.sunovo.com.huanwei.selcontrol.MediaScanner;
import androidapp.sunovo.com.huanwei.ui.activity.LocalVideoActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class LocalVideoActivityPresenter extends NavigationListActivityPresenter<LocalVideoActivity, LocalVideo> {
    public static final String VIDEOINFO = "videoInfo";
    List<String> titlelist = new ArrayList<>();
    boolean ischecked;
    /**
     * One VideoInfo instance is reused for every tap, and each click overwrites the fields it sets
     * before passing it on.
     */
    VideoInfo videoInfo = new VideoInfo();
    @Override
    protected void onCreateView(LocalVideoActivity view) {
        super.onCreateView(view);
        //点击列表事件
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LocalVideo localVideo = getAdapter().getAllData().get(position);
                String title = localVideo.getTitle();
                String description = localVideo.getDes();
                String image_url = localVideo.getImgUrl();
                String video_url = localVideo.getPath();
                videoInfo.setTilte(title);
                videoInfo.setSubTilte(description);
                videoInfo.setImgUrl(image_url);
                videoInfo.setVideoUrl(video_url);
                // Every entry is marked as a local file, and its 3D mode is fixed to "en3D"
                // whatever the item is.
                videoInfo.setNative(true);
                videoInfo.set3D("en3D");
                ResponseUtils.playVideo(getView(),videoInfo);
            }
        });
        //长按事件
        getAdapter().setOnItemLongClickListener(new RecyclerArrayAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final int position) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getView());
                dialog.setTitle(R.string.collect_delmov);
                dialog.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The path is read when the button is pressed, using the position captured
                        // at long-press time; titlelist is cleared first so only this one path is
                        // deleted.
                        String url = getAdapter().getAllData().get(position).getPath();
                        titlelist.clear();
                        titlelist.add(url);
                        // Passing false means the screen does not leave edit mode once the rescan
                        // finishes.
                        sendDelMsg(titlelist,false);
                    }
                });
                dialog.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

                // Returning true consumes the long press so the normal click does not also fire.
                return true;
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> view) {
        super.onRefresh(view);
        // The load-more footer and refresh indicator are stopped right after subscribing, without
        // waiting for the query to emit.
        getLocalVideos();
        getAdapter().stopMore();
        getView().stopRefresh();
    }

    public void getLocalVideos() {
        LocalModel.getInstance().queryLocalVideoList().subscribe(new Subscriber<List<LocalVideo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              getView().showError();
            }

            @Override
            public void onNext(List<LocalVideo> videos) {
                // Each emitted list replaces the adapter contents rather than appending to them.
                getAdapter().clear();
                getAdapter().addAll(videos);
            }
        });
    }

    public void sendDelMsg(List list,boolean checkBox){
        // The success toast is shown before any file is deleted and does not depend on the
        // outcome.
        AppUtils2.showToastResId(R.string.collect_delsuc);
        for (int i=0;i<list.size();i++){
            // Each entry is passed as its own single-path call, so one rescan starts per path;
            // toString lets the raw List hold any element type.
            deleteFiles(checkBox,list.get(i).toString());
        }
    }


    public void deleteFiles(boolean ischecked, String... paths){
        // Stored in a field because the scan callback reads it later, after this method has
        // returned.
        this.ischecked = ischecked;
        // With no paths, nothing is deleted and no rescan or refresh runs.
        if (paths.length>0) {
            for (int i = 0; i < paths.length; i++) {
                File file = new File(paths[i]);
                // Missing files are skipped, and the result of delete is not checked, so the
                // rescan still runs for every path given.
                if (file.exists()) {
                    file.delete();
                }
            }
            // The media store is rescanned for the same paths so the removed files drop out of the
            // next query.
            new MediaScanner(getView(), new MediaScanner.OnScanCompletedListener() {
                @Override
                public void onScanCompleted() {
                    // Adapter and view changes are posted to the UI thread because they must run
                    // there, whatever thread delivers the scan callback.
                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getAdapter().clearSelectedState();
                            onRefresh(null);
                            if(ischecked){
                                getView().exitEditMode();
                            }
                        }
                    });
                }
            }).scanFiles(paths, "media/*");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
