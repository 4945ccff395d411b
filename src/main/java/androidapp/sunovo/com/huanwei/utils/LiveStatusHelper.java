/*
 * Fetches a live show's state through LiveModel and writes it into a row's views when the Retrofit
 * callback returns. The TextView's tag must already hold the live id; a view whose tag has since
 * changed to another id is left alone. With an ImageView, the text shows either the finished label
 * or an online-count string, and the image is hidden or shown to match. Without one, the count or
 * the finished label goes beside a left compound drawable.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.bean.LiveState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveStatusHelper {
    private LiveStatusHelper() {}
    private static LiveStatusHelper instance;

    /**
     * Synchronized lazy singleton, so concurrent first calls still create one instance.
     */
    public static synchronized LiveStatusHelper getInstance() {
        if(instance == null) {
            instance = new LiveStatusHelper();
        }
        return instance;
    }

    /**
     * Shared by every callback on the singleton; each callback assigns it just before using it.
     */
    Drawable drawable = null;
    public void bindLiveState(final TextView textView, final ImageView imageView, final int liveId) {
        LiveModel.getInstance().LiveState(liveId,new Callback<LiveState>() {
            @Override
            public void onResponse(Call<LiveState> call, Response<LiveState> response) {
                // Precondition: textView is non-null and carries a non-null tag, since
                // getTag().equals is called on it.
                if(ResponseUtils.isSuccessful(response,null)) {
                    if (imageView != null) {
                        if (textView.getTag().equals(liveId)) {
                            // Status 2 selects the finished text and hides the image; any other
                            // status shows the count and the image.
                            if (response.body().getStatus() == 2) {
                                textView.setText(MewooApplication.getInstance().getResources().getString(R.string.already_finish));
                                imageView.setVisibility(View.GONE);
                            } else {
                                textView.setText(MewooApplication.getInstance().getResources().
                                        getString(R.string.onlinepersons, response.body().getCount()));
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        if (textView.getTag().equals(liveId)) {
                            if (response.body().getStatus() == 2) {
                                // Picks the icon by status, time_click when finished and
                                // person_count otherwise, so the drawable is always assigned
                                // before setBounds.
                                drawable = MewooApplication.getInstance().getResources().getDrawable(R.mipmap.time_click);
                                textView.setText(MewooApplication.getInstance().getResources().getString(R.string.already_finish));
                            } else {
                                drawable = MewooApplication.getInstance().getResources().getDrawable(R.mipmap.person_count);
                                textView.setText("" + response.body().getCount());
                            }
                            //这一步必须要做,否则不会显示.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LiveState> call, Throwable t) {

            }
        });
    }
}
