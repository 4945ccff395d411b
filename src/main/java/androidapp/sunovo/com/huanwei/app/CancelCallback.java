package androidapp.sunovo.com.huanwei.app;

/**
 * Called when a login prompt is left without logging in.
 */
public interface CancelCallback {
    void onCancel();
}
