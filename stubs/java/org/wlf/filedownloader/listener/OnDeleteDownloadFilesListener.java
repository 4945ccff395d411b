/* Replacement of FileDownloader's OnDeleteDownloadFilesListener for this project: told of the steps of deleting several downloads. */
package org.wlf.filedownloader.listener;

import java.util.List;

import org.wlf.filedownloader.DownloadFileInfo;

public interface OnDeleteDownloadFilesListener {
    void onDeleteDownloadFilesPrepared(List<DownloadFileInfo> downloadFilesNeedDelete);

    void onDeletingDownloadFiles(List<DownloadFileInfo> downloadFilesNeedDelete, List<DownloadFileInfo> downloadFilesDeleted,
                                 List<DownloadFileInfo> downloadFilesSkip, DownloadFileInfo downloadFileDeleting);

    void onDeleteDownloadFilesCompleted(List<DownloadFileInfo> downloadFilesNeedDelete, List<DownloadFileInfo> downloadFilesDeleted);
}
