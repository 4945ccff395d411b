/*
 * A list row for one cached or downloading video, built from a VideoCache that pairs video info
 * with the downloader's DownloadFileInfo. bindCache sets the name and thumbnail. With no download
 * record it shows an empty placeholder state; otherwise it fills the progress bar and sizes from
 * the record and chooses the status text and action button from the status code. hasChioce shows
 * or hides the selection checkbox, and the private helpers give the action button a paused or a
 * download look, or hide it.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoCache;
import androidapp.sunovo.com.huanwei.utils.MediaUtils;
import androidapp.sunovo.com.huanwei.utils.PermissionRequester;
import androidapp.sunovo.com.huanwei.utils.PermissionUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.math.BigDecimal;

import org.wlf.filedownloader.DownloadFileInfo;

public class VideoCacheHolder extends BaseViewHolder<Object> {
    Context context;
    TextView fileName;
    TextView totalSize;
    TextView downloadedSize;
    TextView statusText;
    TextView actionButton;
    ProgressBar progressBar;

    CheckBox checkBox;

    SimpleDraweeView thumbnail;


    @Override
    public void setData(Object data) {
        bindCache((VideoCache) data);
    }

    public VideoCacheHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_videocache_layout);
        context = itemView.getContext();
        // Clears the row background so that whatever lies behind the list shows through.
        this.itemView.setBackgroundColor(Color.TRANSPARENT);

        checkBox = (CheckBox) this.itemView.findViewById(R.id.cache_check);
        thumbnail = (SimpleDraweeView) this.itemView.findViewById(R.id.cache_item_image);
        fileName = (TextView) this.itemView.findViewById(R.id.tvFileName);
        totalSize = (TextView) this.itemView.findViewById(R.id.tvTotalSize);
        downloadedSize = (TextView) this.itemView.findViewById(R.id.tvDownloadSize);
        statusText = (TextView) this.itemView.findViewById(R.id.tvText);
        actionButton = (TextView) this.itemView.findViewById(R.id.download_status);
        progressBar = (ProgressBar) this.itemView.findViewById(R.id.pbProgress);

    }

    public void bindCache(VideoCache videoCache) {

        DownloadFileInfo downloadFileInfo = videoCache.getDownloadFileInfo();
        // getVideoInfo() must not be null, because the title is read before any other check.
        fileName.setText(videoCache.getVideoInfo().getTilte());

        // The thumbnail is requested only when a thumb URL exists; otherwise a recycled row keeps
        // its previous image unless the branch below for a missing record clears it.
        if (!TextUtils.isEmpty(videoCache.getVideoInfo().getThumbUrl())) {
            String thumbnailUrl = ResponseUtils.getImageUrl(videoCache.getVideoInfo().getThumbUrl(), 250);
            thumbnail.setImageURI(thumbnailUrl);
        }

        if (downloadFileInfo == null) {
            // With no download record, the thumbnail is cleared even if the lines above just set
            // one, and the row shows zero progress and fixed zero sizes.
            thumbnail.setImageDrawable(null);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            downloadedSize.setText("00.00M/");
            totalSize.setText("00.00M");
            statusText.setText("");
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            long fileSize = downloadFileInfo.getFileSizeLong();
            long downloaded = downloadFileInfo.getDownloadedSizeLong();
            double fileSizeG = fileSize * 1.0 / Integer.MAX_VALUE;
            // With 100000 steps, small gains still move the bar: 25 MB of 100 MB gives 0.25 *
            // 100000 = 25000, and each change of 0.00001 in the ratio moves the bar one step.
            int barSize = 100000;
            // an unknown (zero) file size would give NaN, which BigDecimal rejects
            int currentProgress = fileSize > 0
                    ? new BigDecimal(barSize).multiply(BigDecimal.valueOf((float) downloaded / (float) fileSize)).intValue()
                    : 0;
            progressBar.setMax(barSize);
            progressBar.setProgress(currentProgress);
            // Visibility is restored here because status 5 below hides the bar, and a recycled row
            // may still carry that state.
            progressBar.setVisibility(View.VISIBLE);

            long downloadedSizeLong = downloadFileInfo.getDownloadedSizeLong();
            long fileSizeLong = downloadFileInfo.getFileSizeLong();

            downloadedSize.setText(MediaUtils.formatSize(downloadedSizeLong) + "/");
            totalSize.setText(MediaUtils.formatSize(fileSizeLong));

            // A status code not listed below leaves the action button visible and the status text
            // as the previous binding left it.
            switch (downloadFileInfo.getStatus()) {
                // Status 7 shows the paused button and explains the failure in order of priority:
                // first too little free storage for the whole file, then a missing storage
                // permission, and otherwise a generic download error.
                case 7:

                    showPaused();
                    boolean storageAvaible = PermissionUtils.hasPermission(getContext(), PermissionRequester.storagePermissions);
                    if (MediaUtils.getAvailableStorage() < downloadFileInfo.getFileSizeLong()) {
                        statusText.setText(getContext().getString(R.string.video_storage_space_is_full));
                    } else if (!storageAvaible) {
                        statusText.setText(getContext().getString(R.string.video_storage_space_can_not_write));
                    } else {
                        statusText.setText(getContext().getString(R.string.video_download_error));
                    }
                    break;
                case 8:

                    downloadedSize.setText("");
                    statusText.setText(R.string.video_file_not_exist);
                    hideStatus();
                    break;
                case 1:

                    showPaused();
                    statusText.setText(getContext().getString(R.string.video_waiting));
                    // Besides updating the row, this writes status 1 back into the VideoCache's
                    // video info, so binding changes the model too.
                    videoCache.getVideoInfo().setStatus(1);
                    break;
                case 2:

                    // Statuses 2, 3 and 9 hide the action button and change only the status text.
                    hideStatus();
                    statusText.setText(getContext().getString(R.string.video_getting_resource));
                    break;
                case 3:

                    hideStatus();
                    statusText.setText(getContext().getString(R.string.video_connected_resource));
                    break;
                case 9:

                    hideStatus();
                    statusText.setText(getContext().getString(R.string.video_retrying_connect_resource));
                    break;
                case 4:

                    statusText.setText(getContext().getString(R.string.video_downloading));
                    showDownload();
                    break;
                case 6:

                    showPaused();
                    statusText.setText(getContext().getString(R.string.video_paused));
                    break;
                case 5:

                    // Status 5 reduces the row to the name and total size: the downloaded size,
                    // status text, progress bar and action button are all cleared or hidden.
                    downloadedSize.setText("");
                    statusText.setText("");
                    progressBar.setVisibility(View.GONE);
                    hideStatus();
                    break;
                case 0:

                    hideStatus();
                    statusText.setText(getContext().getString(R.string.video_can_not_download));
                    break;
            }
        }
    }

    @Override
    public void hasChioce(boolean chioced, boolean isChecked) {
        if (chioced) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(isChecked);
        } else {
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(isChecked);
        }
    }

    /**
     * The action button is shown with the paused label and the stop icon, drawn in the top slot
     * above the text.
     */
    private void showPaused() {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(R.string.video_paused);
        actionButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_huancun2_stop, 0, 0);
    }

    /**
     * The action button is shown with the download label and the download icon above the text.
     */
    private void showDownload() {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(R.string.video_download);
        actionButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_huancun2_download, 0, 0);
    }

    private void hideStatus() {
        actionButton.setVisibility(View.GONE);
    }

}
