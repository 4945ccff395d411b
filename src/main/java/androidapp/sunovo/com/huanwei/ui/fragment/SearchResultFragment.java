/*
 * Lists video results for a query passed in through the "key" argument. On creation the activity's
 * result input box is pre-filled with that query and the cursor is moved to its end; pressing
 * Enter or send with non-blank text hides the keyboard and asks the presenter to search again.
 * Rows are drawn by HistoryVideoHolder inside the result container layout.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.SearchResultFragmentPresenter;
import androidapp.sunovo.com.huanwei.selcontrol.ClearEditText;
import androidapp.sunovo.com.huanwei.ui.adapter.HistoryVideoHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(SearchResultFragmentPresenter.class)
public class SearchResultFragment extends BeamListFragment<SearchResultFragmentPresenter,VideoResource> implements TextView.OnEditorActionListener {

    private ClearEditText searchInput;
    private InputMethodManager inputMethodManager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The input box is found in the activity's layout, not in this fragment's own view.
        searchInput = (ClearEditText) getActivity().findViewById(R.id.findmovie_inputresult);
        // Expects arguments holding a non-null "key", as startSearch in SearchOrderFragment
        // supplies; an empty key leaves the cursor where it is.
        String key = getArguments().getString("key");
        searchInput.setText(key);
        if(key.length()>0)
            searchInput.setSelection(key.length());
        searchInput.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Uses the same trigger rules as SearchOrderFragment: the send action or Enter, on
                // key-down only.
                if (actionId == EditorInfo.IME_ACTION_SEND || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Same check as the search entry screen: text that is blank after trimming
                    // shows a toast and no search runs.
                    if(searchInput.getText().toString().trim().length()==0){
                        AppUtils2.showToastResId(R.string.input_not_null);
                    }else{
                        // The keyboard is hidden before the search so it does not cover the new
                        // results.
                        hideKeyboard();
                        getPresenter().search(searchInput.getText().toString().trim(),true);
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HistoryVideoHolder(parent);
    }

    public void hideKeyboard() {
        // The input method service is fetched on each call and the keyboard is hidden using the
        // input box's window token.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    @Override
    protected ListConfig getConfig() {
        // No pull-to-refresh, but load-more is on; result_findmovies is the container layout for
        // the result list.
        ListConfig listConfig = super.getConfig()
                .setRefreshAble(false)
                .setLoadmoreAble(true)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerLayoutRes(R.layout.result_findmovies)
                .setContainerEmptyRes(R.layout.page_empty);
        return listConfig;
    }
}
