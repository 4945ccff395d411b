/*
 * Feeds a list of ranked tags. Each row reuses the local_history_item layout and shows the Top
 * item's tag as text. The first ten positions also get a rank icon to the left of the text: the
 * cup1 to cup3 images for places one to three and the top4 to top10 images after that. The list
 * given to the constructor is the one the adapter reads, so getCount and the row text follow that
 * list.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Top;

import java.util.ArrayList;
import java.util.List;

public class Top10Adapter extends BaseAdapter{
    /**
     * The initial empty list is replaced by the constructor's argument and the reference is kept,
     * so changes the caller makes to that list appear here after notifyDataSetChanged.
     */
    List<Top> top10=new ArrayList<>();
    Context context;

    public Top10Adapter(Context context,List<Top> top10 ) {
        this.context=context;
        this.top10=top10;

    }

    @Override
    public int getCount() {
        return top10.size();
    }

    @Override
    public Object getItem(int position) {
        return top10.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every row is inflated anew on each call.
        View view=View.inflate(context, R.layout.local_history_item,null);
        TextView mbutton=(TextView)view.findViewById(R.id.history_serach);
        // Positions 0 to 9 each get their own icon and any position of 10 or more gets none,
        // leaving plain text; for example position 2 loads cup3, shown beside the third tag.
        if(position==0){
            Drawable cup1 = context.getResources().getDrawable(R.mipmap.cup1);
            // setCompoundDrawables draws using the drawable's bounds, which start at zero size, so
            // the bounds are set to its minimum width and height first or the icon would not
            // appear.
            cup1.setBounds(0, 0, cup1.getMinimumWidth(), cup1.getMinimumHeight());
            mbutton.setCompoundDrawables(cup1,null,null,null);}
        else if (position==1){
            Drawable cup2 = context.getResources().getDrawable(R.mipmap.cup2);
            cup2.setBounds(0, 0, cup2.getMinimumWidth(), cup2.getMinimumHeight());
            mbutton.setCompoundDrawables(cup2,null,null,null);}

        else if (position==2){
            Drawable cup3 = context.getResources().getDrawable(R.mipmap.cup3);
            cup3.setBounds(0, 0, cup3.getMinimumWidth(), cup3.getMinimumHeight());
            mbutton.setCompoundDrawables(cup3,null,null,null);}
        else if (position==3){
            Drawable top4 = context.getResources().getDrawable(R.mipmap.top4);
            top4.setBounds(0, 0, top4.getMinimumWidth(), top4.getMinimumHeight());
            mbutton.setCompoundDrawables(top4,null,null,null);}
        else if (position==4){
            Drawable top5= context.getResources().getDrawable(R.mipmap.top5);
            top5.setBounds(0, 0, top5.getMinimumWidth(), top5.getMinimumHeight());
            mbutton.setCompoundDrawables(top5,null,null,null);}
        else if (position==5){
            Drawable top6 = context.getResources().getDrawable(R.mipmap.top6);
            top6.setBounds(0, 0, top6.getMinimumWidth(), top6.getMinimumHeight());
            mbutton.setCompoundDrawables(top6,null,null,null);}
        else if (position==6){
            Drawable top7= context.getResources().getDrawable(R.mipmap.top7);
            top7.setBounds(0, 0, top7.getMinimumWidth(), top7.getMinimumHeight());
            mbutton.setCompoundDrawables(top7,null,null,null);}
        else if (position==7){
            Drawable top8 = context.getResources().getDrawable(R.mipmap.top8);
            top8.setBounds(0, 0, top8.getMinimumWidth(), top8.getMinimumHeight());
            mbutton.setCompoundDrawables(top8,null,null,null);}
        else if (position==8){
            Drawable top9 = context.getResources().getDrawable(R.mipmap.top9);
            top9.setBounds(0, 0, top9.getMinimumWidth(), top9.getMinimumHeight());
            mbutton.setCompoundDrawables(top9, null, null, null);}

            else if (position==9){
            // This local Drawable shadows the top10 list field only inside this block; the setText
            // call below, outside it, refers to the list again.
            Drawable top10 = context.getResources().getDrawable(R.mipmap.top10);
            top10.setBounds(0, 0, top10.getMinimumWidth(), top10.getMinimumHeight());
            mbutton.setCompoundDrawables(top10, null, null, null);}

        mbutton.setTextColor(context.getResources().getColor(R.color.text1));
        // Four pixels between icon and text, and the row's own padding is cleared so icon and text
        // start at the edge.
        mbutton.setCompoundDrawablePadding(4);
        mbutton.setPadding(0,0,0,0);
        mbutton.setText(top10.get(position).getTag());

        return view;
    }
}
