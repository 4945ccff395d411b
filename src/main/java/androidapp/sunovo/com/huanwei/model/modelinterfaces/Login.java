/*
 * Declares the account calls: third-party login from an OpenAuthInfo, password login and
 * registration that return a User, logout, SMS code request and check, reset-password code, app
 * activation with device and OS details, and userActive. Every call hands its result to a Retrofit
 * Callback.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.OpenLoginInfo;
import androidapp.sunovo.com.huanwei.model.bean.User;

import com.lib.socialize.share.core.OpenAuthInfo;

import retrofit2.Callback;

public interface Login {
    void userLoginOpen(OpenAuthInfo type, Callback<OpenLoginInfo> callback);

    void userLogin(String name, String passwd, String deviceid, String isapp, Callback<User> callback);

    void userLogout(Callback<BaseResponse> callback);

    void identifyingcode(String phonenumber, Callback<BaseResponse> callback);

    void checkIdentifyingcode(String phonecode, String identoyCode, Callback<BaseResponse> callback);

    void register(String rolename, String password, String deviceid, String smscode, String isapp, Callback<User> callback);

    void activateApp(String deviceid, String isapp, String focuses, String hardwareModel, long osVersion, Callback<BaseResponse> callback);

    void resetpasswordcode(String phonenumber, Callback<BaseResponse> callback);

    void userActive(Callback<BaseResponse> callback);
}
