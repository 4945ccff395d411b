/*
 * Declares the personal-center calls. They change profile fields one at a time, record and remove
 * history and favourite entries, and page through favourites, history and system messages. They
 * also count messages of a given type and upload a portrait from a file path. All results arrive
 * through a Retrofit Callback.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.MsgCount;
import androidapp.sunovo.com.huanwei.model.bean.SysMsgList;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;

import java.util.List;

import retrofit2.Callback;

public interface PersonalCenter {
    //重置个人信息

    void resetPassword(String oldpassword, String newpassword, Callback<BaseResponse> callback);

    void resetRolename(String rolename, Callback<BaseResponse> callback);

    void resetSex(int sex, Callback<BaseResponse> callback);

    void resetSignature(String signature, Callback<BaseResponse> callback);

    void resetAddress(String address, Callback<BaseResponse> callback);

    void resetBirthday(String birthday, Callback<BaseResponse> callback);

    void addHistory(long id, Callback<BaseResponse> callback);

    void addCollect(long id, Callback<BaseResponse> callback);

    /**
     * Takes a list so several entries go in one call, while addHistory and addCollect take a
     * single id.
     */
    void deleteHistory(List<Long> id, Callback<BaseResponse> callback);

    void deleteCollect(List<Long> id, Callback<BaseResponse> callback);

    void getCollects(int page, int pagesize, Callback<VideoList> callback);

    void getHistories(int page, int pagesize, Callback<VideoList> callback);

    void getSysmsg(int page, int pagesize, Callback<SysMsgList> callback);

    void getSysmsgCount(String msgtype, Callback<MsgCount> callback);

    void resetPortrait(Callback<BaseResponse> callback, String FilePath);
}
