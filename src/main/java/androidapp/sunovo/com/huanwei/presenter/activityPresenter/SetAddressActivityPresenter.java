/*
 * Sends a new address for the user to the server and shows a success toast once the response
 * passes the shared response check.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.ui.activity.SetAddressActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.Presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetAddressActivityPresenter extends Presenter<SetAddressActivity> {

    /**
     * The address is passed through unchanged. The toast is the only visible result, and the
     * screen stays open afterwards.
     */
    public void sendSetAddressMsg(String address){
        PersonalCenterModel.getInstance().resetAddress(address, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // ResponseUtils.checkResponse decides success, with the view passed in; only a
                // passing response shows the confirmation string.
                if (ResponseUtils.checkResponse(response,getView())){

                    AppUtils2.showToastResId(R.string.change_address_suc);

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }
}
