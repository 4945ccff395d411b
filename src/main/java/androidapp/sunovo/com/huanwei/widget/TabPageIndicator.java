/*
 * Horizontal row of dot images, one per page, hidden until a count above one is set. setPageCount
 * rebuilds the dots with fixed-width spacers between them and selects the first.
 * setSelectIndicator marks one dot selected so the drawable can show its selected state.
 */
package androidapp.sunovo.com.huanwei.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TabPageIndicator extends LinearLayout{
    /**
     * Holds only the dots, not the spacers, so list indices match page positions.
     */
    private List<View> indicatorViews = new ArrayList<>();

    public TabPageIndicator(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    @SuppressLint("NewApi")
    public TabPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void setPageCount(int count){
        // Zero or one page hides the whole row.
        if(count <= 1){
            setVisibility(GONE);
        }else{
            indicatorViews.clear();
            removeAllViews();
            setVisibility(VISIBLE);
            // For count 3 the children are dot, spacer, dot, spacer, dot: five views in total,
            // with three entries in indicatorViews.
            int margin = DensityUtil.dip2px(10.0F);
            ImageView item = new ImageView(getContext());
            item.setBackgroundResource(R.drawable.tap_page_indicator);
            addView(item);
            indicatorViews.add(item);
            for(int i = 1; i < count; i++){
                // spacer between indicator dots
                addView(new View(getContext()),new LayoutParams(margin,LayoutParams.MATCH_PARENT));
                ImageView image = new ImageView(getContext());
                image.setBackgroundResource(R.drawable.tap_page_indicator);
                addView(image);
                indicatorViews.add(image);
            }
            setSelectIndicator(0);
        }
    }

    public void setSelectIndicator(int index){
        // An index outside 0..size-1 leaves every dot unselected.
        for (int i = 0; i < indicatorViews.size(); i++){
            indicatorViews.get(i).setSelected(i == index);
        }
    }

}
