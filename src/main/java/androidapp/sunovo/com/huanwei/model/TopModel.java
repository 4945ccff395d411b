/*
 * Requests the top-ten list and the ranking through the shared Retrofit service, enqueuing each so
 * the callback receives its typed result asynchronously.
 */
package androidapp.sunovo.com.huanwei.model;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.TopRank;
import androidapp.sunovo.com.huanwei.model.bean.TopTop;
import androidapp.sunovo.com.huanwei.model.modelinterfaces.Top;

import com.elravan.network.HttpControl;

import retrofit2.Callback;

public class TopModel implements Top {

    /**
     * The field is public and non-final, so code outside getInstance can read or replace the
     * shared instance.
     */
    public static TopModel INSTANCE;

    public static synchronized TopModel getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new TopModel();
        }
        return INSTANCE;
    }

    @Override
    public void getTop10(Callback<TopTop> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getTop10().enqueue(callback);
    }

    @Override
    public void getRank(Callback<TopRank> callback) {
        HttpControl.getInstance(MewooApplication.getInstance()).getDefaltService().getRank().enqueue(callback);
    }
}
