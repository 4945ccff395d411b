/*
 * Creates each listed plugin through reflection and calls init on it; ChatingCache is the only
 * plugin it starts.
 */
package androidapp.sunovo.com.huanwei.protodata;

import androidapp.sunovo.com.huanwei.protodata.datacache.ChatingCache;

public class ManagerInit {

    public static void init() {
        initPlugin(ChatingCache.class);
    }

    private static void initPlugin(Class<? extends IPlugin> clazz) {
        try {
            // newInstance needs an accessible no-argument constructor, and any failure here or in
            // init is printed and skipped.
            IPlugin plugin = clazz.newInstance();
            plugin.init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
