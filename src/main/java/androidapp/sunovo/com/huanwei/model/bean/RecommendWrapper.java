/*
 * Bundles a list of VideoResource under a string key with an int index, and sorts wrappers by
 * ascending index.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.util.List;

public class RecommendWrapper implements Comparable{
	String key;
	int index;
	List<VideoResource> categories;
	
	public RecommendWrapper(List<VideoResource> categories,int index,String key){
		this.categories=categories;
		this.index=index;
		this.key=key;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getIndex() {
		return index;
	}

	public List<VideoResource> getCategories() {
		return categories;
	}

	@Override
	public int compareTo(Object another) {
		// The raw-type cast throws ClassCastException if another kind of object is passed in.
		int targetIndex=((RecommendWrapper)another).getIndex();
		// Subtracting the indexes orders them ascending: index 2 compared with 5 gives -3, so the
		// first wrapper sorts before the second.
		return index-targetIndex;
	}

}
