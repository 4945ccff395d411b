/*
 * Builds the category tab screen once the fragment's view exists: a CategoryPagerAdapter backed by
 * the child fragment manager feeds the view pager, and the tab layout mirrors the pager's pages.
 */
package androidapp.sunovo.com.huanwei.presenter.fragmentPresenter;

import android.os.Bundle;

import androidapp.sunovo.com.huanwei.presenter.adapter.CategoryPagerAdapter;
import androidapp.sunovo.com.huanwei.ui.fragment.CategoryFragment;

import com.jude.beam.bijection.Presenter;

public class CategoryFragmentPreseneter extends Presenter<CategoryFragment> {

    CategoryPagerAdapter adapter;

    @Override
    protected void onCreate(CategoryFragment fragment, Bundle savedState) {
        super.onCreate(fragment, savedState);
    }

    @Override
    protected void onCreateView(CategoryFragment view) {
        super.onCreateView(view);

        adapter=new CategoryPagerAdapter(view.getActivity(),view.getChildFragmentManager());
        getView().getViewPager().setAdapter(adapter);
        // Must follow setAdapter so the tabs are built from the adapter's pages.
        getView().getTabLayout().setupWithViewPager(getView().getViewPager());
        // Keeps every page alive rather than recreating pages while swiping.
        getView().getViewPager().setOffscreenPageLimit(adapter.getCount());
    }
}
