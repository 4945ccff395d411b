/*
 * A header row for the brand zone section. Its title is fixed to a string resource, and its more
 * button starts BrandZoneActivity. setData casts the bound item to BrandRecommendList and passes
 * it to bindBrands.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.BrandRecommendList;
import androidapp.sunovo.com.huanwei.ui.activity.BrandZoneActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BrandZoneHeaderHolder extends BaseViewHolder<Object> {
    TextView title;
    TextView moreButton;


    @Override
    public void setData(Object o) {
        BrandRecommendList brands = (BrandRecommendList) o;
        bindBrands(brands);
    }

    public BrandZoneHeaderHolder(View itemView) {
        // This constructor takes a view that is already inflated instead of a layout id, so the
        // caller supplies the layout.
        super(itemView);

        // bind views
        title = $(R.id.game_maintitle);
        title.setText(R.string.brand_zone);
        moreButton = $(R.id.game_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the started activity receives nothing from this
                // row.
                Intent intent = new Intent(BrandZoneHeaderHolder.this.getContext(), BrandZoneActivity.class);
                getContext().startActivity(intent);
            }
        });
    }


    public void bindBrands(BrandRecommendList brand) {

    }

}
