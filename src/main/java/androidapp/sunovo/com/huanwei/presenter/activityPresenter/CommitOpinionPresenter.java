/*
 * Sends the user's feedback text to the server through CommentModel. The screen needs no setup in
 * onCreate, and the callbacks do nothing beyond passing the response and the view to
 * ResponseUtils.isSuccess.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.os.Bundle;

import androidapp.sunovo.com.huanwei.model.CommentModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.ui.activity.CommitOpinionActivity;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.Presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommitOpinionPresenter extends Presenter<CommitOpinionActivity> {
    @Override
    protected void onCreate(CommitOpinionActivity view, Bundle savedState) {
        super.onCreate(view, savedState);

    }
    /**
     * cont is passed to the request as given, and no result is reported back to the activity from
     * here.
     */
    public void sendOpinion(String cont){
        CommentModel.getInstance().feedback(cont,new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(ResponseUtils.isSuccess(response,getView())){
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }
}
