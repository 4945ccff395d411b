/*
 * Shows a fixed pair of ChannelItemFragments, each created from its own position. The titles are
 * "VR" and the movie string, read from application resources when the adapter is built. Fragments
 * are cached by position and, with no destroyItem override here, stay in the map once made.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.ui.fragment.ChannelItemFragment;

import java.util.HashMap;
import java.util.Map;

public class ChannelPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount returns this value, and titles must hold one entry for each of these positions.
     */
    public final int COUNT = 2;
    private String[] titles = new String[]{"VR", MewooApplication.getInstance().getResources().getString(R.string.movie)};
    private Map<Integer, Fragment> ref = new HashMap<>();

    private Context context;

    public ChannelPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getFragment(position);
        if (fragment == null) {
            fragment = ChannelItemFragment.newInstance(position);
            ref.put(position, fragment);
        }
        return fragment;
    }

    public Fragment getFragment(int position) {
        return ref.get(position);
    }

    @Override
    public int getCount() {

        return COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
