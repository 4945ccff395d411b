/*
 * Shows the app version in the about layout and, on every resume, posts a HeaderSettingModel on
 * the EventBus tag "toolbar_setter" carrying the version title, menu mode 3 and back navigation
 * enabled.
 */
package androidapp.sunovo.com.huanwei.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import org.simple.eventbus.EventBus;

/**
 * The about page of the old settings screen: the app version, as ui/activity/AboutUsActivity
 * shows it.
 */
public class AboutUsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.aboutusactivity, container, false);
        ((TextView) v.findViewById(R.id.tv_version)).setText(getString(R.string.versionnumber, AppUtils2.getVersionName()));
        return v;
    }

    @Override
    public void onResume() {
        // Built and posted on each resume rather than once in onCreateView, so the header is set
        // again whenever this page comes back into view.
        HeaderSettingModel header = new HeaderSettingModel();
        header.titleString = getString(R.string.version);
        header.menuMode = 3;
        header.canGoback = true;
        EventBus.getDefault().post(header, "toolbar_setter");
        super.onResume();
    }
}
