/*
 * Fetches a top-ten list through TopModel. Once the reply passes ResponseUtils.isSuccess, it wraps
 * the result's top entries in a Top10Footer bound to the given RecyclerView and appends that to
 * the adapter as a footer.
 */
package androidapp.sunovo.com.huanwei.presenter.helper;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import androidapp.sunovo.com.huanwei.model.TopModel;
import androidapp.sunovo.com.huanwei.model.bean.TopTop;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.utils.Top10Footer;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FooterViewHelper {

    public void getTop10(final Activity activity,final RecyclerArrayAdapter adapter, final RecyclerView recyclerView) {
        TopModel.getInstance().getTop10(new Callback<TopTop>() {
            @Override
            public void onResponse(Call<TopTop> call, Response<TopTop> response) {
                if(ResponseUtils.isSuccess(response,activity)) {

                    // Any exception while reading the body or building the footer is caught and
                    // ignored, and then nothing is added. Each successful call adds one more
                    // footer.
                    try {
                        Top10Footer footer = new Top10Footer(activity,response.body().getResult().getTop(), recyclerView);
                        adapter.addFooter(footer);
                    }catch (Exception e){}
                }
            }

            @Override
            public void onFailure(Call<TopTop> call, Throwable t) {
            }
        });
    }
}
