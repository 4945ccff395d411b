/*
 * Video resource entry: id, title, description, poster and thumbnail urls, resource type, play
 * count, a nested Properties, the live Owner, the Brand, category ids and a play url. Brand in
 * turn holds a VideoResource of its own, and both are Serializable, so serializing either one also
 * writes the other when it is set.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;

public class VideoResource implements Serializable {
    long id;
    String title;
    String description;
    String poster_url;
    String thumbnail_url;
    String resourceType;
    int playtimes;
    Properties properties;
    Owner liveOwner;
    Brand brand;
    String catory;
    List<Integer> categoryIds;
    String playUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getResourceType() {
        return resourceType;
    }

    public int getPlaytimes() {
        return playtimes;
    }

    public Properties getProperties() {
        return properties;
    }

    public Owner getLiveOwner() {
        return liveOwner;
    }

    public Brand getBrand() {
        return brand;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setCatory(String catory) {
        this.catory = catory;
    }

    /**
     * Static nested holder of a subtitile string, serialized with its VideoResource.
     */
    public static class Properties implements Serializable {
        String subtitile;

        public String getSubtitile() {
            return subtitile;
        }
    }
}
