/*
 * Search entry screen: a list of top items together with a search history grid and an input box,
 * all inside the container layout set in getConfig. Pressing Enter or send with non-blank text
 * swaps the main container for a new SearchResultFragment that carries the trimmed query. Taps on
 * history items go to the presenter, and the clear button deletes stored search info and hides
 * both the grid and itself. Page analytics start and end are recorded on resume and pause, and
 * again when user visibility changes after the view exists.
 */
package androidapp.sunovo.com.huanwei.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.Analytics;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.bean.Top;
import androidapp.sunovo.com.huanwei.presenter.fragmentPresenter.SearchOrderFragmentPresenter;
import androidapp.sunovo.com.huanwei.selcontrol.ClearEditText;
import androidapp.sunovo.com.huanwei.selcontrol.MyGridView;
import androidapp.sunovo.com.huanwei.ui.adapter.SearchOrderViewHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(SearchOrderFragmentPresenter.class)
public class SearchOrderFragment extends BeamListFragment<SearchOrderFragmentPresenter, Top> implements View.OnClickListener, TextView.OnEditorActionListener {

    private TextView clearHistoryButton;
    private MyGridView historyGrid;
    private ClearEditText inputEdit;

    /**
     * Keeps the most recent result fragment, which startSearch replaces on every search.
     */
    SearchResultFragment resultFragment;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found here rather than at creation, because they live in the custom container
        // layout and the presenter must already exist to act as the grid's click listener.
        inputEdit = (ClearEditText) getView().findViewById(R.id.findmovie_input);
        historyGrid = (MyGridView) getView().findViewById(R.id.serach_history);
        historyGrid.setOnItemClickListener(getPresenter());
        clearHistoryButton = (TextView) getView().findViewById(R.id.delhistory);
        clearHistoryButton.setOnClickListener(this);
        inputEdit.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.delhistory:
                // Clears the stored history first, then hides the grid and button so the screen
                // matches the now-empty store.
                LocalModel.getInstance().deleteAllSearchInfo();
                clearHistoryButton.setVisibility(View.GONE);
                historyGrid.setVisibility(View.GONE);
                break;
        }
    }

    public MyGridView getHistoryGrid() {
        // Finds the grid again through the fragment view, so it is only usable while that view
        // exists.
        return (MyGridView) getView().findViewById(R.id.serach_history);
    }

    public void updateClearButton(int count) {
        // Only the clear button is toggled here; the history grid's visibility is left as it is.
        if(count == 0){
            clearHistoryButton.setVisibility(View.GONE);
        }else{
            clearHistoryButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Editor actions sent without a key event are ignored, so only key events reach the
        // search.
        if (event != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // The send action or Enter; only the key-down event is handled, so one press does
                // not search twice.
                if (actionId == EditorInfo.IME_ACTION_SEND || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Text that is empty after trimming shows a toast instead of searching.
                    if(inputEdit.getText().toString().trim().length()==0){
                        AppUtils2.showToastResId(R.string.input_not_null);
                    }else{
                        startSearch(inputEdit.getText().toString().trim());
                    }
                }
            }
        }
        // Returning false leaves the editor's own handling of the action in place.
        return false;
    }

    public void startSearch(String searchWord) {
        Bundle bundle = new Bundle();
        bundle.putString("key",searchWord);
        // A fresh result fragment is used per query, since setArguments throws once a fragment
        // is added.
        resultFragment = new SearchResultFragment();
        resultFragment.setArguments(bundle);
        // The result fragment replaces whatever is in fragment_main under the tag
        // "searchResultFragment"; the transaction is not added to the back stack.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_main,resultFragment,"searchResultFragment").commit();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new SearchOrderViewHolder(parent,getActivity());
    }

    @Override
    protected ListConfig getConfig() {
        // No pull-to-refresh, but load-more is on; the container layout holds the input box, clear
        // button and history grid used in onActivityCreated.
        ListConfig listConfig = super.getConfig()
                .setRefreshAble(false)
                .setLoadmoreAble(true)
                .setContainerProgressRes(R.layout.page_progress)
                .setContainerLayoutRes(R.layout.activity_findmovies)
                .setContainerEmptyRes(R.layout.page_empty);
        return listConfig;
    }


    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPageEnd("搜索排行榜");
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onPageStart("搜索排行榜");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that come before the view is created are not recorded.
        if(getView()!=null){
            if(isVisibleToUser){
                Analytics.onPageStart("搜索排行榜");
            }else{
                Analytics.onPageEnd("搜索排行榜");
            }
        }
    }
}
