/*
 * Runs the account flows over the app's socket connection: login by account and password, login by
 * token, sign-up, verification-code requests and password reset. Each request method stores the
 * caller's callback in one field per flow, then sends a protobuf message through the application's
 * socket client. The matching handler registered in the constructor later passes the reply to that
 * stored callback and sets the field back to null. Because a flow keeps only one pending callback,
 * a second request of the same kind before the reply replaces the first caller. A connection
 * failure or a system message reaches every pending callback and clears them all.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.DebugLog;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

public class LoginModel extends AbsMode {

	/**
	 * These are passed as loginType to login: 1 for an account user and 0 for a visitor.
	 */
	public static int LOGING_TYPE_USER = 1;
	public static int LOGING_TYPE_VISITOR = 0;

	/**
	 * Created lazily by getInstance and set to null by release, so the next getInstance builds a
	 * fresh instance that registers its handlers again.
	 */
	private static LoginModel INSTANCE;

	private SocketResponseCallback<LoginProto.LoginGCMessage> loginCallback; // 登录返回
	private SocketResponseCallback<LoginProto.LoginGCMessage> sinupCallback; // 注册成功
	/**
	 * The success reply and the has-account reply both use this one field, so whichever of them
	 * arrives first consumes it.
	 */
	private SocketResponseCallback<LoginProto.IdentifyingCodeSuccessGCMessage> indentiycodeCallback; // 验证码返回
	/**
	 * Set by loginByToken. It is completed by loginSuccess or failed by tokenLoginFailed.
	 */
	private SocketResponseCallback<LoginProto.LoginGCMessage> loginBytokenCallback; // 令牌登录成功
	private SocketResponseCallback<SystemProto.SuccessMessage> resetPwdCallback; // 重设密码成功

	private LoginModel() {
		super();
		// Each string matches a public method below whose parameter is the paired message class,
		// so handler names and signatures must stay in step with these registrations.
		ProtoMessageHelper.registerCallback(new CallBack(this, "loginSuccess",
				LoginProto.LoginGCMessage.class));
		ProtoMessageHelper.registerCallback(new CallBack(this,
				"tokenLoginFailed", LoginProto.TokenErrorGCMessage.class));
		ProtoMessageHelper.registerCallback(new CallBack(this,
				"IdentityCodeCallback",
				LoginProto.IdentifyingCodeSuccessGCMessage.class));
		ProtoMessageHelper.registerCallback(new CallBack(this,
				"IdentityFailed",
				LoginProto.IdentifyingCodeHasAccountGCMessage.class));
		ProtoMessageHelper.registerCallback(new CallBack(this, "onMsgCallback",
				SystemProto.SuccessMessage.class));

	}

	/**
	 * This is synchronized so that two threads cannot each build an instance and register its
	 * handlers twice.
	 */
	public synchronized static LoginModel getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new LoginModel();
		}
		return INSTANCE;
	}

	public void IdentityCodeCallback(
			LoginProto.IdentifyingCodeSuccessGCMessage respond) {
		if (indentiycodeCallback != null) {
			indentiycodeCallback.onLoadDate(respond);
			indentiycodeCallback = null;
		}
	}
	/**
	 * A reply saying the account already exists reaches the callback stored by indentityCode as an
	 * error, not as data.
	 */
	public void IdentityFailed(
			LoginProto.IdentifyingCodeHasAccountGCMessage respond) {
		if (indentiycodeCallback != null) {
			indentiycodeCallback.onLoadDateError(respond);
			indentiycodeCallback = null;
		}
	}

	/**
	 * This delivers only to the sign-up callback, which loginSuccess also completes.
	 */
	public void RegisterCallback(LoginProto.LoginGCMessage message) {
		if (sinupCallback != null) {
			sinupCallback.onLoadDate(message);
			sinupCallback = null;
		}
	}

	public void indentityCode(
			SocketResponseCallback<LoginProto.IdentifyingCodeSuccessGCMessage> callback,
			String account, int type) {
		// The callback is stored before the message is sent, so a reply that comes back quickly
		// already finds it.
		indentiycodeCallback = callback;
		LoginProto.IdentifyingCodeCGMessage msg = LoginProto.IdentifyingCodeCGMessage
				.newBuilder().setAccount(account).setIdentifyType(type)
				.build();
		MewooApplication.getInstance().getSocketClient().sendMessage(msg);
	}

	public void login(
			SocketResponseCallback<LoginProto.LoginGCMessage> callback,
			String account, String password, int loginType) {
		DebugLog.log("login---");
		loginCallback = callback;
		LoginProto.LoginCGMessage login = LoginProto.LoginCGMessage
				.newBuilder().setLoginType(loginType).setAccount(account)
				.setPassword(password).build();
		MewooApplication.getInstance().getSocketClient().sendMessage(login);
	}

	public void loginByToken(
			SocketResponseCallback<LoginProto.LoginGCMessage> callback,
			long userId, String uniqueKey) {
		DebugLog.log("loginByToken---");
		loginBytokenCallback = callback;
		SystemProto.TokenMessage token = SystemProto.TokenMessage.newBuilder()
				.setUserId(userId).setUniqueKey(uniqueKey).build();
		LoginProto.LoginByTokenCGMessage msg = LoginProto.LoginByTokenCGMessage
				.newBuilder().setToken(token).build();
		MewooApplication.getInstance().getSocketClient().sendMessage(msg);
	}

	/**
	 * One LoginGCMessage completes all three login-type callbacks that are pending, because
	 * nothing in the reply is used to tell them apart. For example, with both login and sign-up
	 * pending, both get the same message and both fields become null.
	 */
	public void loginSuccess(LoginProto.LoginGCMessage message) {
		DebugLog.log("loginSuccess---");
		if (loginCallback != null) {
			loginCallback.onLoadDate(message);
			loginCallback = null;
		}
		if (loginBytokenCallback != null) {
			loginBytokenCallback.onLoadDate(message);
			loginBytokenCallback = null;
		}
		if (sinupCallback != null) {
			sinupCallback.onLoadDate(message);
			sinupCallback = null;
		}
	}

	@Override
	public void onConnectFaild() {
		super.onConnectFaild();
		if (loginCallback != null) {
			loginCallback.onLoadDateError(null);
			loginCallback = null;
		}
		if (sinupCallback != null) {
			sinupCallback.onLoadDateError(null);
			sinupCallback = null;
		}
		if (indentiycodeCallback != null) {
			indentiycodeCallback.onLoadDateError(null);
			indentiycodeCallback = null;
		}
		if (loginBytokenCallback != null) {
			loginBytokenCallback.onLoadDateError(null);
			loginBytokenCallback = null;
		}
		if (resetPwdCallback != null) {
			resetPwdCallback.onLoadDateError(null);
			resetPwdCallback = null;
		}
	}

	public void onMsgCallback(SystemProto.SuccessMessage msg) {
		if (resetPwdCallback != null) {
			resetPwdCallback.onLoadDate(msg);
			resetPwdCallback = null;
		}
	}

	@Override
	public void release() {
		ProtoMessageHelper.unRegisterCallback(this);
		INSTANCE = null;
	}

	/**
	 * Integer.valueOf throws NumberFormatException on non-numeric ydcode text before anything is
	 * sent, and by then resetPwdCallback is already set.
	 */
	public void resetPassword(SocketResponseCallback<SystemProto.SuccessMessage> callback, String account,
							  String password, String ydcode) {
		this.resetPwdCallback = callback;
		LoginProto.ResetPhonePasswordCGMessage msg = LoginProto.ResetPhonePasswordCGMessage
				.newBuilder().setPassword(password).setAccount(account)
				.setIdentifyingCode(Integer.valueOf(ydcode)).build();
		MewooApplication.getInstance().getSocketClient().sendMessage(msg);
	}

	public void singUp(
			SocketResponseCallback<LoginProto.LoginGCMessage> callback,
			int identifyingCode, String account, String password) {
		sinupCallback = callback;
		// The register type is always 1 here; the verification code comes from the caller.
		LoginProto.RegisterCGMessage reginster = LoginProto.RegisterCGMessage
				.newBuilder().setRegisterType(1)
				.setIdentifyingCode(identifyingCode).setAccount(account)
				.setPassword(password).build();
		MewooApplication.getInstance().getSocketClient().sendMessage(reginster);
	}

	@Override
	public void systemMessage(SystemProto.SystemMessage message) {
		if (loginCallback != null) {
			loginCallback.onSystemMessage(message);
			loginCallback = null;
		}
		if (sinupCallback != null) {
			sinupCallback.onSystemMessage(message);
			sinupCallback = null;
		}
		if (indentiycodeCallback != null) {
			indentiycodeCallback.onSystemMessage(message);
			indentiycodeCallback = null;
		}
		if (loginBytokenCallback != null) {
			loginBytokenCallback.onSystemMessage(message);
			loginBytokenCallback = null;
		}
		if (resetPwdCallback != null) {
			resetPwdCallback.onSystemMessage(message);
			resetPwdCallback = null;
		}
	}

	/**
	 * Only the token flow is failed here; the login and sign-up callbacks stay pending.
	 */
	public void tokenLoginFailed(LoginProto.TokenErrorGCMessage message) {
		DebugLog.log("tokenLoginFailed---");
		if (loginBytokenCallback != null) {
			loginBytokenCallback.onLoadDateError(message);
			loginBytokenCallback = null;
		}
	}
}
