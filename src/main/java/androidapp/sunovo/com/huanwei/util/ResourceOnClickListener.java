/*
 * Opens the movie detail screen for a clicked view. The view's tag must hold a
 * QiNiuProto.Resource, whose id goes as the movieIndex argument to a new MovieDetailFragment that
 * MainActivity shows.
 */
package androidapp.sunovo.com.huanwei.util;

import android.os.Bundle;
import android.view.View;

import androidapp.sunovo.com.huanwei.MainActivity;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.views.MovieDetailFragment;

import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;

/**
 * 进入电影信息界面
 */
public class ResourceOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

        Object o = v.getTag();
        if (null != o) {

            QiNiuProto.Resource resource = (QiNiuProto.Resource) o;
            MovieDetailFragment fragment = new MovieDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("movieIndex", resource.getId());
            fragment.setArguments(bundle);

            // Relies on StaticInstance.setMainActivity having run before; a null activity throws
            // here.
            MainActivity mainActivity = StaticInstance.getMainActivity();
            mainActivity.changeFragmentContent(fragment);
        }

    }
}
