/*
 * Footer item for a RecyclerArrayAdapter list that inflates a block holding a grid of top entries.
 * Tapping the show button hides it, reveals and animates the grid block, and scrolls the list.
 * Tapping a grid item opens that entry's detail through ResponseUtils.openDetail. onCreateView
 * must run before onBindView, because it is what assigns gridView.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Top;
import androidapp.sunovo.com.huanwei.presenter.adapter.Top10Adapter;
import androidapp.sunovo.com.huanwei.selcontrol.MyGridView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class Top10Footer implements RecyclerArrayAdapter.ItemView {


    LinearLayout top10Layout;
    ImageView showButton;
    Top10Adapter adapter;
    MyGridView gridView;
    int footerHeight;
    List<Top> tops;
    Activity activity;
    RecyclerView recyclerView;

    public Top10Footer(Activity activity, List<Top> top10, RecyclerView recyclerView) {
        this.tops = top10;
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public View onCreateView(final ViewGroup parent) {
        final View footer = View.inflate(activity, R.layout.hottop_foot, null);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        showButton = (ImageView) footer.findViewById(R.id.showtop10);
        top10Layout = (LinearLayout) footer.findViewById(R.id.top10);
        gridView = (MyGridView) footer.findViewById(R.id.gridview);


        // With a null list no adapter is set, and the grid stays empty.
        if (tops != null) {
            adapter = new Top10Adapter(activity, tops);
            gridView.setAdapter(adapter);
        }
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showButton.setVisibility(View.GONE);
                top10Layout.setVisibility(View.VISIBLE);
                top10Layout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.weiyi));
                // The footer's height is read at click time, after layout, and then passed to
                // smoothScrollToPosition as the target position.
                footerHeight = footer.getHeight();
                recyclerView.smoothScrollToPosition(footerHeight);

            }
        });
        return footer;
    }

    @Override
    public void onBindView(View footerView) {
        // Re-registered on every bind; position indexes straight into tops, the same list handed
        // to Top10Adapter.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResponseUtils.openDetail(activity, tops.get(position).getId(), null);
            }
        });
    }

}
