/*
 * Sends birthday and sex changes over the socket and reports the server's generic success message
 * back to the caller. Each setter first writes the new value into the application's user data,
 * then stores its callback and sends the change. One SuccessMessage handler completes whichever of
 * the two callbacks are pending. A connection failure fails both with a null error, while system
 * messages are ignored and leave them pending.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

public class MineInfoModel extends AbsMode {

	private static MineInfoModel INSTANCE;
	private SocketResponseCallback<SystemProto.SuccessMessage> gcsetagecallback;
	private SocketResponseCallback<SystemProto.SuccessMessage> gcsetsexcallback;

	private MineInfoModel() {
		super();
		ProtoMessageHelper.registerCallback(new CallBack(this, "getResource",
				SystemProto.SuccessMessage.class));
	}

	public synchronized static MineInfoModel getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new MineInfoModel();
		}
		return INSTANCE;
	}

	/**
	 * No field ties the SuccessMessage to a request, so one message completes both pending
	 * callbacks.
	 */
	public void getResource(SystemProto.SuccessMessage message) {
		DebugLog.log("getResource---");
		if (gcsetsexcallback != null) {
			gcsetsexcallback.onLoadDate(message);
			gcsetsexcallback = null;
		}
		if (gcsetagecallback != null) {
			gcsetagecallback.onLoadDate(message);
			gcsetagecallback = null;
		}
	}

	@Override
	public void onConnectFaild() {
		super.onConnectFaild();
		if (gcsetsexcallback != null) {
			gcsetsexcallback.onLoadDateError(null);
			gcsetsexcallback = null;
		}
		if (gcsetagecallback != null) {
			gcsetagecallback.onLoadDateError(null);
			gcsetagecallback = null;
		}
	}

	/**
	 * INSTANCE is cleared here, so getInstance creates a new instance with registered handlers
	 * after this one's handlers are unregistered.
	 */
	@Override
	public void release() {
		ProtoMessageHelper.unRegisterCallback(this);
		synchronized (MineInfoModel.class) {
			if (INSTANCE == this) {
				INSTANCE = null;
			}
		}
	}

	/**
	 * The local birthDay is updated before the request is sent, and neither onConnectFaild nor a
	 * failed reply changes it back.
	 */
	public void setAgeMessage(
			SocketResponseCallback<SystemProto.SuccessMessage> callback,
			String age) {
		DebugLog.log("setAgeMessage---");
		gcsetagecallback = callback;
		PersonalProto.ChangeBirthDayCGMessage agemessage = PersonalProto.ChangeBirthDayCGMessage
				.newBuilder().setBirthDay(age).build();
		MewooApplication.getInstance().getUserData().birthDay.set(age);
		MewooApplication.getInstance().getSocketClient()
				.sendMessage(agemessage);
	}

	/**
	 * The age parameter carries the sex code: 1 stores 女 and 0 stores 男. Any other value stores
	 * null locally while the raw int is still sent.
	 */
	public void setSexMessage(
			SocketResponseCallback<SystemProto.SuccessMessage> callback,
			int age) {
		DebugLog.log("setSexMessage---");
		gcsetsexcallback = callback;
		String s_sex = null;
		if (age == 1) {
			s_sex = "女";
		} else if (age == 0) {
			s_sex = "男";
		}
		PersonalProto.ChangeSexCGMessage changeSexCGMessage = PersonalProto.ChangeSexCGMessage
				.newBuilder().setSex(age).build();
		MewooApplication.getInstance().getUserData().sex.set(s_sex);
		MewooApplication.getInstance().getSocketClient()
				.sendMessage(changeSexCGMessage);
	}

	/**
	 * With this body empty, a system message leaves both callbacks pending.
	 */
	@Override
	public void systemMessage(SystemProto.SystemMessage message) {
	}

}
