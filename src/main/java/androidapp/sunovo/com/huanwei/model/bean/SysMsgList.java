/*
 * Response whose results are a list of SysMsg entries.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class SysMsgList extends BaseResponse {
    List<SysMsg> results;

    public List<SysMsg> getResults() {
        return results;
    }
}
