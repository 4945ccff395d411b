/*
 * Keeps a floating view above an EasyRecyclerView list in step with scrolling and with the
 * pull-to-refresh gesture. attach wires three things: a refresh-scroll listener that shifts the
 * view, a blank adapter header that reserves room at the top of the list, and a one-shot layout
 * listener. Once layout is done, that listener sizes the header to the view's measured height and
 * installs a QuickReturnListener that moves the view as the list scrolls. setQuickReturnView and
 * setOffset must be called before attach, because the callbacks read both fields.
 */
package androidapp.sunovo.com.huanwei.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidapp.sunovo.com.huanwei.utils.LogUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nineoldandroids.view.ViewHelper;

public class QuickReturnHeader {
    private RecyclerView recyclerView;
    private Context context;
    private View placeholderView;
    private View quickReturnView;
    private int headerHeight;
    /**
     * Passed unchanged to the QuickReturnListener builder; stays zero if setOffset is never
     * called.
     */
    private int offset;

    public QuickReturnHeader(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the setters can be chained before attach.
     */
    public QuickReturnHeader setQuickReturnView(View quickReturnView) {
        this.quickReturnView = quickReturnView;
        return this;
    }

    public QuickReturnHeader setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public void attach(EasyRecyclerView recyclerViewrv) {
        // Moves the quick return view along with the pull-to-refresh gesture
        recyclerViewrv.getSwipeToRefresh().setOnRefreshScrollListener(new PullToRefreshBase.OnRefreshScrollListener() {
            @Override
            public void onRefreshScroll(int l) {
                LogUtils.debug("SimpleQuickReturn","onScroll----"+l);
                // Translates by the negative of the reported amount, so a value of 40 moves the
                // view 40 pixels up.
                ViewHelper.setTranslationY(quickReturnView, -l);
            }
        });
        this.recyclerView = recyclerViewrv.getRecyclerView();
        // Empty header as tall as the quick return view, so the list starts below it
        placeholderView = new View(context);
        ((RecyclerArrayAdapter)this.recyclerView.getAdapter()).addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup viewGroup) {
                // If the header is created before the view is measured, this height is 0;
                // onGlobalLayout later resizes the placeholder.
                headerHeight = quickReturnView.getHeight();
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.height = headerHeight;
                placeholderView.setLayoutParams(lp);
                return placeholderView;

            }

            @Override
            public void onBindView(View view) {

            }
        });
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


    // Runs once after layout, when the quick return view's height is known
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            headerHeight = quickReturnView.getHeight();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) placeholderView.getLayoutParams();
            // Layout params are null when the header view has not been created yet; the listener
            // is still installed in that case.
            if (lp != null) {
                lp.height = headerHeight;
                placeholderView.setLayoutParams(lp);
            }

            QuickReturnListener listener = new QuickReturnListener.Builder(QuickReturnViewType.HEADER)
                    .headerView(quickReturnView)
                    .minHeaderTranslation(-quickReturnView.getHeight())
                    .offset(offset)
                    .snappable(true)
                    .recyclerView(recyclerView)
                    .build();
            recyclerView.addOnScrollListener(listener);
            // Removing itself makes this run once; otherwise each layout pass would add another
            // scroll listener.
            ViewTreeObserver obs = recyclerView.getViewTreeObserver();
            if (Build.VERSION.SDK_INT < 16)
                obs.removeGlobalOnLayoutListener(this);
            else
                obs.removeOnGlobalLayoutListener(this);
        }
    };

}
