/*
 * Topic group: a title, a list of category strings and the VideoResource items it contains.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;

public class TopicSubject implements Serializable {
    String title;
    List<String> categories;
    List<VideoResource> resources;

    public String getTitle() {
        return title;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<VideoResource> getResources() {
        return resources;
    }
}
