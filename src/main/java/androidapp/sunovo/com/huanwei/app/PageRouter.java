/*
 * Maps the host part of a route string to an activity class, copies every query parameter into a
 * Page and starts that activity with it. One shared instance is created lazily.
 */
package androidapp.sunovo.com.huanwei.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidapp.sunovo.com.huanwei.player.LiveVRPlayerActivity;
import androidapp.sunovo.com.huanwei.ui.activity.BrandMovieDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.GameDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.LiveMovieDetailActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MainActivity;
import androidapp.sunovo.com.huanwei.ui.activity.MovieDetailActivity;

/**
 * Opens a screen from a path "mewoo://SCREEN?ARG=VALUE&..." (for example "mewoo://live?pid=3"),
 * handing the arguments over as the "page" extra the screens read. SCREEN: main, video, brandvideo,
 * live, liveplayer, game.
 */
public class PageRouter {
    private static PageRouter instance;

    /**
     * The context is not used; every caller gets the same lazily created instance.
     */
    public static synchronized PageRouter getInstance(Context context) {
        if (instance == null) instance = new PageRouter();
        return instance;
    }

    public void route(Context context, String path) {
        // Null or empty paths open nothing.
        if (TextUtils.isEmpty(path)) return;
        Uri uri = Uri.parse(path);
        String screen = uri.getHost();
        Class<?> target = "video".equals(screen) ? MovieDetailActivity.class
                : "brandvideo".equals(screen) ? BrandMovieDetailActivity.class
                : "live".equals(screen) ? LiveMovieDetailActivity.class
                : "liveplayer".equals(screen) ? LiveVRPlayerActivity.class
                : "game".equals(screen) ? GameDetailActivity.class
                : MainActivity.class;
        Page page = new Page();
        // Each name appears once, and for a name repeated in the query getQueryParameter keeps its
        // first value.
        for (String name : uri.getQueryParameterNames()) page.getArgs().put(name, uri.getQueryParameter(name));
        // NEW_TASK lets this start an activity from a non-activity context such as a broadcast
        // receiver or the application.
        context.startActivity(new Intent(context, target).setAction("action_intent_page").putExtra("page", page)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
