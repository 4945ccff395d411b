/*
 * Debounces clicks: isFastClick returns true within 500 ms of the last accepted click, and only an
 * accepted click updates lastClickTime.
 */
package androidapp.sunovo.com.huanwei.tools;

public class Utils
{
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
