/*
 * Fetches load-page data as ListLoadPage responses through the default HttpControl service,
 * enqueuing each call so the Callback gets the result asynchronously.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.ListLoadPage;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.LoadPage;

import com.elravan.network.HttpControl;

import retrofit2.Callback;

public class LoadPageModel implements LoadPage {
    private static LoadPageModel INSTANCE;

    /**
     * Lazily creates the shared instance, synchronized so concurrent first calls cannot build two.
     */
    public static synchronized LoadPageModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LoadPageModel();
        }
        return INSTANCE;
    }

    @Override
    public void getLoadPic(Callback<ListLoadPage> callback) {
        // getLoadPic calls the getSplashImg endpoint, while getLoadPage below calls getLoadPage;
        // both deliver the same ListLoadPage type.
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getSplashImg().enqueue(callback);
    }

    @Override
    public void getLoadPage(Callback<ListLoadPage> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService()
                .getLoadPage().enqueue(callback);
    }
}
