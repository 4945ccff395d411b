/*
 * Presents the login screen by passing the user name, password and imei value unchanged to the
 * shared LoginHelper, together with the view and a false flag. Creating and destroying only call
 * through to the base presenter.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import androidapp.sunovo.com.huanwei.presenter.helper.LoginHelper;
import androidapp.sunovo.com.huanwei.ui.activity.YisiNetLoginActivity;

import com.jude.beam.bijection.Presenter;

public class YisiNetLoginActivityPresenter extends Presenter<YisiNetLoginActivity> {

    @Override
    protected void onCreateView(YisiNetLoginActivity view) {
        super.onCreateView(view);
    }

    public void login(final String userName, final String password, final String imei) {
        LoginHelper.getInstance().login(getView(), userName, password, imei, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
