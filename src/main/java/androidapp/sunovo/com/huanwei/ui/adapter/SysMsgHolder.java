/*
 * Shows one SysMsg in an R.layout.msg_item row with its creation time, title and content. The
 * constructor also keeps the Context it is given.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.SysMsg;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SysMsgHolder extends BaseViewHolder {

    Context context;
    TextView time;
    TextView title;
    TextView description;

    public SysMsgHolder(ViewGroup parent,Context context) {
        super(parent, R.layout.msg_item);
        this.context = context;

        time = (TextView) itemView.findViewById(R.id.msg_time);
        title = (TextView) itemView.findViewById(R.id.msg_title);
        description = (TextView) itemView.findViewById(R.id.msg_desc);
    }

    @Override
    public void setData(Object data) {
        SysMsg p = (SysMsg) data;
        bind(p);
    }

    public void bind(SysMsg p) {
        // This calls BaseViewHolder's setData directly, not this class's override, so there is no
        // loop back into bind.
        super.setData(p);
        // The title view carries the message as its tag, so code holding only that view can reach
        // the SysMsg.
        title.setTag(p);
        time.setText(p.getCreateTime());
        title.setText(p.getTitle());
        description.setText(p.getContent());
    }
}
