/*
 * Tracks the download state of one VideoInfo by listening to FileDownloader events and copying
 * them into LocalModel's video cache records. The constructor runs init, which registers this
 * object as a download listener and looks up any existing download for the video's URL. Each
 * callback here that matches the video's download URL acts on it: creation inserts or updates the
 * local record, deletion removes it, and updates only refresh the held DownloadFileInfo. Callers
 * must call release when done so FileDownloader stops delivering events to this object.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import android.content.ContentValues;
import android.text.TextUtils;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.utils.LogUtils;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;

public class VideoCache implements OnDownloadFileChangeListener{
	private String TAG = "VideoCache";
	VideoInfo videoInfo;
	DownloadFileInfo downloadFileInfo;
	LocalModel localModel;
	public VideoCache(VideoInfo videoInfo){
		this.videoInfo=videoInfo;
		init();
	}
	public void init(){
		localModel=LocalModel.getInstance();
		FileDownloader.registerDownloadFileChangeListener(this);
		// With no download URL the lookup is skipped, and downloadFileInfo stays null until a
		// matching created event arrives.
		if(!TextUtils.isEmpty(videoInfo.getDownloadUrl()))
		downloadFileInfo=FileDownloader.getDownloadFile(videoInfo.getDownloadUrl());
	}
	
	public void release()
	{
		FileDownloader.unregisterDownloadFileChangeListener(this);
	}
	@Override
	public void onDownloadFileCreated(DownloadFileInfo downloadFileInfo) {
		LogUtils.debug(TAG, "onDownloadFileCreated");
		if(downloadFileInfo!=null&&downloadFileInfo.getUrl()!=null&&downloadFileInfo.getUrl().equals(videoInfo.getDownloadUrl())){
			try {
				// The record is written before the field is set, so if insertOrUpdateVideoCache
				// throws, the field keeps its old value.
				localModel.insertOrUpdateVideoCache(this);
				this.downloadFileInfo=downloadFileInfo;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onDownloadFileUpdated(DownloadFileInfo downloadFileInfo,
			Type type) {
		LogUtils.debug(TAG, "onDownloadFileUpdated");
		if(downloadFileInfo!=null&&downloadFileInfo.getUrl()!=null&&downloadFileInfo.getUrl().equals(videoInfo.getDownloadUrl())){
			LogUtils.debug(TAG, "downloadFileInfo--"+type);
			LogUtils.debug(TAG, "downloadFileInfo--"+downloadFileInfo.getDownloadedSizeLong());
			this.downloadFileInfo=downloadFileInfo;
		}
	}

	@Override
	public void onDownloadFileDeleted(DownloadFileInfo downloadFileInfo) {
		if(downloadFileInfo!=null&&downloadFileInfo.getUrl()!=null&&downloadFileInfo.getUrl().equals(videoInfo.getDownloadUrl())){
			try {
				// If deleting the record throws, downloadFileInfo is not cleared.
				localModel.deleteVideoCache(videoInfo.getDownloadUrl());
				this.downloadFileInfo=null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public DownloadFileInfo getDownloadFileInfo() {
		return downloadFileInfo;
	}
	
	
	public VideoInfo getVideoInfo() {
		return videoInfo;
	}

	/**
	 * Builds a new row on each call: v_ctime takes the current time, so repeated calls give
	 * different timestamps, and uid comes from the user in the application settings.
	 */
	public ContentValues pullToContantValues() {
		final ContentValues values = new ContentValues();
		values.put("v_ctime", "" + System.currentTimeMillis());
		values.put("v_title", videoInfo.getTilte());
		values.put("v_durtion", videoInfo.getDurtion());
		values.put("v_img", videoInfo.getThumbUrl());
		values.put("uid", MewooApplication.getInstance().getSettings().user.getId()+"");
		values.put("v_url", videoInfo.getDownloadUrl());
		values.put("vid", videoInfo.getVid()+"");
		values.put("videotype", videoInfo.get3D());
		return values;
	}
	
	
}
