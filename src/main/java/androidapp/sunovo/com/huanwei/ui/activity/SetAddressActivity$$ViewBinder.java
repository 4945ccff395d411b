/*
 * Copies views out of an inflated SetAddressActivity layout into the activity's list,
 * search-result list, search box, no-result text and letter index fields, then clears them again.
 * bind must run before the activity touches these fields. Each lookup is required, so a missing id
 * fails, and the quoted field name appears in the error.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.selcontrol.address.MyLetterListView;

import butterknife.ButterKnife;

public class SetAddressActivity$$ViewBinder<T extends SetAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id is looked up and then cast to the declared type of its field.
        view = finder.findRequiredView(source, R.id.list_view, "field 'personList'");
        target.personList = finder.castView(view, R.id.list_view, "field 'personList'");
        view = finder.findRequiredView(source, R.id.search_result, "field 'resultList'");
        target.resultList = finder.castView(view, R.id.search_result, "field 'resultList'");
        view = finder.findRequiredView(source, R.id.sh, "field 'sh'");
        target.sh = finder.castView(view, R.id.sh, "field 'sh'");
        view = finder.findRequiredView(source, R.id.tv_noresult, "field 'tv_noresult'");
        target.tv_noresult = finder.castView(view, R.id.tv_noresult, "field 'tv_noresult'");
        view = finder.findRequiredView(source, R.id.MyLetterListView01, "field 'letterListView'");
        target.letterListView = finder.castView(view, R.id.MyLetterListView01, "field 'letterListView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's hold on the views once it is unbound.
        target.personList = null;
        target.resultList = null;
        target.sh = null;
        target.tv_noresult = null;
        target.letterListView = null;
    }
}
