/*
 * Callbacks for a download's progress, success, failure and pause, each naming the file concerned.
 */
package androidapp.sunovo.com.huanwei.commonInterfaces;

public interface DownloadProgressListener
{
    void OnDownloadProgressChanged(String fileName,Integer progress);
    void OnDownloadSuccess(String  fileName);
    void OnDownloadFail(String fileName);
    void OnDownloadPause(String fileName);
}
