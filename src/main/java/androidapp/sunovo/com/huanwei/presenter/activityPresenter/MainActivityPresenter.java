/*
 * Drives the main screen's startup: it asks for storage permission and runs the update check once
 * permission is granted, decides whether the screen is built in review mode, and reports user
 * activity. Review mode comes from a stored setting, and is re-asked of the server when that
 * setting is true; the server's answer is saved back and passed to initView. getSysMsg fetches the
 * system message count since the last stored record time, then stores both the new time and the
 * count. Permission results arrive through onRequestPermissionsResult, which either starts the
 * update check or closes the screen.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.DeviceModel;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.UserModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.MsgCount;
import androidapp.sunovo.com.huanwei.model.bean.User;
import androidapp.sunovo.com.huanwei.ui.activity.MainActivity;
import androidapp.sunovo.com.huanwei.update.UpdateChecker;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.DeviceInfoHelper;
import androidapp.sunovo.com.huanwei.utils.PermissionRequester;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.jude.beam.bijection.Presenter;
import com.jude.beam.expansion.overlay.ViewExpansionDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivityPresenter extends Presenter<MainActivity> {

    @Override
    protected void onCreate(MainActivity view, Bundle savedState) {

        // The update check runs here only when requestStoragePermission returns true; otherwise it
        // waits for the permission result handled below.
        if (PermissionRequester.requestStoragePermission(getView())) {
            UpdateChecker.show(getView(), "https://api.videoapp.example/api/v1/mobile/version");
        }
        // When the stored flag is true, reviewing() asks the server again; when it is false, the
        // normal view is built at once with no request.
        if (MewooApplication.getInstance().getSettings().underReview.get()) {
            reviewing();
        } else {
            getView().initView(false);
        }

        userActive();

    }

    @Override
    protected void onCreateView(MainActivity view) {
        super.onCreateView(view);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionRequester.PermissionCallback() {
            @Override
            public void onGranted() {
                UpdateChecker.show(getView(), "https://api.videoapp.example/api/v1/mobile/version");
            }

            @Override
            public void onDenied() {
                // Denying storage permission closes the main screen.
                getView().finish();
            }
        });
    }

    /**
     * Retry handler for the expansion error page, which hides the page and repeats the review
     * check.
     */
    ViewExpansionDelegate.OnRetryListener reTryListener = new ViewExpansionDelegate.OnRetryListener() {
        @Override
        public void onRetry() {
            getView().getExpansion().dismissErrorPage();
            reviewing();
        }
    };

    public void reviewing() {
        getView().getExpansion().showProgressPage();
        // Sends the app version name and channel name; the answer decides review mode.
        DeviceModel.getInstance().reviewing(AppUtils2.getVersionName(), DeviceInfoHelper.getChannelName(getView()), new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                getView().getExpansion().dismissProgressPage();
                if (ResponseUtils.isSuccessful(response, getView())) {
                    // Persisting the answer means a stored false skips the server call on later
                    // launches.
                    MewooApplication.getInstance().getSettings().underReview.put(response.body().isUnderReview());
                    getView().initView(response.body().isUnderReview());
                } else {
                    getView().getExpansion().dismissProgressPage();
                    // Both an unsuccessful response and a network failure build the view in review
                    // mode (true), so the screen is always built.
                    getView().initView(true);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                getView().getExpansion().dismissProgressPage();
                getView().initView(true);
            }
        });
    }

    public void userActive() {
        User user = MewooApplication.getInstance().getLoginUser();
        // Without a logged-in user, nothing is reported.
        if (user == null) {
            return;
        }
        // Only login type "3" is reported, and both the response and failures are ignored.
        if (user.getLoginType().equals("3")) {
            UserModel.getInstance().userActive(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                }
            });
        }
    }

    public void getSysMsg() {
        String lastRecordTime = MewooApplication.getInstance().getSettings().sysMsgRecordTime.get();
        // Without a stored record time, the current local time, formatted as yyyy-MM-dd HH:mm:ss,
        // is sent instead.
        if (TextUtils.isEmpty(lastRecordTime)) {
            Date mDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String end = sdf.format(mDate);
            lastRecordTime = end;
        }
        PersonalCenterModel.getInstance().getSysmsgCount(lastRecordTime,new Callback<MsgCount>() {
            @Override
            public void onResponse(Call<MsgCount> call, Response<MsgCount> response) {
                if (ResponseUtils.isSuccessful(response, getView())) {
                    // The time returned by the server replaces the stored one and is what the next
                    // call sends.
                    MewooApplication.getInstance().getSettings().sysMsgRecordTime.put(response.body().getResult().getLastRecordTime());
                    MewooApplication.getInstance().getSettings().systemMsgCount.put(response.body().getResult().getSystemMsgCount());
                    getView().setUpdatesCount(response.body().getResult().getSystemMsgCount());
                }
            }

            // A failure leaves the stored values and the badge count unchanged.
            @Override
            public void onFailure(Call<MsgCount> call, Throwable t) {

            }
        });
    }

}
