/*
 * Shows a brand recommendation list as a header above its videos. The header is bound to a brand
 * zone holder and each video to a detail holder. The content count is the length of the video
 * list.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter.section;

import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.BrandRecommendList;
import androidapp.sunovo.com.huanwei.model.bean.VideoDetail;
import androidapp.sunovo.com.huanwei.ui.adapter.BrandZoneHeaderHolder;
import androidapp.sunovo.com.huanwei.ui.adapter.VideoDetailHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class SubjectSection extends BaseSection<BrandRecommendList, VideoDetail> {



    public SubjectSection(BrandRecommendList header, List<VideoDetail> itemList) {
        // Reuses the game header layout, with brand_item passed in the second layout slot.
        super(header, itemList, R.layout.game_header_layout, R.layout.brand_item);
    }

    @Override
    public BaseViewHolder getItemViewHolder(View view) {
        return new VideoDetailHolder(view);
    }

    @Override
    public BaseViewHolder getHeaderViewHolder(View view) {
        return new BrandZoneHeaderHolder(view);
    }

    @Override
    public int getContentItemsTotal() {
        return itemList.size();
    }

}
