/*
 * Base for fragments that control the shared toolbar by posting show_toolbar or hide_toolbar
 * events. Each fragment remembers its choice and reposts it on every resume, so the toolbar
 * matches whichever fragment returns to the front. It also unregisters the fragment's proto
 * message callbacks on destroy and reports page views to analytics.
 */
package androidapp.sunovo.com.huanwei.views;

import android.support.v4.app.Fragment;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    private boolean isCanShowHeaderBar = true;

    public boolean isCanShowHeaderBar() {
        return isCanShowHeaderBar;
    }

    /**
     * Unlike setCanShowHeaderBar, this only stores the flag without posting anything, so the
     * toolbar changes at the next resume.
     */
    public void setIsCanShowHeaderBar(boolean isCanShowHeaderBar) {
        this.isCanShowHeaderBar = isCanShowHeaderBar;

    }

    public void setCanShowHeaderBar(boolean canShowHeaderBar) {
        isCanShowHeaderBar = canShowHeaderBar;
        if (canShowHeaderBar) {
            EventBus.getDefault().post(new Object(), "show_toolbar");
        } else {
            EventBus.getDefault().post(new Object(), "hide_toolbar");
        }
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onDestroy() {
        // Unregistering before the fragment is destroyed stops registered message callbacks from
        // reaching this fragment afterwards.
        ProtoMessageHelper.unRegisterCallback(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume so the toolbar state is posted as the fragment comes back to
        // the front.
        setCanShowHeaderBar(isCanShowHeaderBar);
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");
    }


}
