/*
 * Shows past search names in a list, at most four rows. The adapter owns its backing list:
 * addDatas and addData append to it, clear empties it, and each of these calls
 * notifyDataSetChanged so the list redraws.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.SearchInfo;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseAdapter {

    private Context context;
    private List<SearchInfo> historylist = new ArrayList<>();
    public HistoryAdapter(Context context) {
        this.context = context;
    }
    public void addDatas(List<SearchInfo> list) {
        historylist.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(SearchInfo data) {
        historylist.add(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it are not followed by a
     * notifyDataSetChanged call.
     */
    public List<SearchInfo> getAllData(){
        return historylist;
    }

    public void clear(){
        historylist.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is capped at four; for example, six stored entries show only indices 0 to 3 in
        // the order they were added.
        if (historylist.size() <= 4) {
            return historylist.size();
        } else {
            return 4;
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused.
        convertView = View.inflate(context, R.layout.history_item, null);
        TextView serachText = (TextView) convertView.findViewById(R.id.history_serach);
        serachText.setText(historylist.get(position).getName());

        return convertView;
    }
}
