/*
 * Brand record bundling display text (title, logo, intro, brandName, brandInfo), a nested
 * VideoResource and counters for videos, followers, updates and total plays, plus whether the user
 * follows it. Fields are package-private with no setters, so only same-package code or reflection
 * fills them.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class Brand implements Serializable {
    int id;
    String title;
    String logo;
    String intro;
    String brandName;
    String brandInfo;
    /**
     * Serializing a Brand also serializes this VideoResource, which implements Serializable.
     */
    VideoResource resource;
    int videoCount;
    int followerCount;
    int updateCount;
    int totalPlayTimes;
    boolean followed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getIntro() {
        return intro;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandInfo() {
        return brandInfo;
    }

    public VideoResource getResource() {
        return resource;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public int getTotalPlayTimes() {
        return totalPlayTimes;
    }

    public boolean isFollowed() {
        return followed;
    }
}
