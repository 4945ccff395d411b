/*
 * Holds a system message count and the last record time, the latter kept as an unparsed String
 * rather than a date type.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class MsgCountMini {
	String lastRecordTime;
	int systemMsgCount;
	public String getLastRecordTime() {
		return lastRecordTime;
	}
	public void setLastRecordTime(String lastRecordTime) {
		this.lastRecordTime = lastRecordTime;
	}
	public int getSystemMsgCount() {
		return systemMsgCount;
	}
	public void setSystemMsgCount(int systemMsgCount) {
		this.systemMsgCount = systemMsgCount;
	}

}
