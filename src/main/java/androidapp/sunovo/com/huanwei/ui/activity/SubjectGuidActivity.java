/*
 * Builds its content in code rather than from a layout: a scrollable TabLayout above a ViewPager
 * that takes the remaining height. The two getters hand these views out, and they stay null until
 * onCreateView has run.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.SubjectGuidActivityPresenter;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;

/**
 * The subject guide (extras "subjects" and "position"): a tab per subject over a pager of its page
 * (the live list for the live subject); the presenter fills both.
 */
@RequiresPresenter(SubjectGuidActivityPresenter.class)
public class SubjectGuidActivity extends NavigationBarActivity<SubjectGuidActivityPresenter> {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(this);
        // Scrollable mode lets many tabs scroll sideways instead of being squeezed to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager = new ViewPager(this);
        // A ViewPager made in code has no id, and fragment-backed pager adapters use the
        // container's id to add and find their pages, so one is set from resources.
        viewPager.setId(R.id.viewPager);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the pager all the height left under the tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
    }

    @Override
    protected void onLeftCLick() {
        finish();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
