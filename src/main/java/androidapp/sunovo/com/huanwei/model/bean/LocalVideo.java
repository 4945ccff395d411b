/*
 * Plain holder for a video described by title, a description string des, a path and an image url,
 * with a getter and setter for each field. Unlike most beans here it is filled through its public
 * setters.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class LocalVideo implements Serializable {
    String title;
    String des;
    String path;
    String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getPath() {
        return path;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
