/*
 * Category screen fragment whose presenter type is declared by the annotation. It inflates its
 * layout, binds the tab layout and view pager through ButterKnife, and exposes both widgets
 * through getters for code outside the view.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.CategoryFragmentPreseneter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(CategoryFragmentPreseneter.class)
public class CategoryFragment extends BeamFragment<CategoryFragmentPreseneter> {
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    public CategoryFragment() {
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_layout, container, false);
        // Binding must come before the color call, since tabLayout stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);
        // Unselected tab titles are drawn black and the selected one red.
        tabLayout.setTabTextColors(Color.BLACK,Color.RED);
        return view;
    }

}
