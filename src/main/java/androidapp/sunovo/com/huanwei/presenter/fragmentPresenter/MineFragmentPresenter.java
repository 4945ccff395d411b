/*
 * Presenter for the Mine fragment, which adds no behavior beyond the base Presenter's onCreate
 * handling.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.os.Bundle;

import androidapp.sunovo.com.huanwei.ui.fragment.MineFragment;

import com.jude.beam.bijection.Presenter;

public class MineFragmentPresenter extends Presenter<MineFragment> {

    @Override
    protected void onCreate(MineFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
    }
}
