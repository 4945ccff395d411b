/*
 * Response wrapper whose choiceness map groups VideoResource lists under string keys; being a
 * HashMap, it keeps no key order, so callers needing an order must impose one.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.HashMap;
import java.util.List;

public class ChoicenessVideoes extends BaseResponse{
	HashMap<String, List<VideoResource>> choiceness;

	public HashMap<String, List<VideoResource>> getChoiceness() {
		return choiceness;
	}

	public void setChoiceness(HashMap<String, List<VideoResource>> choiceness) {
		this.choiceness = choiceness;
	}

	
}
