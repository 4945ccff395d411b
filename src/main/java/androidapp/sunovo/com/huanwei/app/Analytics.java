package androidapp.sunovo.com.huanwei.app;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Page and event statistics, handed on to Umeng.
 */
public class Analytics {
    /**
     * Pair each call with an onPageEnd that uses the same page name.
     */
    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
