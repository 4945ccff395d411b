package androidapp.sunovo.com.huanwei.utils;

import android.graphics.Color;

/**
 * Title-bar colours that fade in while a list scrolls.
 */
public class ColorUtils {
    /** The colour with its alpha set to the given fraction (0..1). */
    public static int withAlpha(float alpha, int color) {
        // Alpha is clamped to 0..1 first; 0.5 gives 127, because the cast truncates 127.5.
        return Color.argb((int) (Math.max(0f, Math.min(1f, alpha)) * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Same result as withAlpha.
     */
    public static int blend(float alpha, int color) {
        return withAlpha(alpha, color);
    }

    public static int blendColor(float alpha, int color) {
        return withAlpha(alpha, color);
    }
}
