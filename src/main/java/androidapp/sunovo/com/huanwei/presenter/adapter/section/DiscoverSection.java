/*
 * Shows one discover subject: its intro as the header and its resources as items, drawn with
 * either brand or corner holders. The footer holder receives this section. resetList swaps in a
 * new resource list and asks the shared adapter to redraw.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter.section;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.SubjectIntro;
import androidapp.sunovo.com.huanwei.model.bean.SubjectResource;
import androidapp.sunovo.com.huanwei.presenter.adapter.SectionedRecyclerViewAdapter;
import androidapp.sunovo.com.huanwei.ui.adapter.DiscoverSectionViewHolder;
import androidapp.sunovo.com.huanwei.ui.adapter.SubjectBrandHolder;
import androidapp.sunovo.com.huanwei.ui.adapter.SubjectCornerHolder;
import androidapp.sunovo.com.huanwei.ui.adapter.SubjectViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class DiscoverSection extends BaseSection<SubjectIntro, SubjectResource> {


    /**
     * Holds the same intro as the inherited header; the choice of item holder reads this copy.
     */
    private SubjectIntro header;

    private SectionedRecyclerViewAdapter adapter;

    public DiscoverSection(SubjectIntro mHeader, List<SubjectResource> mList, SectionedRecyclerViewAdapter mAdapter) {
        super(mHeader, mList, R.layout.discover_header_layout, R.layout.discover_footer_layout, R.layout.item_recommand_layout);
        this.adapter = mAdapter;
        this.header = mHeader;

    }


    /**
     * The holder type depends only on the section header, so every item in one section gets the
     * same kind of holder. getType() must be non-null, since equals is called on its result.
     */
    @Override
    public BaseViewHolder getItemViewHolder(View view) {
        // brand entries get the brand layout, everything else the corner layout
        if (header.getType().equals("BRAND_ENTRY")) {
            return new SubjectBrandHolder(view, true);
        } else {
            return new SubjectCornerHolder(view, false);
        }

    }


    @Override
    public BaseViewHolder getHeaderViewHolder(View view) {
        return new SubjectViewHolder(view);
    }

    @Override
    public BaseViewHolder getFooterViewHolder(View view) {
        return new DiscoverSectionViewHolder(view, this);
    }

    @Override
    public int getContentItemsTotal() {

        return itemList.size();
    }

    /**
     * Clears the old list before replacing it, so passing the same list instance back leaves the
     * section empty. notifyDataSetChanged then redraws the whole adapter, not just this section.
     */
    public void resetList(List<SubjectResource> mList) {
        this.itemList.clear();
        this.itemList = mList;
        adapter.notifyDataSetChanged();

    }
}
