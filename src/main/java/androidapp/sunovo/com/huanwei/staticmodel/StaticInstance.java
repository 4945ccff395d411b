/*
 * Holds one process-wide MainActivity reference for other classes to reach; getMainActivity
 * returns null until setMainActivity is called.
 */
package androidapp.sunovo.com.huanwei.staticmodel;

import androidapp.sunovo.com.huanwei.MainActivity;

public class StaticInstance {
    private static MainActivity mainActivity = null;

    public static MainActivity getMainActivity() {
        return mainActivity;
    }

    public static void setMainActivity(MainActivity mainActivity) {
        StaticInstance.mainActivity = mainActivity;
    }
}
