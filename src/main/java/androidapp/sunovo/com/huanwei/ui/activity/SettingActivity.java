/*
 * Binds two checkboxes to persisted flags in the application's Settings, shows the size of the app
 * cache directory, and routes the other rows. A checkbox click writes the box's new state straight
 * to settings. Clearing the cache empties Fresco's caches and deletes everything inside
 * getCacheDir, then recomputes the size. Logout sends the request through UserModel, ignores its
 * result, drops the saved user and closes.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.UserModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.utils.FileUtils;
import androidapp.sunovo.com.huanwei.utils.MediaUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jude.beam.expansion.NavigationBarActivity;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings: Wi-Fi-only play, asking for the headset before VR play, clearing the cache, feedback,
 * about, and logging out.
 */
public class SettingActivity extends NavigationBarActivity {
    /**
     * Looked up from activity_setting in onCreate; onClick reads the boxes' checked state.
     */
    private CheckBox wifiOnly, playPrompt;
    private TextView cacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        MewooApplication.Settings settings = MewooApplication.getInstance().getSettings();
        wifiOnly = (CheckBox) findViewById(R.id.setting_wifi_only);
        playPrompt = (CheckBox) findViewById(R.id.setting_play_prompt);
        cacheSize = (TextView) findViewById(R.id.setting_cache_size);
        // The boxes start from the stored values, so the screen shows what was saved.
        wifiOnly.setChecked(settings.wifiOnlyPlay.get());
        playPrompt.setChecked(settings.playPrompt.get());
        // All six rows share this activity as their listener and are told apart by id in onClick.
        for (int id : new int[]{R.id.setting_wifi_only, R.id.setting_play_prompt, R.id.setting_clear_cache,
                R.id.setting_feedback, R.id.setting_about, R.id.setting_logout}) {
            findViewById(id).setOnClickListener(this);
        }
        // The logout row is hidden when nobody is logged in, so its click cannot arrive then.
        findViewById(R.id.setting_logout).setVisibility(ResponseUtils.isLoggedIn() ? View.VISIBLE : View.GONE);
        showCacheSize();
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.setting_email);
    }

    @Override
    protected void onLeftCLick() {
        finish();
    }

    private void showCacheSize() {
        long size = 0;
        // Any exception while measuring is swallowed; size then stays 0, and that is what gets
        // formatted.
        try {
            size = FileUtils.getFolderSize(getCacheDir());
        } catch (Exception e) {
        }
        cacheSize.setText(MediaUtils.formatSize(size));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        MewooApplication.Settings settings = MewooApplication.getInstance().getSettings();
        switch (v.getId()) {
            case R.id.setting_wifi_only:
                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new value.
                settings.wifiOnlyPlay.set(wifiOnly.isChecked());
                break;
            case R.id.setting_play_prompt:
                settings.playPrompt.set(playPrompt.isChecked());
                break;
            case R.id.setting_clear_cache:
                // Fresco's image caches are cleared as well. Only the entries of the cache
                // directory are deleted, not the directory itself, and a null from listFiles skips
                // the loop.
                Fresco.getImagePipeline().clearCaches();
                File[] files = getCacheDir().listFiles();
                if (files != null) for (File f : files) FileUtils.deleteRecursively(f);
                showCacheSize();
                break;
            case R.id.setting_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.setting_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.setting_logout:
                // Both callbacks are empty: local logout goes ahead at once, whatever the server
                // answers and even if the call fails.
                UserModel.getInstance().userLogout(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                    }
                });
                // saveUser(null) clears the stored user before the screen closes.
                settings.saveUser(null);
                finish();
                break;
        }
    }
}
