/* Replacement of FileDownloader's DownloadFileInfo for this project: one download's URL, file, sizes and status (0 unknown, 1 waiting, 2 preparing, 3 prepared, 4 downloading, 5 completed, 6 paused, 7 error, 8 file missing, 9 retrying). */
package org.wlf.filedownloader;

public class DownloadFileInfo {
    final String url, filePath;
    volatile long fileSize = -1, downloadedSize;
    volatile int status;
    volatile int generation;

    DownloadFileInfo(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSizeLong() {
        return fileSize;
    }

    public long getDownloadedSizeLong() {
        return downloadedSize;
    }

    public int getStatus() {
        return status;
    }
}
