package androidapp.sunovo.com.huanwei.app;

/**
 * Told when its tab is shown again.
 */
public interface DoneCallback {
    void onDone();
}
