/*
 * Shows an about screen with the app's version name, a back arrow and a title in the navigation
 * bar, and reports each resume and pause to the DCAgent tracker.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.expansion.NavigationBarActivity;

public class AboutUsActivity extends NavigationBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.aboutusactivity);
        TextView textView=(TextView)this.findViewById(R.id.tv_version);
        // The versionnumber string resource is a format string, and the version name from
        // AppUtils2 fills its placeholder.
        textView.setText(getString(R.string.versionnumber, AppUtils2.getVersionName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.resume(this);
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.version);
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        // The left toolbar icon is set to a back arrow in initData, so a tap on it closes this
        // screen.
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }
}
