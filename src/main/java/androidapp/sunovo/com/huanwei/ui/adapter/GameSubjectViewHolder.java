/*
 * Shows a game subject heading with a more link that opens MoreGameActivity, passing the subject
 * title under the "title" extra.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.GameSubject;
import androidapp.sunovo.com.huanwei.ui.activity.MoreGameActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class GameSubjectViewHolder extends BaseViewHolder {
    TextView titleView;
    TextView moreView;
    View.OnClickListener moreClickListener=new View.OnClickListener() {
        @Override public void onClick(View v) {
            // The subject comes from the tag that bind puts on the more view. Before the first
            // bind the tag is null and the click does nothing.
            GameSubject gameSubject=(GameSubject)v.getTag();
            if(gameSubject!=null){
                Intent intent = new Intent();
                intent.putExtra("title", gameSubject.getTitle());
                intent.setClass(getContext(), MoreGameActivity.class);
                getContext().startActivity(intent);
            }
        }
    };

    @Override public void setData(Object o) {
        bind((GameSubject)o);
    }

    public GameSubjectViewHolder(View itemView) {
        super(itemView);
        titleView=(TextView)$(R.id.game_maintitle);
        moreView=(TextView)$(R.id.game_more);
        // The listener is attached once here and bind only swaps the tag, so a reused holder opens
        // the subject it was last bound to.
        moreView.setOnClickListener(moreClickListener);
    }

    public void bind(GameSubject gameSubject){
        titleView.setText(gameSubject.getTitle());
        moreView.setTag(gameSubject);
    }
}
