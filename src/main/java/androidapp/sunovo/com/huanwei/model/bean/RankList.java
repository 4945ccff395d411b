/*
 * Holds a list of Top entries under the field name tags.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class RankList {
	List<Top> tags;

	public List<Top> getTags() {
		return tags;
	}

	public void setTags(List<Top> tags) {
		this.tags = tags;
	}
	
}
