/*
 * Declares device-level calls that fetch the bound device list, check for a newer app version and
 * report a type and info pair, each returning its result only through a Retrofit Callback.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.DevicesResponse;
import androidapp.sunovo.com.huanwei.model.bean.VersionResponse;

import retrofit2.Callback;

public interface Device {
    //登录绑定设备
    void getDevices(Callback<DevicesResponse> callback);
    //检查版本更新
    void updateVersion(Callback<VersionResponse> callback);
    //上报评论用户总次数
    void reviewing(String type, String info, Callback<BaseResponse> callback);
}
