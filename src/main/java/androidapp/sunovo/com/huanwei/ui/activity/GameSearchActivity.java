/*
 * Lets the user search games by typing a query or picking one from a history grid, and lists the
 * results below. The keyboard's search action sends the trimmed query to the presenter and
 * switches the header to the result label. The presenter also serves as the history grid's click
 * listener and can call setSearchText, hideKeyboard and updateHistoryVisibility to keep the input,
 * keyboard and clear button in step with its data. Clearing history deletes every stored search
 * entry and reloads the presenter's data.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.LocalModel;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.GameSearchActivityPresenter;
import androidapp.sunovo.com.huanwei.selcontrol.MyGridView;
import androidapp.sunovo.com.huanwei.ui.adapter.GameInfoViewHolder;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.expansion.list.NavigationListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 游戏搜索
 */

@RequiresPresenter(GameSearchActivityPresenter.class)

public class GameSearchActivity extends NavigationListActivity<GameSearchActivityPresenter, GameInfo> {

    private MyGridView historyGrid;
    private EditText searchInput;
    private TextView clearHistoryButton;
    private LinearLayout changeLayout;
    private TextView resultText;
    /**
     * Looked up only when hideKeyboard is first called.
     */
    private InputMethodManager inputMethodManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups need the content layout that super.onCreate installs, so they run after
        // it.
        initViews();
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.game_serach);
        setLeftDrawable(R.mipmap.toolbar_back_black);
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        finish();
    }

    private void initViews() {
        searchInput = (EditText) findViewById(R.id.findmovie_input);
        historyGrid = (MyGridView) findViewById(R.id.serach_history);
        clearHistoryButton = (TextView) findViewById(R.id.delhistory);
        resultText = (TextView) findViewById(R.id.serach_result);
        changeLayout = (LinearLayout) findViewById(R.id.serach_change);
        // Wipes all saved search entries and hides the clear button right away, then refreshes
        // through the presenter so the screen reloads without them.
        clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalModel.getInstance().deleteAllSearchInfo();
                clearHistoryButton.setVisibility(View.GONE);
                getPresenter().onRefresh(null);
            }
        });
        // The presenter handles taps on history entries.
        historyGrid.setOnItemClickListener(getPresenter());
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Key-down events are handled, and soft keyboards' search action, which passes a
                // null event.
                if (event == null ||
                        event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example: the input "  zelda  " with the search action calls search("zelda",
                    // true); input that is only spaces shows the input_not_null toast instead.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                        if (searchInput.getText().toString().trim().length() == 0) {

                            AppUtils2.showToastResId(R.string.input_not_null);
                        } else {
                            changeLayout.setVisibility(View.GONE);
                            resultText.setText(R.string.serach_result);
                            getPresenter().search(searchInput.getText().toString().trim(), true);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still follows.
                return false;
            }
        });
    }

    public MyGridView getHistoryGrid(){
        return historyGrid;
    }

    @Override
    public BaseViewHolder<GameInfo> getViewHolder(ViewGroup parent, int viewType) {
        return new GameInfoViewHolder(parent, true);
    }

    @Override
    protected ListConfig getConfig() {
        // Results page in through load-more with pull-to-refresh off, and page_empty is shown when
        // there are no results.
        return super.getConfig().setRefreshAble(false).setLoadmoreAble(true).setContainerProgressRes(R.layout.page_progress)
                .setContainerLayoutRes(R.layout.game_search_list).setContainerEmptyRes(R.layout.page_empty);
    }

    /**
     * Puts the text into the box with the cursor at its end and switches to the result header, but
     * starts no search itself. input must not be null, since its length is read.
     */
    public void setSearchText(String input) {
        searchInput.setText(input);
        searchInput.setSelection(input.length());
        changeLayout.setVisibility(View.GONE);
        resultText.setText(R.string.serach_result);
    }

    public void hideKeyboard(){
        // "input_method" is the system service name that returns the InputMethodManager; the
        // keyboard is hidden for the search box's window.
        this.inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * The clear button is shown only when resultCount is above zero.
     */
    public void updateHistoryVisibility(int resultCount){
        if(resultCount == 0){
            clearHistoryButton.setVisibility(View.GONE);
        }else{
            clearHistoryButton.setVisibility(View.VISIBLE);

        }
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
