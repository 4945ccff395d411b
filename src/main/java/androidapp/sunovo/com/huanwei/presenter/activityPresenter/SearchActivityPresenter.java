/*
 * Binds to SearchActivity but adds no behavior of its own, since onCreate only defers to the base
 * Presenter.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.os.Bundle;

import androidapp.sunovo.com.huanwei.ui.activity.SearchActivity;

import com.jude.beam.bijection.Presenter;

public class SearchActivityPresenter extends Presenter<SearchActivity> {

    @Override
    protected void onCreate(SearchActivity searchActivity, Bundle savedState) {
        super.onCreate(searchActivity, savedState);
    }
}
