/*
 * Drives the forgotten-password screen by requesting SMS verification codes, checking a code and
 * sending a new password, each through a model singleton with a Retrofit callback. Results go back
 * to the ForgetPwdActivity view. A passed code check switches the view into reset mode, and a
 * successful reset sends it to login. Every failed code request or code check, whether rejected by
 * ResponseUtils.checkResponse or lost in transport, sets the view's countdown to 0.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.UserModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.ui.activity.ForgetPwdActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.Presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdActivityPresenter extends Presenter<ForgetPwdActivity> {

    @Override
    protected void onCreateView(ForgetPwdActivity view) {
        super.onCreateView(view);
    }

    /**
     * Asks for a code through UserModel.resetpasswordcode. It differs from sendOldVerifyCode only
     * in the endpoint. A success toast is shown only when the response passes checkResponse.
     */
    public void sendNewVerifyCode(String phone){
        UserModel.getInstance().resetpasswordcode(phone, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(ResponseUtils.checkResponse(response,getView())){
                   AppUtils2.showToastResId(R.string.forget_yanzhengmasus);
                }else {
                    // The countdown is dropped to 0 before the failure toast, so the view's timer
                    // does not keep running for a code that was never sent.
                    getView().setCountdown(0);
                    AppUtils2.showToastResId(R.string.forget_yanzhengmafail);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A transport failure is handled the same as a rejected response: a failure toast
                // and a countdown of 0.
                AppUtils2.showToastResId(R.string.forget_yanzhengmafail);
                getView().setCountdown(0);
            }
        });

    }

    /**
     * Same flow as sendNewVerifyCode, but the code is requested through UserModel.identifyingcode.
     */
    public void sendOldVerifyCode(String phone){
        UserModel.getInstance().identifyingcode(phone, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(ResponseUtils.checkResponse(response,getView())){
                    AppUtils2.showToastResId(R.string.forget_yanzhengmasus);
                }else {
                    getView().setCountdown(0);
                    AppUtils2.showToastResId(R.string.forget_yanzhengmafail);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                AppUtils2.showToastResId(R.string.forget_yanzhengmafail);
                getView().setCountdown(0);
            }
        });
    }

    /**
     * The mobile number and the new password go to the server; the code was checked before. A
     * transport failure is silent, so the view hears nothing unless the response passes
     * checkResponse.
     */
    public void resetPassword(String mobile,String newPassword,String verifyCode){
        PersonalCenterModel.getInstance().resetPassword(mobile, newPassword, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(ResponseUtils.checkResponse(response,getView())){
                    getView().goToLogin();
                }
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the phone number and the typed code for checking. On success the view enters reset
     * mode. On a rejected response or a transport failure only the countdown is set to 0, and
     * unlike the send methods no toast is shown here.
     */
    public void checkVerifyCode(String phone,String code){
        UserModel.getInstance().checkIdentifyingcode(phone, code, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(ResponseUtils.checkResponse(response,getView())){
                    getView().enterResetMode();
                }else {
                    getView().setCountdown(0);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                getView().setCountdown(0);
            }
        });
    }
}
