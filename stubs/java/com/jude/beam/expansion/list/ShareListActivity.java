// Replacement of Beam's ShareListActivity for this project: a BeamListActivity with a share
// chooser; the chosen platform's content comes from getShareContent.
package com.jude.beam.expansion.list;

import android.view.View;

import com.jude.beam.share.helper.ShareHelper;
import com.lib.socialize.share.core.SocializeMedia;
import com.lib.socialize.share.core.shareparam.BaseShareParam;

public class ShareListActivity<P extends ShareListActivityPresenter, M> extends BeamListActivity<P, M>
        implements ShareHelper.Callback {
    private ShareHelper shareHelper;

    /** The content to share on target; null (the default) shares nothing. */
    @Override
    public BaseShareParam getShareContent(ShareHelper helper, SocializeMedia target) {
        return null;
    }

    public void startShare(View anchor) {
        startShare(anchor, true);
    }

    /** Opens the platform chooser (anchor and flag are not needed by the dialog chooser). */
    public void startShare(View anchor, boolean showChooser) {
        if (shareHelper == null) shareHelper = new ShareHelper(this, this);
        shareHelper.show();
    }
}
