/*
 * Declares the two ranking calls, a top-ten list and a rank list, each answered through a Retrofit
 * Callback.
 */
package androidapp.sunovo.com.huanwei.model.modelinterfaces;

import androidapp.sunovo.com.huanwei.model.bean.TopRank;
import androidapp.sunovo.com.huanwei.model.bean.TopTop;

import retrofit2.Callback;

public interface Top {
    void getTop10(Callback<TopTop> callback);

    void getRank(Callback<TopRank> callback);
}
