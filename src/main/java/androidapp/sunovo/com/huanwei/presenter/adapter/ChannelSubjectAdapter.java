/*
 * Feeds a list widget with one row per Subject from the caller's list, showing a poster, a title
 * and, when it is above zero, an update count. Rows are recycled through a ViewHolder kept in the
 * view's tag, so getView rebinds the row's content on every call, not only when it inflates a new
 * view. Tapping a row's subject_updates container hides its count and starts ChannelDetailActivity
 * with the subject's title and id as extras. The adapter keeps the caller's list reference rather
 * than a copy.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.Subject;
import androidapp.sunovo.com.huanwei.ui.activity.ChannelDetailActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ChannelSubjectAdapter extends BaseAdapter {

    /**
     * Starts at -1, which matches no position, so no row is drawn as selected while it keeps that
     * value; within this class it is only read.
     */
    private int selectIndex = -1;
    private List<Subject> subjectList;
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayout subject_updates;

    public ChannelSubjectAdapter(Context context, List<Subject> list){
        mContext = context;
        subjectList = list;
        // The inflater is fetched once here and reused for every new row in getView.
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // The row count comes straight from the caller's list, so rows added to that list appear
        // once the widget asks again.
        return subjectList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means nothing can be recycled: a row is inflated and its child views
        // are looked up once and stored in the tag; otherwise the stored holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.horizontal_list_item2, null);
            holder.mImage = (SimpleDraweeView) convertView
                    .findViewById(R.id.img_list_item);
            holder.mTitle = (TextView) convertView.findViewById(R.id.text_list_item);
            holder.mUpdates = (TextView) convertView.findViewById(R.id.number_list_item);
            holder.subject_updates = (LinearLayout) convertView.findViewById(R.id.subject_updates);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches are needed because a recycled view still carries the selected state of the
        // row it showed before.
        if (position == selectIndex) {
            convertView.setSelected(true);
        } else {
            convertView.setSelected(false);
        }

        if(subjectList.get(position).getTitle() != null){
            holder.mTitle.setText(subjectList.get(position).getTitle());
        }
        // The count is shown only when it is above zero; for example 3 shows "3", while 0 or a
        // negative value hides the view with GONE, so it takes no space.
        if(subjectList.get(position).getUpdateCount() != 0 && subjectList.get(position).getUpdateCount() >0){
            holder.mUpdates.setVisibility(View.VISIBLE);
            holder.mUpdates.setText(String.valueOf(subjectList.get(position).getUpdateCount()));
        }else{
            holder.mUpdates.setVisibility(View.GONE);
        }

        // The anonymous listener needs a final reference to the holder so it can hide the count
        // when tapped.
        final ViewHolder holder1 = holder;
        holder.mImage.setImageURI(Uri.parse(subjectList.get(position).getPoster()));
        // The listener is replaced on every bind, so a recycled row opens the subject at its
        // current position, not the one it was first inflated for.
        holder.subject_updates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder1.mUpdates.setVisibility(View.GONE);
                Intent intent=new Intent(mContext,ChannelDetailActivity.class);
                intent.putExtra("subjectTitle",subjectList.get(position).getTitle());
                intent.putExtra("subjectId",subjectList.get(position).getId());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the looked-up child views of one row so that recycling avoids repeated findViewById
     * calls.
     */
    private static class ViewHolder {
        private SimpleDraweeView mImage;
        private TextView mTitle;
        private TextView mUpdates;
        private LinearLayout subject_updates;
    }
}
