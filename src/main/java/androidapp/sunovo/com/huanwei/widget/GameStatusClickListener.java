package androidapp.sunovo.com.huanwei.widget;

import android.content.Context;

/**
 * The name the game list rows use for DownloadStatusClickListener.
 */
public class GameStatusClickListener extends DownloadStatusClickListener {
    /**
     * This adds nothing; all behaviour is DownloadStatusClickListener's.
     */
    public GameStatusClickListener(Context context) {
        super(context);
    }
}
