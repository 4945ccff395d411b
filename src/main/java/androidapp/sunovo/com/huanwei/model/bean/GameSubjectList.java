/*
 * Response wrapper holding a list of GameSubject entries in subjects; the class declares
 * Serializable so it can take part in Java serialization.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;
import java.util.List;

public class GameSubjectList extends BaseResponse implements Serializable{
	List<GameSubject> subjects;

	public List<GameSubject> getSubjects() {
		return subjects;
	}

	public void setSubjects(List<GameSubject> subjects) {
		this.subjects = subjects;
	}

}
