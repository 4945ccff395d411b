/*
 * Gives subclasses a settable int position, zero until set.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class BaseBean {
	int position;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

}
