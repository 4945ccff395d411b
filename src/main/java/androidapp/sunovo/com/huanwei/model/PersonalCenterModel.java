/*
 * Sends profile, collection, watch-history and system-message requests for the signed-in user
 * through the shared Retrofit service from HttpControl. Each Call is handed to the caller's
 * callback with enqueue, so results arrive asynchronously. The profile setters pick between two
 * endpoints by whether the cached user is a third-party account, and most of them also write the
 * new value into the application settings. That cached user is a static field refreshed by
 * getInstance, so getInstance must run after login and before any profile setter is called.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.MsgCount;
import androidapp.sunovo.com.huanwei.model.bean.SysMsgList;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.PersonalCenter;

import com.elravan.network.HttpControl;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

public class PersonalCenterModel implements PersonalCenter {


    /**
     * Creates the single instance lazily, but reloads the login user on every call, even when the
     * instance already exists. A caller that keeps the instance across a login change works with
     * the user from its last getInstance call.
     */
    public static synchronized PersonalCenterModel getInstance() {
        user = MewooApplication.getInstance().getLoginUser();
        if (INSTANCE == null) {
            INSTANCE = new PersonalCenterModel();
        }
        return INSTANCE;
    }


    private PersonalCenterModel() {

    }

    private static PersonalCenterModel INSTANCE;
    /**
     * The profile setters read this for isThird. If getLoginUser returned null, those setters
     * throw NullPointerException before any request is built.
     */
    private static User user;


    @Override
    public void resetAddress(String address, Callback<BaseResponse> callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("address", address);

        // Third-party accounts (isThird true) go to the resetOpen variant and all others to the
        // plain endpoint. The birthday, portrait, role name, sex and signature setters repeat the
        // same split.
        Call<BaseResponse> baseResponseCall = user.isThird() ?
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetOpenAddress(params) :
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetAddress(params);
        // The setting is written before enqueue, without waiting for the response, so it holds the
        // new address whether or not the server accepts it.
        MewooApplication.getInstance().getSettings()
                .address.set(address);
        baseResponseCall.enqueue(callback);
    }

    @Override
    public void resetBirthday(String birthday, Callback<BaseResponse> callback) {


        HashMap<String, String> params = new HashMap<>();
        params.put("birthday", birthday);

        Call<BaseResponse> baseResponseCall = user.isThird() ?
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetOpenBirthday(params) :
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetBirthday(params);
        MewooApplication.getInstance().getSettings()
                .birthday.set(birthday);
        baseResponseCall.enqueue(callback);


    }


    /**
     * There is no isThird split and no local setting here. The mobile number and new password
     * travel in one map to the single resetPassword endpoint.
     */
    @Override
    public void resetPassword(String mobile, String password, Callback<BaseResponse> callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetPassword(params).enqueue(callback);

    }

    @Override
    public void resetPortrait(Callback<BaseResponse> callback, String path) {
        //创建一个RequestBody用于创建MultipartBody.Part
        File file = new File(path);
        // The media type is fixed at image/jpeg for any file. The server receives the file in the
        // form field picture under the last path segment, e.g. "/sdcard/a/me.png" is sent as
        // "me.png".
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("picture", file.getName(), requestBody);

        Call<BaseResponse> baseResponseCall = user.isThird() ?
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetOpenPortrait(image) :
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetPortrait(image);

        // The local portrait setting stores the device file path passed in, written before the
        // request is enqueued.
        MewooApplication.getInstance().getSettings()
                .portrait.set(path);

        baseResponseCall.enqueue(callback);
    }

    /**
     * Only the request is sent here. Unlike address, birthday, portrait and sex, no local setting
     * is updated.
     */
    @Override
    public void resetRolename(String roleName, Callback<BaseResponse> callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("roleName", roleName);

        Call<BaseResponse> baseResponseCall = user.isThird() ?
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetOpenRolename(params) :
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetRolename(params);
        baseResponseCall.enqueue(callback);

    }

    @Override
    public void resetSex(int sex, Callback<BaseResponse> callback) {


        // The map takes Object values because sex stays an Integer in the request. The local
        // setting below stores its text form, e.g. 1 becomes "1".
        HashMap<String, Object> params = new HashMap<>();
        params.put("sex", sex);

        Call<BaseResponse> baseResponseCall = user.isThird() ?
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetOpenSex(params) :
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetSex(params);
        MewooApplication.getInstance().getSettings()
                .sex.set(sex + "");

        baseResponseCall.enqueue(callback);

    }

    @Override
    public void resetSignature(String signature, Callback<BaseResponse> callback) {


        HashMap<String, String> params = new HashMap<>();
        params.put("signature", signature);

        Call<BaseResponse> baseResponseCall = user.isThird() ?
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetOpenSignature(params) :
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().resetSignature(params);
        baseResponseCall.enqueue(callback);

    }

    /**
     * The id goes into the map as text under the key videoId, e.g. 42L as "42". addHistory builds
     * the same map.
     */
    @Override
    public void addCollect(long videoId, Callback<BaseResponse> callback) {
        HashMap<String, String> videoids = new HashMap<>();
        videoids.put("videoId", String.valueOf(videoId));
        Call<BaseResponse> baseResponseCall =
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().addCollect(videoids);
        baseResponseCall.enqueue(callback);
    }

    /**
     * The whole list is sent under the single key ids, so several collections can be removed in
     * one call. An empty list is passed along unchanged.
     */
    @Override
    public void deleteCollect(List<Long> videoIds, Callback<BaseResponse> callback) {
        HashMap<String, List<Long>> videoids = new HashMap<>();
        videoids.put("ids", videoIds);
        Call<BaseResponse> baseResponseCall =
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().deleteCollect(videoids);
        baseResponseCall.enqueue(callback);
    }

    /**
     * offset and limit are passed straight through, with no range check here.
     */
    @Override
    public void getCollects(int offset, int limit, Callback<VideoList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getCollects(offset, limit).enqueue(callback);

    }

    @Override
    public void addHistory(long videoId, Callback<BaseResponse> callback) {
        HashMap<String, String> videoids = new HashMap<>();
        videoids.put("videoId", String.valueOf(videoId));
        Call<BaseResponse> baseResponseCall =
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().addHistory(videoids);
        baseResponseCall.enqueue(callback);
    }

    /**
     * Mirrors deleteCollect: the list goes under ids, but to the history endpoint.
     */
    @Override
    public void deleteHistory(List<Long> videoIds, Callback<BaseResponse> callback) {
        HashMap<String, List<Long>> videoids = new HashMap<>();
        videoids.put("ids", videoIds);
        Call<BaseResponse> baseResponseCall =
                HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().deleteHistory(videoids);
        baseResponseCall.enqueue(callback);
    }

    @Override
    public void getHistories(int offset, int limit, Callback<VideoList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getHistories(offset, limit).enqueue(callback);
    }

    /**
     * The system-message list and its count are separate calls. getSysmsgCount passes its status
     * string through unchanged.
     */
    @Override
    public void getSysmsg(int offset, int limit, Callback<SysMsgList> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSysmsg(offset, limit).enqueue(callback);
    }

    @Override
    public void getSysmsgCount(String status, Callback<MsgCount> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getSysmsgCount(status).enqueue(callback);
    }


}
