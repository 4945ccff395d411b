/*
 * Uploads a portrait from a file path through PersonalCenterModel and shows a success toast when
 * the response passes the shared check. The lifecycle overrides only call their base versions.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.ui.activity.SetPortraitActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.Presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPortraitActivityPresenter extends Presenter<SetPortraitActivity> {

    @Override
    protected void onCreateView(SetPortraitActivity setPortraitActivity) {
        super.onCreateView(setPortraitActivity);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Note the argument order: the callback comes first and the path second, unlike the address
     * and nickname calls. The screen is not closed here, so the activity stays open after success.
     */
    public void sendSetPortraitMsg(String path){
        PersonalCenterModel.getInstance().resetPortrait(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // Only the toast follows a passing response; no local setting is updated.
                if (ResponseUtils.checkResponse(response,getView())){
                    AppUtils2.showToastResId(R.string.change_suc);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        },path);
    }
}
