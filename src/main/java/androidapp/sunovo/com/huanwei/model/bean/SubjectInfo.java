/*
 * Holds a type string with two payload fields, one SubjectIntro and one SubjectResourceList, each
 * set on its own by its setter; the class declares Serializable.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class SubjectInfo implements Serializable {
	String type;
	SubjectIntro singleSubject;
	SubjectResourceList subjects;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public SubjectIntro getSingleSubject() {
		return singleSubject;
	}

	public void setSingleSubject(SubjectIntro singleSubject) {
		this.singleSubject = singleSubject;
	}

	public SubjectResourceList getSubjects() {
		return subjects;
	}

	public void setSubjects(SubjectResourceList subjects) {
		this.subjects = subjects;
	}
}
