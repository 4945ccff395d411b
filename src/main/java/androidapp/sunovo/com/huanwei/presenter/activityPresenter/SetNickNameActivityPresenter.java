/*
 * Sends a new nickname or signature to the server. After the response passes the shared check, it
 * saves the same value in the app settings, shows a toast and closes the screen. Each method
 * follows the same path through its own callback, and neither touches local state unless the
 * server call succeeds.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.ui.activity.SetNickNameActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.Presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetNickNameActivityPresenter extends Presenter<SetNickNameActivity> {
    @Override
    protected void onCreateView(SetNickNameActivity setNickNameActivity) {
        super.onCreateView(setNickNameActivity);

    }

    /**
     * The parameter is final so the anonymous callback can read it and save the exact value that
     * was sent.
     */
    public void sendSetNickName(final String nickname){
        PersonalCenterModel.getInstance().resetRolename(nickname, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (ResponseUtils.checkResponse(response,getView())){

                    // Storing locally only after a passing check keeps the saved nickname in line
                    // with what the server accepted.
                    MewooApplication.getInstance().getSettings().nicknameStore.save(nickname);
                    AppUtils2.showToastResId(R.string.change_nickname_suc);
                    // Finishing the activity comes last, after the store and the toast, so the
                    // screen closes only on success.
                    getView().finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Mirrors sendSetNickName but calls resetSignature, writes signatureStore and uses the
     * description success string.
     */
    public void sendSetSignature(final String signature){
        PersonalCenterModel.getInstance().resetSignature(signature, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if (ResponseUtils.checkResponse(response,getView())){

                    MewooApplication.getInstance().getSettings().signatureStore.save(signature);
                    AppUtils2.showToastResId(R.string.change_desc_suc);
                    getView().finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }
}
