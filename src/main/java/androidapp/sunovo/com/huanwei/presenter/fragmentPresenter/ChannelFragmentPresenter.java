/*
 * Sets up a tabbed pager of channels when the fragment view is created, using the fragment's child
 * fragment manager for the pages.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.os.Bundle;

import androidapp.sunovo.com.huanwei.presenter.adapter.ChannelPagerAdapter;
import androidapp.sunovo.com.huanwei.ui.fragment.ChannelFragment;

import com.jude.beam.bijection.Presenter;

public class ChannelFragmentPresenter extends Presenter<ChannelFragment> {

    ChannelPagerAdapter adapter;

    @Override
    protected void onCreate(ChannelFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
    }

    @Override
    protected void onCreateView(ChannelFragment view) {
        super.onCreateView(view);
        adapter = new ChannelPagerAdapter(view.getChildFragmentManager(), view.getActivity());
        getView().getViewPager().setAdapter(adapter);
        getView().getTabLayout().setupWithViewPager(getView().getViewPager());
        // An offscreen limit equal to the page count keeps every page retained once created,
        // instead of recreating it on swipe.
        getView().getViewPager().setOffscreenPageLimit(adapter.getCount());

    }


}
