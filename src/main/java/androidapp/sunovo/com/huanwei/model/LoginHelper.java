/*
 * Chooses and runs a login through LoginModel and reports the outcome through a two-method
 * LoginListener. getInstance reloads the static user from the application on every call, and Login
 * uses it. With no stored user it runs a visitor login keyed by the device id; otherwise it runs a
 * token login. Successful account and token logins save the returned login info, and an expired
 * token falls back to an account-and-password login with the stored credentials.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.model.message.LoginProto;
import androidapp.sunovo.com.huanwei.utils.DeviceIdHelper;
import androidapp.sunovo.com.huanwei.utils.LogUtil;
import androidapp.sunovo.com.huanwei.utils.LoginInfoHelper;

import com.google.protobuf.GeneratedMessage;

/**
 * 处理登陆的ModelHelper
 */

public class LoginHelper {

    private static LoginHelper INSTANCE;
    /**
     * Shared by every use of the helper and overwritten on each getInstance call, so it holds the
     * application's login user as of the last getInstance call.
     */
    static User user;

    private LoginHelper() {

    }

    public interface LoginListener {
        public void onLoginSuccess();

        public void onLoginError();
    }

    public static synchronized LoginHelper getInstance() {
        if (INSTANCE == null) INSTANCE = new LoginHelper();
        user = MewooApplication.getInstance().getLoginUser();
        return INSTANCE;
    }

    /**
     * 初始化登陆
     */
    public void Login(LoginListener listener) {
        LogUtil.debug("LoginHelp", "Login");
        if (user == null) {
            loginByVistor(listener);
        } else {
            // The user id is sent as the token id, and the value of getUniquretype is sent as the
            // token string.
            loginByToken(listener, user.getUserId(), user.getUniquretype());
        }
    }

    /**
     * 游客登陆
     */
    private void loginByVistor(final LoginListener listener) {
        LogUtil.debug("LoginHelp", "loginByVistor");
        String deviceId = DeviceIdHelper.getInstance(MewooApplication.context).getDeviceId();
        LoginModel.getInstance().login(new SimpleSocketResponseCallback<LoginProto.LoginGCMessage>() {
            @Override
            public void onLoadDate(LoginProto.LoginGCMessage loginGCMessage) {
                if (listener != null) listener.onLoginSuccess();
            }

            @Override
            public void onLoadDateError(GeneratedMessage message) {
                super.onLoadDateError(message);
                if (listener != null) listener.onLoginError();
            }
        }, deviceId, "", LoginModel.LOGING_TYPE_VISITOR);

    }

    /**
     * 通过用户名密码登陆
     */
    public void loginByUser(final LoginListener listener, String username, String password) {
        LogUtil.debug("LoginHelp", "loginByUser");
        LoginModel.getInstance().login(new SimpleSocketResponseCallback<LoginProto.LoginGCMessage>() {
            @Override
            public void onLoadDate(LoginProto.LoginGCMessage loginGCMessage) {
                // Login info is saved before the listener is notified, so a listener reading
                // stored login data sees the new session.
                LoginInfoHelper.saveLoginInfo(loginGCMessage);
                if (listener != null) listener.onLoginSuccess();
            }

            @Override
            public void onLoadDateError(GeneratedMessage message) {
                super.onLoadDateError(message);
                if (listener != null) listener.onLoginError();
            }
        }, username, password, LoginModel.LOGING_TYPE_USER);
    }


    /**
     * 使用TOKEN 登陆
     */
    private void loginByToken(final LoginListener listener, long tokenId, String token) {
        LogUtil.debug("LoginHelp", "loginByToken");
        LoginModel.getInstance().loginByToken(new SimpleSocketResponseCallback<LoginProto.LoginGCMessage>() {
            @Override
            public void onLoadDate(LoginProto.LoginGCMessage loginGCMessage) {
                // Runs the base success handling before the login info is stored and the listener
                // is told.
                super.onLoadDate(loginGCMessage);
                LoginInfoHelper.saveLoginInfo(loginGCMessage);
                if (listener != null) listener.onLoginSuccess();
            }

            @Override
            public void onLoadDateError(GeneratedMessage message) {
                super.onLoadDateError(message);
                // On an expired token, falls back to a username and password login, which then
                // reports its own result to the listener.
                if (message instanceof LoginProto.TokenErrorGCMessage) {
                    //tonken 失效
                    if (null != user) {
                        loginByUser(listener, user.getUserAcounnt(), user.getPassword());
                        return;
                    }
                }
                // Reached for any other error, and for a token error when no user is stored.
                if (listener != null) listener.onLoginError();
            }
        }, tokenId, token);
    }

}
