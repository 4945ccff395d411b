/*
 * Wraps three device and version requests: each gets the default HttpControl service, calls one
 * endpoint and enqueues it, so the Callback receives the parsed response or a failure
 * asynchronously.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.DevicesResponse;
import androidapp.sunovo.com.huanwei.model.bean.VersionResponse;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Device;

import com.elravan.network.HttpControl;

import retrofit2.Callback;

public class DeviceModel implements Device {
    /**
     * Created lazily by getInstance; the field is public, so code elsewhere can read or replace it
     * directly.
     */
    public static DeviceModel INSTANCE;

    public static synchronized DeviceModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceModel();
        }
        return INSTANCE;
    }

    @Override
    public void getDevices(Callback<DevicesResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().
                getDevices().enqueue(callback);
    }

    @Override
    public void reviewing(String deviceType, String version, Callback<BaseResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().
                reviewing(deviceType, version).enqueue(callback);
    }

    @Override
    public void updateVersion(Callback<VersionResponse> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().
                updateVersion().enqueue(callback);
    }
}
