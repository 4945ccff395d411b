/*
 * Shows the logged-in user's profile and sends sex and birthday changes to the server. Each time
 * the screen resumes, onResume reads the user from the application and hands its fields to
 * showUserInfo, mapping portrait values "0" to "9" and null to "99". sendSetSexMsg and
 * sendSetAgeMsg each make one PersonalCenterModel request, and only the sex change reports success
 * with a toast.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.ui.activity.MineInfoActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.Presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineInfoActivityPresenter extends Presenter<MineInfoActivity> {

    private User user;
    private String portrait;

    @Override
    protected void onCreateView(MineInfoActivity view) {
        super.onCreateView(view);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so the view shows the application's current user; with no
        // logged-in user the view is not updated.
        user = MewooApplication.getInstance().getLoginUser();
        if (user != null) {
            String nickname = user.getUserAcounnt();
            String roleName = user.getRoleName();
            String sex = user.getSex();
            String birth = user.getBirthday();
            String address  = user.getAddress();
            String desc = user.getSignature();
            // "0"~"9" 为内置头像编号，统一按 "99" 处理
            if ((user.getPortrait() != null) && (!user.getPortrait().equals("0")) && (!user.getPortrait().equals("1"))
                    && (!user.getPortrait().equals("2")) && (!user.getPortrait().equals("3")) && (!user.getPortrait().equals("4"))
                    && (!user.getPortrait().equals("5")) && (!user.getPortrait().equals("6")) && (!user.getPortrait().equals("7"))
                    && (!user.getPortrait().equals("8")) && (!user.getPortrait().equals("9"))) {
                portrait = user.getPortrait();
            }else {
                portrait = "99";
            }
            getView().showUserInfo(portrait,nickname,roleName,sex,birth,address,desc);
        }

    }

    public void sendSetSexMsg(int sex){
        // 修改性别
        PersonalCenterModel.getInstance().resetSex(sex, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.isSuccessful(response, getView())){
                    AppUtils2.showToastResId(R.string.change_sex_suc);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    public void sendSetAgeMsg(String birthday){
        // 修改年龄
        PersonalCenterModel.getInstance().resetBirthday(birthday,  new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The result is checked, but nothing follows on either success or failure.
                if (ResponseUtils.isSuccessful(response, getView())){
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }



}
