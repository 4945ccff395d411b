/*
 * Response whose result is a list of MediaItem entries.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class PlayListResponse extends BaseResponse {
    List<MediaItem> result;

    public List<MediaItem> getResult() {
        return result;
    }
}
