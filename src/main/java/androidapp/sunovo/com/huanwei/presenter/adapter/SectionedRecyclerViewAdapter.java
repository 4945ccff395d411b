/*
 * Flattens a list of StatelessSection objects into adapter rows. locate maps a flat position to a
 * section, a kind and an item index. getViewType encodes the section and kind into one number, and
 * OnCreateViewHolder decodes it to pick the layout and holder. Both depend on the section list
 * staying unchanged between those calls, so addSection and removeAllSections notify the adapter
 * right away.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.presenter.adapter.section.StatelessSection;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter (with the headers and footers of RecyclerArrayAdapter) whose rows come from
 * sections, one after another. View type = section index * 3 + kind (0 header, 1 item, 2 footer).
 */
public class SectionedRecyclerViewAdapter<T> extends RecyclerArrayAdapter<T> {
    private final List<StatelessSection> sections = new ArrayList<>();

    public SectionedRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void addSection(StatelessSection section) {
        sections.add(section);
        notifyDataSetChanged();
    }

    public void removeAllSections() {
        sections.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        // Each section counts its header, its items and its footer.
        for (StatelessSection s : sections) count += s.getSectionItemsTotal();
        return count;
    }

    /** {section index, kind, position in the section's items}. */
    private int[] locate(int position) {
        // For example, take section A with a header and 3 items (4 rows) and section B with a
        // header, 2 items and a footer (4 rows). Position 5 skips A, leaving 1; in B that is past
        // the header, so it becomes item 0, giving {1, 1, 0} and view type 4.
        for (int i = 0; i < sections.size(); i++) {
            StatelessSection s = sections.get(i);
            int size = s.getSectionItemsTotal();
            if (position < size) {
                int h = s.hasHeader() ? 1 : 0;
                if (position < h) return new int[]{i, 0, 0};
                int item = position - h;
                return item < s.getContentItemsTotal() ? new int[]{i, 1, item} : new int[]{i, 2, 0};
            }
            position -= size;
        }
        // Reached only when position is at or past getCount.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getViewType(int position) {
        int[] l = locate(position);
        return l[0] * 3 + l[1];
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Integer division recovers the section index; the remainder gives header, item or footer.
        StatelessSection s = sections.get(viewType / 3);
        int kind = viewType % 3;
        View view = LayoutInflater.from(parent.getContext()).inflate(s.getLayout(kind), parent, false);
        return kind == 0 ? s.getHeaderViewHolder(view) : kind == 1 ? s.getItemViewHolder(view) : s.getFooterViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        int[] l = locate(position);
        StatelessSection s = sections.get(l[0]);
        if (l[1] == 0) s.onBindHeaderViewHolder(holder);
        else if (l[1] == 1) s.onBindItemViewHolder(holder, l[2]);
        else s.onBindFooterViewHolder(holder);
    }

    /** Section headers and footers, and the adapter's own headers and footers, span the row. */
    public GridLayoutManager.SpanSizeLookup obtainSectionGridSpanSizeLookUp(final int maxCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup receives positions that include RecyclerArrayAdapter's own headers,
                // so those are subtracted. An index below 0 or at or past getCount falls in those
                // headers or footers.
                int i = position - getHeaderCount();
                return i < 0 || i >= getCount() || locate(i)[1] != 1 ? maxCount : 1;
            }
        };
    }
}
