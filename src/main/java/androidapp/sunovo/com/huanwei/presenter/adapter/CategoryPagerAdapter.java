/*
 * Shows one CategoryItemFragment per tab. Titles and keys are read from two string arrays and
 * paired by index, so both arrays need the same length. Created fragments are kept by position
 * until destroyItem drops them, so getFragment returns the live page or null. getItemPosition
 * answers POSITION_NONE, so each data-set change rebuilds every page.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.ui.fragment.CategoryItemFragment;

import java.util.HashMap;
import java.util.Map;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    private Map<Integer, Fragment> ref = new HashMap<>();

    private String[] tabs;

    private String[] tabs_key;

    public CategoryPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.tabs = context.getResources().getStringArray(R.array.category);
        this.tabs_key = context.getResources().getStringArray(R.array.category_key);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getFragment(position);
        if (fragment == null) {
            fragment = CategoryItemFragment.newInstance(tabs[position], tabs_key[position]);
            ref.put(position, fragment);
        }
        return fragment;
    }

    public Fragment getFragment(int position) {
        return ref.get(position);
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removing the entry makes the next getItem for this position create a new fragment
        // instead of returning the destroyed one.
        ref.remove(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
