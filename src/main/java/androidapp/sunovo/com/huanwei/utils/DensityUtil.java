package androidapp.sunovo.com.huanwei.utils;

/**
 * dp to px under the name TabPageIndicator uses; hands on to AppUtils2.
 */
public class DensityUtil {
    /**
     * Returns exactly what AppUtils2.dpToPx gives for the same value.
     */
    public static int dip2px(float dp) {
        return AppUtils2.dpToPx(dp);
    }
}
