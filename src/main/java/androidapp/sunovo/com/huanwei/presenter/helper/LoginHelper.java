/*
 * Runs the account login flows and, on success, saves the returned user data into the application
 * settings. login sends credentials through UserModel. Both loginForThird overloads first
 * authorize with a social platform through AuthManager, then exchange the AuthResult through
 * UserModel.userLoginOpen. When isPop is false, a successful login also registers the device with
 * AppActivator and brings MainActivity to the front. Every failure path shows a toast and writes
 * no settings: an unsuccessful reply, a network error or a refused authorization.
 */
package androidapp.sunovo.com.huanwei.presenter.helper;

import android.app.Activity;
import android.content.Intent;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.CancelCallback;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.UserModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.OpenLoginInfo;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.ui.activity.MainActivity;
import androidapp.sunovo.com.huanwei.utils.AppActivator;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.lib.socialize.share.core.AuthListener;
import com.lib.socialize.share.core.AuthManager;
import com.lib.socialize.share.core.AuthResult;
import com.lib.socialize.share.core.SocializeMedia;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginHelper {

    /**
     * Created lazily by getInstance and kept afterwards. The helper holds no other state, so all
     * per-login data travels through method parameters.
     */
    private static LoginHelper INSTANCE;

    private LoginHelper() {
    }

    /**
     * synchronized stops two threads that both see INSTANCE as null from each creating a helper.
     */
    public synchronized static LoginHelper getInstance(){
        if(INSTANCE==null){
            INSTANCE=new LoginHelper();
        }
        return INSTANCE;
    }

    /**
     * mActivity is finished after every successful login whether or not isPop is set. After a
     * failure it stays on screen.
     */
    public void login(final Activity mActivity, final String userName, final String password,
                      final String loginType,final boolean isPop) {

        // The third argument is always sent as an empty string.
        UserModel.getInstance().userLogin(loginType, userName, "", password, new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (ResponseUtils.isSuccess(response,null)) {

                    final User user = response.body();

                    // For loginType "3" the helper also fires userActive and ignores its result in
                    // both callbacks. It also stores a fixed display name instead of the typed
                    // user name. Other types store userName as entered.
                    if(loginType.equals("3")){
                        UserModel.getInstance().userActive(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {
                            }
                        });
                        MewooApplication.getInstance().getSettings().userName.set("意思网");
                    }else{
                        MewooApplication.getInstance().getSettings().userName.set(userName);
                    }
                    // Password and loginType are written before saveUser. All four settings writes
                    // happen only on a successful reply.
                    MewooApplication.getInstance().getSettings().password.set(password);
                    MewooApplication.getInstance().getSettings().loginType.set(loginType);
                    MewooApplication.getInstance().getSettings().saveUser(user);
                        if (!isPop) {

                            DeviceInfoHelper mDeviceInfoHelper=new DeviceInfoHelper(mActivity);
                            // Device activation takes the user id from the reply body. It runs
                            // after saveUser and only outside the popup flow.
                            AppActivator.getInstance().activate(mActivity,mDeviceInfoHelper.getDeviceId2(),
                                    DeviceInfoHelper.getChannelName(mActivity),mDeviceInfoHelper.getDeviceModel(),
                                    AppUtils2.getVersionName(),user.getUserId());

                            Intent intent = new Intent(mActivity, MainActivity.class);
                            // setFlags replaces any earlier flags, and addFlags then ORs
                            // SINGLE_TOP in, so CLEAR_TOP and SINGLE_TOP end up together. With
                            // both set, an existing MainActivity in the task is reused and the
                            // activities above it are closed. Swapping the two calls would lose
                            // SINGLE_TOP.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mActivity.startActivity(intent);

                        }
                    mActivity.finish();
                } else {
                    // The toast text depends on loginType here and in onFailure. The loginForThird
                    // flows always use login_fail.
                    if(loginType.equals("3")){
                        AppUtils2.showToastResId(R.string.login_yisinet_fail);
                    }else {
                        AppUtils2.showToastResId(R.string.login_fail);
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if(loginType.equals("3")){
                    AppUtils2.showToastResId(R.string.login_yisinet_fail);
                }else {
                    AppUtils2.showToastResId(R.string.login_fail);
                }
            }
        });
    }

    /**
     * Open-platform login without a completion callback. After authorization succeeds, the
     * AuthResult goes to userLoginOpen and the returned OpenLoginInfo is saved. Unlike login,
     * mActivity is finished only when isPop is false. In the popup flow the caller keeps its
     * screen and gets no signal of success.
     */
    public void loginForThird(final Activity mActivity, final SocializeMedia media,final boolean isPop){

        AuthManager.authorize(mActivity, media,
                new AuthListener() {
                    @Override
                    public void onAuthSuccess(AuthResult authResult) {

                        UserModel.getInstance().userLoginOpen(authResult, new Callback<OpenLoginInfo>() {
                            @Override
                            public void onResponse(Call<OpenLoginInfo> call, Response<OpenLoginInfo> response) {
                                if (ResponseUtils.isSuccess(response,null)) {
                                    final OpenLoginInfo openLoginInfo = response.body();
                                    // saveOpenLogin runs before the isPop check, so the login is
                                    // stored in both flows.
                                    MewooApplication.getInstance().getSettings().saveOpenLogin(openLoginInfo);

                                    if (!isPop) {

                                        DeviceInfoHelper mDeviceInfoHelper=new DeviceInfoHelper(mActivity);
                                        AppActivator.getInstance().activate(mActivity,mDeviceInfoHelper.getDeviceId2(),
                                                DeviceInfoHelper.getChannelName(mActivity),mDeviceInfoHelper.getDeviceModel(),
                                                AppUtils2.getVersionName(),openLoginInfo.getUserId());

                                        Intent intent = new Intent(mActivity, MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        mActivity.startActivity(intent);
                                        mActivity.finish();
                                    }

                                } else {
                                    AppUtils2.showToastResId(R.string.login_fail);
                                }
                            }

                            @Override
                            public void onFailure(Call<OpenLoginInfo> call, Throwable t) {
                                AppUtils2.showToastResId(R.string.login_fail);
                            }
                        });


                    }

                    @Override
                    public void onAuthFaild() {
                        AppUtils2.showToastResId(R.string.login_fail);
                    }
                });
    }
    /**
     * Same flow as the three-argument overload, plus a CancelCallback. Its onCancel is called
     * after every successful login, both in the popup flow and after navigating to MainActivity.
     * It is never called on a failure path.
     */
    public void loginForThird(final Activity mActivity, final SocializeMedia media, final boolean isPop, final CancelCallback onLoginSuccessListener){

        AuthManager.authorize(mActivity, media,
                new AuthListener() {
                    @Override
                    public void onAuthSuccess(AuthResult authResult) {

                        UserModel.getInstance().userLoginOpen(authResult, new Callback<OpenLoginInfo>() {
                            @Override
                            public void onResponse(Call<OpenLoginInfo> call, Response<OpenLoginInfo> response) {
                                if (ResponseUtils.isSuccess(response,null)) {
                                    final OpenLoginInfo openLoginInfo = response.body();
                                    MewooApplication.getInstance().getSettings().saveOpenLogin(openLoginInfo);

                                    if (!isPop) {

                                        DeviceInfoHelper mDeviceInfoHelper=new DeviceInfoHelper(mActivity);
                                        AppActivator.getInstance().activate(mActivity,mDeviceInfoHelper.getDeviceId2(),
                                                DeviceInfoHelper.getChannelName(mActivity),mDeviceInfoHelper.getDeviceModel(),
                                                AppUtils2.getVersionName(),openLoginInfo.getUserId());

                                        Intent intent = new Intent(mActivity, MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        mActivity.startActivity(intent);
                                    mActivity.finish();
                                    }
                                        // The listener runs after saveOpenLogin and after any
                                        // navigation, so the stored login is already present when
                                        // it is called.
                                        if (onLoginSuccessListener != null) {
                                            onLoginSuccessListener.onCancel();
                                        }

                                } else {
                                    AppUtils2.showToastResId(R.string.login_fail);
                                }
                            }

                            @Override
                            public void onFailure(Call<OpenLoginInfo> call, Throwable t) {
                                AppUtils2.showToastResId(R.string.login_fail);
                            }
                        });


                    }

                    @Override
                    public void onAuthFaild() {
                        AppUtils2.showToastResId(R.string.login_fail);
                    }
                });
    }


}
