/*
 * Sends the app activation request with seller details through UserModel, using one shared
 * instance that is created on first use.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.app.Activity;

import androidapp.sunovo.com.huanwei.model.UserModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * app激活管理类
 *
 */
public class AppActivator {

    private static AppActivator instance;

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AppActivator getInstance() {
        if (instance == null) {
            instance = new AppActivator();
        }
        return instance;
    }


    public void activate(final Activity activity, String type,String sellerTel,String sellerName,String sellCompany,long sellTime) {

        UserModel.getInstance().activateApp(type, sellerTel, sellerName, sellCompany, sellTime,new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // The response is only passed to ResponseUtils.isSuccess together with the
                // caller's activity; failures are ignored.
                if (ResponseUtils.isSuccess(response, activity)) {
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }
}
