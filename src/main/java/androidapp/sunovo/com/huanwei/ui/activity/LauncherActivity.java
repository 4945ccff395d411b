package androidapp.sunovo.com.huanwei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidapp.sunovo.com.huanwei.app.MewooApplication;

/**
 * The launcher: the guide on a first launch (the guide clears settings.firstLaunch), else MainActivity.
 */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every launch: true opens the guide.
        boolean first = MewooApplication.getInstance().getSettings().firstLaunch.get();
        startActivity(new Intent(this, first ? DynamicGuidPageActivity.class : MainActivity.class));
        // Finished so Back from the next screen does not return here.
        finish();
    }
}
