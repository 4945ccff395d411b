/*
 * Shows Subject items in a RecyclerView, each with an icon, a title and an update badge. addAll
 * replaces the whole list and refreshes. A "live" subject gets the fixed live icon and tab label;
 * any other subject gets its poster and title. Tapping a row reports it to the optional callback,
 * then hides the badge and sets that subject's update count to zero.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.ui.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecycleSubjectAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public RecycleSubjectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener
    ) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Replaced with a new list on each addAll call, so it never shares the caller's list.
     */
    List<Subject> subjectList = new ArrayList<Subject>();

    public void addAll(List<Subject> list){
        // addAll replaces the list instead of appending to it: after a list of 3 and then a list
        // of 2, the adapter holds 2 items.
        subjectList = new ArrayList<>();
        subjectList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(
                R.layout.horizontal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder,
                                 final int position) {
        final Subject subject = subjectList.get(position);

        // Comparing from the literal keeps a null type from throwing; it counts as not live.
        if("live".equals(subject.getType())){
            holder.iconView.setImageResource(R.mipmap.live_icon);
            holder.titleView.setText(MewooApplication.getInstance().getResources().getString(R.string.tab_live));
        }else {
            holder.iconView.setImageURI(Uri.parse(subject.getPoster()));
            holder.titleView.setText(subject.getTitle());
        }

        // The badge is shown only when the count is above zero and set to GONE otherwise, which
        // also resets recycled holders.
        if(subject.getUpdateCount()> 0) {
            holder.updateView.setVisibility(View.VISIBLE);
        }else{
            holder.updateView.setVisibility(View.GONE);
        }

        // 如果设置了点击事件，则进行点击事件的设置
        if (mOnItemClickLitener != null) {
            final ItemViewHolder holder1 = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder1.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder1.itemView, pos);
                    // After the callback runs, the badge is hidden and the count is set to zero on
                    // the Subject itself, so the badge stays hidden when the row is bound again.
                    holder1.updateView.setVisibility(View.GONE);
                    subject.setUpdateCount(0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return subjectList.size();
    }
}
