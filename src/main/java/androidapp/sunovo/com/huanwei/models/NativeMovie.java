/*
 * Plain data holder for one movie shown in a local or download list. Each field has its own getter
 * and setter, nothing is checked when set, and no method reads any field other than its own.
 */
package androidapp.sunovo.com.huanwei.models;

/**
 * A local or downloading movie: id, name, subtitle, download state and preview drawable.
 */
public class NativeMovie {
    private Long id;
    private String movieName;
    private String subtitle;
    private boolean isFinished;
    /**
     * Kept exactly as set: no setter clamps it, so any int, including one outside 0 to 100, is
     * stored and returned unchanged.
     */
    private int downloadPercent;
    /**
     * Boxed, so it stays null until setResId is called; a caller that unboxes it must check for
     * null first.
     */
    private Integer resId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public int getDownloadPercent() {
        return downloadPercent;
    }

    public void setDownloadPercent(int downloadPercent) {
        this.downloadPercent = downloadPercent;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }
}
