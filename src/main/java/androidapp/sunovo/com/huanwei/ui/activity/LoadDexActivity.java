/*
 * Shows a splash layout while MultiDex.install runs on a background AsyncTask. Once installation
 * returns, whether or not it succeeded, it finishes the activity and ends the process. During the
 * wait, a back press shows a toast, and only a second press within two seconds exits.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.utils.LogUtil;

public class LoadDexActivity extends Activity {
    private boolean dexLoaded=false;

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows it.
     */
    private long lastBackPressMillis;
    private void exitOnDoubleBack() {
        if (System.currentTimeMillis() - lastBackPressMillis > 2000L) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressMillis = System.currentTimeMillis();
        } else {
            // A second press within 2000 ms finishes the activity and terminates the whole
            // process.
            finish();
            System.exit(0);
        }
    }
    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new LoadDexTask().execute();
        dexLoaded=MewooApplication.getInstance().getPreferences().dexLoaded.get();
    }

    @Override
    public void onPause(){
        super.onPause();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    class LoadDexTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            try{
                        // Runs off the main thread. Any exception is only logged, and
                        // onPostExecute still runs afterwards.
                        MultiDex.install(getApplication());
                        LogUtil.info("loadDex", "install finish");
            }catch (Exception e){
                LogUtil.error("loadDex",e.getLocalizedMessage(  ));
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Object o) {

            LogUtil.info("loadDex","get install finish"  );

            // The process exits right after finish, so nothing else runs in this process once the
            // task completes.
            LoadDexActivity.this.finish();
            System.exit(0);
        }
    }
}
