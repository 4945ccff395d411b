/*
 * Drives sign-up in two steps: requesting a verification code for a phone number, then
 * registering. A successful registration sends an activation with device details, saves the
 * returned user in settings and opens the main activity. A rejected or failed code request shows a
 * failure toast and passes 0 to the view's setCountdownState.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.UserModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.ui.activity.SignUpActivity;
import androidapp.sunovo.com.huanwei.utils.AppActivator;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.Presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivityPresenter extends Presenter<SignUpActivity> {
    @Override
    protected void onCreateView(SignUpActivity signUpActivity) {
        super.onCreateView(signUpActivity);
    }

    /**
     * Both the rejected-response branch and the transport-failure branch show the same toast and
     * call setCountdownState(0), so the view gets the same reset either way.
     */
    public void sendVerifyCode(String phone){
        UserModel.getInstance().identifyingcode(phone, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (ResponseUtils.checkResponse(response,getView())){
                    AppUtils2.showToastResId(R.string.forget_yanzhengmasus);
                }
                else {
                    AppUtils2.showToastResId(R.string.forget_yanzhengmafail);
                    getView().setCountdownState(0);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                AppUtils2.showToastResId(R.string.forget_yanzhengmafail);
                getView().setCountdownState(0);
            }
        });
    }

    /**
     * Before registering, it reads the channel name from DeviceInfoHelper and sends user_type as a
     * string, for example 2 becomes "2".
     */
    public void signUp(String nickName,String password,int user_type){

        final String channel = DeviceInfoHelper.getChannelName(getView());
        UserModel.getInstance().register("1",nickName, password,user_type+"",channel, new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                if (ResponseUtils.checkResponse(response,getView())){

                    User user = response.body();
                    DeviceInfoHelper device = new DeviceInfoHelper(getView());
                    // Activation uses the user id from the response body, so it has to run after a
                    // passing response.
                    AppActivator.getInstance().activate(getView(),device.getDeviceId2(),DeviceInfoHelper.getChannelName(getView()),device.getDeviceModel(),AppUtils2.getVersionName(),user.getUserId());
                    // The user is saved before the main activity opens, so the main screen can
                    // read the stored user.
                    MewooApplication.getInstance().getSettings().saveUser(user);
                    getView().openMainActivity();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }
}
