/*
 * Shows one ranked search tag: the tag text in the search color, with a numbered icon to its left
 * for ranks one to ten. Each rank maps to its own mipmap in an if-else chain, and every branch
 * sizes the drawable and sets it as the left compound drawable. The Context is passed in
 * separately and is used for all resource lookups.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Top;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SearchOrderViewHolder extends BaseViewHolder {
    TextView nameView;
    Context context;
    @Override public void setData(Object o) {
        bind((Top)o);
    }

    /**
     * The given context is kept for resource lookups in bind. It is separate from the holder's own
     * getContext.
     */
    public SearchOrderViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.serach_order_item);
        this.context=context;
        nameView=(TextView)itemView.findViewById(R.id.hot_name);
    }

    /**
     * Ranks outside 1 to 10, such as 0 or 11, match no branch. This method then sets no icon, and
     * the view keeps the compound drawables it already had.
     */
    public void bind(Top top){

        if(top.getRank()==1){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_1icon);
            // setCompoundDrawables draws the drawable at the bounds it already has, so the bounds
            // are set to its minimum width and height first. Without them the bounds stay empty
            // and the icon takes no space.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        } else if(top.getRank()==2){
            // Ranks 2 to 10 repeat the same three steps, each with its own mipmap.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_2icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }else if(top.getRank()==3){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_3icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }else if(top.getRank()==4){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_4icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }else if(top.getRank()==5){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_5icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }else if(top.getRank()==6){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_6icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }else if(top.getRank()==7){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_7icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }else if(top.getRank()==8){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_8icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }else if(top.getRank()==9){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_9icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }else if(top.getRank()==10){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.search_10icon);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            nameView.setCompoundDrawables(drawable, null, null, null);
        }
        // The color, a 5 dp gap between icon and text (converted to pixels by AppUtils2.dpToPx)
        // and the tag text are set for every rank.
        nameView.setTextColor(context.getResources().getColor(R.color.search));
        nameView.setCompoundDrawablePadding(AppUtils2.dpToPx(5));
        nameView.setText(top.getTag());
    }
}
