/*
 * Removes any pending messages with what codes 1 and 2 from a Handler, and does nothing when no
 * Handler is set.
 */
package androidapp.sunovo.com.huanwei.service.live;

import android.os.Handler;

public class MessageCanceller {
    private Handler handler;

    public final void cancelMessages()
    {
        if (handler == null) {
            return;
        }
        handler.removeMessages(1);
        handler.removeMessages(2);
    }
}
