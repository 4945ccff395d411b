package androidapp.sunovo.com.huanwei.utils;

import android.app.Activity;
import android.view.View;

import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;

/**
 * Opens the detail screen of a resource that came over the socket, by its id.
 */
public class ResourceNavigator {
    public static void open(Activity activity, QiNiuProto.Resource resource, View view, boolean animate) {
        // Only the resource's id reaches the detail screen.
        ResponseUtils.openVideoDetail(activity, resource.getId(), view);
    }
}
