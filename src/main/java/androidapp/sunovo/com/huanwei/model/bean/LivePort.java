/*
 * Pairs a video id with a live flag, both set by the only constructor and changeable later through
 * setters.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class LivePort {
	long videoId;
	boolean islive;
	public LivePort(long videoId,boolean islive){
		this.videoId=videoId;
		this.islive=islive;
	}
	public long getVideoId() {
		return videoId;
	}
	public void setVideoId(long videoId) {
		this.videoId = videoId;
	}
	/**
	 * The getter is named islive(), not the isIslive() that setIslive would suggest.
	 */
	public boolean islive() {
		return islive;
	}
	public void setIslive(boolean islive) {
		this.islive = islive;
	}
	

}
