/*
 * Resource inside a subject, extending BaseBean: id, title, subtitle, thumbnail url, tag, tag
 * background, corner string, int play times and star number, plus a brandId and a nested Brand.
 * brandId and brand.getId() are separate fields that nothing here keeps equal; Brand's id is an
 * int while brandId is a long.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class SubjectResource extends BaseBean implements Serializable {
    long id;
    String title;
    String subtitle;
    String thumbnailUrl;
    String tag;
    String tagbackground;
    String corner;
    int playTimes;
    int starNum;
    long brandId;
    Brand brand;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getTagbackground() {
        return tagbackground;
    }

    public String getCorner() {
        return corner;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public int getStarNum() {
        return starNum;
    }

    public long getBrandId() {
        return brandId;
    }

    public Brand getBrand() {
        return brand;
    }
}
