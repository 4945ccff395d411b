/*
 * Titled group with a long id and a list of SubjectResource items, read only through getters.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectResourceList implements Serializable {
    long id;
    String title;
    List<SubjectResource> resources;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<SubjectResource> getResources() {
        return resources;
    }
}
