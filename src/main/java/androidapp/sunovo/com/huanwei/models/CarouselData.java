package androidapp.sunovo.com.huanwei.models;

/**
 * One page of the Carousel: image url, title, position id and the resource it shows.
 */
public class CarouselData {
    /**
     * Not Serializable, unlike the model beans. Every field has a setter, so a page is built by
     * setting them one by one.
     */
    private String image;
    private String title;
    private int id;
    private int resourceID;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResourceID() {
        return resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }
}
