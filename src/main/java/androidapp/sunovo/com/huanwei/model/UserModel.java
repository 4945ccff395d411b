/*
 * Builds account requests and enqueues them on the shared Retrofit service, so each callback fires
 * asynchronously. They cover password and code login, third-party login, registration,
 * verification codes, logout and activity reports. Parameters are copied into string-keyed maps
 * whose keys can differ from the Java parameter names. The class keeps no user state besides its
 * lazily created singleton.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.OpenLoginInfo;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Login;

import com.lib.socialize.share.core.OpenAuthInfo;
import com.elravan.network.HttpControl;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class UserModel implements Login {

    private static UserModel INSTANCE;

    public static synchronized UserModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserModel();
        }
        return INSTANCE;
    }

    private UserModel() {

    }


    /**
     * Parameter names and map keys differ: mobile is sent as account and identifyingCode as
     * deviceId. All four values go into the HashMap even when null.
     */
    @Override
    public void userLogin(String loginType, String mobile, String identifyingCode,
                          String pwd, Callback<User> callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("loginType", loginType);
        params.put("account", mobile);
        params.put("deviceId", identifyingCode);
        params.put("password", pwd);


        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().userLogin(params)
                .enqueue(callback);
    }

    @Override
    public void userLogout(Callback<BaseResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().userLogout()
                .enqueue(callback);
    }

    /**
     * Only the mobile number is sent. resetpasswordcode below differs only in the endpoint it
     * calls.
     */
    @Override
    public void identifyingcode(String mobile, Callback<BaseResponse> callback) {

        Call<BaseResponse> response = HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().identifyingcode(mobile);
        response.enqueue(callback);
    }

    @Override
    public void resetpasswordcode(String mobile, Callback<BaseResponse> callback) {
        Call<BaseResponse> response = HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetpasswordcode(mobile);
        response.enqueue(callback);
    }

    /**
     * Five values go into one map: mobile as account and identifyingVendor as vendor, the other
     * three under their own names.
     */
    @Override
    public void register(String registerType, String mobile, String pwd, String identifyingCode, String identifyingVendor, Callback<User> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("registerType", registerType);
        params.put("account", mobile);
        params.put("identifyingCode", identifyingCode);
        params.put("password", pwd);
        params.put("vendor", identifyingVendor);

        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().register(params).enqueue(callback);
    }

    /**
     * Unlike login and register, the mobile number and code are passed to the service as separate
     * arguments rather than a map.
     */
    @Override
    public void checkIdentifyingcode(String mobile, String identifyingCode, Callback<BaseResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().checkIdentifyingcode(mobile, identifyingCode).enqueue(callback);
    }

    /**
     * Copies five fields of the OpenAuthInfo into snake_case keys. A null openInfo throws
     * NullPointerException before anything is sent.
     */
    @Override
    public void userLoginOpen(OpenAuthInfo openInfo, Callback<OpenLoginInfo> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("open_type", openInfo.getOpenType());
        params.put("open_id", openInfo.getOpenId());
        params.put("access_token", openInfo.getAccessToken());
        params.put("refresh_token", openInfo.getRefreshToken());
        params.put("scope", openInfo.getScope());
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().loginOpen(params).enqueue(callback);
    }

    @Override
    public void userActive(Callback<BaseResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().userActive().enqueue(callback);
    }

    /**
     * Object values let userId stay a Long in the map while the other four are strings, e.g.
     * user_id holds 7L, not "7".
     */
    @Override
    public void activateApp(String deviceId, String vendor, String deviceName, String version, long userId, Callback<BaseResponse> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("device_id", deviceId);
        params.put("vendor", vendor);
        params.put("device_name", deviceName);
        params.put("version", version);
        params.put("user_id", userId);
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().activateApp(params)
                .enqueue(callback);
    }


}
