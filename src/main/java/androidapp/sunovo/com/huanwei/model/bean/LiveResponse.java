/*
 * Response holding an untyped string-to-object result map; serializing it needs Serializable
 * values.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.HashMap;

public class LiveResponse extends BaseResponse {
    HashMap<String, Object> result;

    public HashMap<String, Object> getResult() {
        return result;
    }
}
