/*
 * Page content: a Banner list plus a nested PagedVideos.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;

public class PageVideoandBanner implements Serializable {
    List<Banner> banners;
    PagedVideos pagedVideos;

    public List<Banner> getBanners() {
        return banners;
    }

    public PagedVideos getPagedVideos() {
        return pagedVideos;
    }

    /**
     * Static nested holder of the PageVideo results and a total count; it is serialized with its
     * outer object.
     */
    public static class PagedVideos implements Serializable {
        List<PageVideo> results;
        int total;

        public List<PageVideo> getResults() { return results; }

        public int getTotal() {
            return total;
        }
    }
}
