/*
 * Describes a subject page with a poster, a title and intro text, plus its videos in two forms:
 * allVideos as SubjectResource items, and iconicVideo with restVideos as VideoResourceZong items.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class SubjectMore {
	/**
	 * Uses SubjectResource while the other video fields use VideoResourceZong, so entries cannot
	 * move between these lists without conversion.
	 */
	List<SubjectResource> allVideos;
	String poster;
	String title;
	List<VideoResourceZong> restVideos;
	String intro;
	VideoResourceZong iconicVideo;

	public List<SubjectResource> getAllVideos() {
		return allVideos;
	}

	public void setAllVideos(List<SubjectResource> allVideos) {
		this.allVideos = allVideos;
	}

	public String getPoster() {
		return poster;
	}

	public void setPoster(String poster) {
		this.poster = poster;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<VideoResourceZong> getRestVideos() {
		return restVideos;
	}

	public void setRestVideos(List<VideoResourceZong> restVideos) {
		this.restVideos = restVideos;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public VideoResourceZong getIconicVideo() {
		return iconicVideo;
	}

	public void setIconicVideo(VideoResourceZong iconicVideo) {
		this.iconicVideo = iconicVideo;
	}

}
