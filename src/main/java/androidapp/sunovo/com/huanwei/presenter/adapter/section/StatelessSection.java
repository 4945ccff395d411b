package androidapp.sunovo.com.huanwei.presenter.adapter.section;

import android.view.View;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * One section of a SectionedRecyclerViewAdapter: an optional header row, its items and an optional
 * footer row, each from its own layout. (header, item) or (header, footer, item) layouts.
 */
public abstract class StatelessSection<M, N> {
    /**
     * A header or footer id of 0 means that row is absent.
     */
    final int headerResourceId, footerResourceId, itemResourceId;

    public StatelessSection(int headerResourceId, int itemResourceId) {
        // No footer.
        this(headerResourceId, 0, itemResourceId);
    }

    public StatelessSection(int headerResourceId, int footerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.footerResourceId = footerResourceId;
        this.itemResourceId = itemResourceId;
    }

    public abstract int getContentItemsTotal();

    public abstract BaseViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(BaseViewHolder<N> holder, int position);

    public BaseViewHolder getHeaderViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    public void onBindHeaderViewHolder(BaseViewHolder<M> holder) {
    }

    public BaseViewHolder getFooterViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    public void onBindFooterViewHolder(BaseViewHolder<M> holder) {
    }

    public boolean hasHeader() {
        return headerResourceId != 0;
    }

    /** The layout of a header (0), item (1) or footer (2) row. */
    public int getLayout(int kind) {
        // Any kind other than 0 or 1 gives the footer layout.
        return kind == 0 ? headerResourceId : kind == 1 ? itemResourceId : footerResourceId;
    }

    /** Rows this section takes: header, items, footer. */
    public int getSectionItemsTotal() {
        // Example: a header, 5 items and no footer take 6 rows.
        return (headerResourceId != 0 ? 1 : 0) + getContentItemsTotal() + (footerResourceId != 0 ? 1 : 0);
    }
}
