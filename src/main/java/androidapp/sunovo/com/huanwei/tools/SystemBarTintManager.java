/*
 * Adds an extra view to the top of the window's decor view, sized to the status bar's height, and
 * uses its background as the status bar colour. It starts hidden; setStatusBarTintEnabled shows or
 * hides it, and setStatusBarTintResource sets its background.
 */
package androidapp.sunovo.com.huanwei.tools;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the status bar of a translucent-status window with a view laid under it in the decor.
 */
public class SystemBarTintManager {
    private final View tintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Reads the platform's own status bar height dimension. If that resource is not found, the
        // height is 0 and the view stays invisible even when enabled.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        tintView = new View(activity);
        // FrameLayout parameters fit because the decor view is a FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        // Stays hidden until setStatusBarTintEnabled(true) is called.
        tintView.setVisibility(View.GONE);
        decor.addView(tintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int res) {
        tintView.setBackgroundResource(res);
    }
}
