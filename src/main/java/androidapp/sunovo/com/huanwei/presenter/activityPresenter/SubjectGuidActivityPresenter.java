/*
 * Builds a tabbed pager of subjects from a Subjects object passed in the intent and opens it at
 * the requested tab. It also forwards activity results to ShareHelper and releases ShareHelper on
 * destroy.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import androidapp.sunovo.com.huanwei.model.bean.Subjects;
import androidapp.sunovo.com.huanwei.presenter.adapter.ChannelGuidPagerAdapter;
import androidapp.sunovo.com.huanwei.ui.activity.SubjectGuidActivity;

import com.jude.beam.bijection.Presenter;
import com.lib.socialize.share.core.ShareHelper;

public class SubjectGuidActivityPresenter extends Presenter<SubjectGuidActivity> {

    ChannelGuidPagerAdapter adapter;
    TabLayout tabLayout;
    int count;

    @Override
    protected void onCreateView(SubjectGuidActivity subjectGuidActivity) {
        super.onCreateView(subjectGuidActivity);
        Subjects subjects = (Subjects) getView().getIntent().getSerializableExtra("subjects");
        // The subject count sizes the pager adapter; a missing "subjects" extra would fail here at
        // getSubjects.
        count = subjects.getSubjects().size();
        adapter = new ChannelGuidPagerAdapter(getView().getSupportFragmentManager(), getView(), count, subjects);
        //添加Tab内容
        getView().getViewPager().setAdapter(adapter);

        //用于Tab的展示
        tabLayout = getView().getTabLayout();
        tabLayout.setupWithViewPager(getView().getViewPager());
        // Setting the offscreen limit to the page count keeps every page alive instead of
        // recreating pages when tabs are switched.
        getView().getViewPager().setOffscreenPageLimit(adapter.getCount());

        // Tabs exist only after setupWithViewPager, so custom views are applied after that call,
        // one per adapter position.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }

        // The starting tab comes from the "position" extra and defaults to 0. The tab is marked
        // pressed and the pager moves to it.
        int position = getView().getIntent().getIntExtra("position", 0);
        tabLayout.getTabAt(position).getCustomView().setPressed(true);
        getView().getViewPager().setCurrentItem(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with handleResult in onResult; both are called on ShareHelper from the sharing library.
        ShareHelper.release();
    }

    @Override
    protected void onResult(int requestCode, int resultCode, Intent data) {
        super.onResult(requestCode, resultCode, data);
        // Hands every result to ShareHelper with the view, so results from the sharing flow reach
        // that library.
        ShareHelper.handleResult(getView(), requestCode, resultCode, data);
    }
}
