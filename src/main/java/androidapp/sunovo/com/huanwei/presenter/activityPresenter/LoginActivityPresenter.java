package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.content.Intent;

import androidapp.sunovo.com.huanwei.presenter.helper.LoginHelper;
import androidapp.sunovo.com.huanwei.ui.activity.LoginActivity;

import com.jude.beam.bijection.Presenter;
import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.ShareHelper;

/**
 * Login screen presenter; account and third-party login are delegated to LoginHelper.
 */
public class LoginActivityPresenter extends Presenter<LoginActivity> {
    @Override
    protected void onCreateView(LoginActivity view) {
        super.onCreateView(view);
    }

    public void login(String username, String psw, String vcode) {
        LoginHelper.getInstance().login(getView(), username, psw, vcode, false);
    }

    public void loginForThird(SocializeMedia media) {
        LoginHelper.getInstance().loginForThird(getView(), media, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ShareHelper.release() runs after super.onDestroy() whenever the screen is destroyed.
        ShareHelper.release();

    }

    @Override
    protected void onResult(int requestCode, int resultCode, Intent data) {
        super.onResult(requestCode, resultCode, data);
        // Activity results are passed on to handleResult so a third-party login can finish after returning
        // from the other app.
        ShareHelper.handleResult(getView(), requestCode, resultCode, data);
    }



}
