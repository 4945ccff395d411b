/*
 * Shows a UserComment in an R.layout.comment_item row: the author's portrait and role name, the
 * comment text and its time tag. setData casts the item and delegates to bind.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.UserComment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserCommentHolder extends BaseViewHolder {

    SimpleDraweeView portrait;
    TextView username;
    TextView comment;
    TextView time;

    public UserCommentHolder(ViewGroup parent) {
        super(parent, R.layout.comment_item);
        portrait = (SimpleDraweeView) itemView.findViewById(R.id.comment_portrait);
        username = (TextView) itemView.findViewById(R.id.comment_username);
        comment = (TextView) itemView.findViewById(R.id.comment_comment);
        time = (TextView) itemView.findViewById(R.id.comment_time);

    }

    @Override
    public void setData(Object data) {
        UserComment p = (UserComment) data;
        bind(p);
    }

    public void bind(UserComment p) {
        // Nothing is bound when the comment has no user; the content text is skipped along with
        // the name and portrait.
        if (p.getUser() != null) {
            // The portrait loads only for a non-empty value that contains something other than
            // digits. A value such as "42" is skipped and the image view is left as it was.
            if (!TextUtils.isEmpty(p.getUser().getPortrait()) && !TextUtils.isDigitsOnly(p.getUser().getPortrait())) {
                portrait.setImageURI(Uri.parse(p.getUser().getPortrait()));
            }
            // An empty time tag leaves the time view unchanged.
            if (!TextUtils.isEmpty(p.getTimeTags())) {
                time.setText(p.getTimeTags());
            }
            username.setText(p.getUser().getRoleName());
            comment.setText(p.getContent());
        }
    }
}
