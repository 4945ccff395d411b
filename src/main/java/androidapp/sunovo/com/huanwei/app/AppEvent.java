package androidapp.sunovo.com.huanwei.app;

/**
 * Page statistics under the name DiscoveryFragment uses; hands on to Analytics.
 */
public class AppEvent {
    /**
     * Start and end of one page must use the same name.
     */
    public static void onPageStart(String page) {
        Analytics.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        Analytics.onPageEnd(page);
    }
}
