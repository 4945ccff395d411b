/*
 * Hosts SearchOrderFragment inside a navigation-bar activity, with SearchActivityPresenter
 * attached. The layout is inflated in onCreateView, the fragment is placed into its fragment_main
 * container in initView, and initData sets the title and back icon. Analytics is paused and
 * resumed with the activity.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.SearchActivityPresenter;
import androidapp.sunovo.com.huanwei.ui.fragment.SearchOrderFragment;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;

@RequiresPresenter(SearchActivityPresenter.class)
public class SearchActivity extends NavigationBarActivity<SearchActivityPresenter> {
    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.activity_search_listview, null);
    }

    @Override
    public void initView() {
        super.initView();
        // replace keeps a single fragment in fragment_main if initView runs again, and the tag
        // lets the fragment be found later with findFragmentByTag.
        SearchOrderFragment searchFragment = new SearchOrderFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_main, searchFragment, "searchOrderFragment").commit();

    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.serach_movie);
        setLeftDrawable(R.mipmap.toolbar_back_black);
    }

    /**
     * The back icon simply finishes the activity.
     */
    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }


}
