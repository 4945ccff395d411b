package androidapp.sunovo.com.huanwei.config;

import android.content.Context;

import java.io.File;

/**
 * Where the tab pages keep their cached lists and the images they save; set by the Application.
 */
public class CachePaths {
    public static String CACHE_DIR, CACHE_RECOMMEND_FILENAME, CACHE_SUBJECT_FILENAME;
    public static String tabPageCacheDir, gameCacheDir, imageCacheDir;

    public static void init(Context context) {
        // CACHE_DIR and tabPageCacheDir name the same folder. It lives inside the app's cache
        // directory, which the system may clear.
        CACHE_DIR = tabPageCacheDir = new File(context.getCacheDir(), "tabpages").getPath();
        CACHE_RECOMMEND_FILENAME = CACHE_DIR + "/recommend";
        CACHE_SUBJECT_FILENAME = CACHE_DIR + "/subject";
        gameCacheDir = CACHE_DIR + "/game";
        // Images are kept beside "tabpages", not inside it.
        imageCacheDir = new File(context.getCacheDir(), "images").getPath();
    }
}
