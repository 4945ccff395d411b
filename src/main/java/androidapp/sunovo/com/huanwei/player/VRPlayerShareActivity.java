package androidapp.sunovo.com.huanwei.player;

import android.app.Activity;
import android.view.View;

import com.jude.beam.share.helper.ShareHelper;

/**
 * Base of the full-screen VR players: a plain Activity that shares what getShareContent gives, as
 * ShareListActivity does for the list screens.
 */
public abstract class VRPlayerShareActivity extends Activity implements ShareHelper.Callback {
    private ShareHelper shareHelper;

    public void startShare(View anchor) {
        // Created on the first share and reused; this activity is both the context and the
        // callback.
        if (shareHelper == null) shareHelper = new ShareHelper(this, this);
        shareHelper.show();
    }
}
