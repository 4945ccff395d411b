package androidapp.sunovo.com.huanwei.utils;

/**
 * Toasts under the name CommentDialog uses; hands on to AppUtils2.
 */
public class ToastUtils {
    /**
     * Same effect as AppUtils2.showToastResId for the same resource id.
     */
    public static void showToastResId(int resId) {
        AppUtils2.showToastResId(resId);
    }
}
