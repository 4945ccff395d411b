/*
 * Shows UserComment items in a RecyclerArrayAdapter, optionally seeded with an initial list, and
 * builds every row with UserCommentHolder.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.model.bean.UserComment;
import androidapp.sunovo.com.huanwei.ui.adapter.UserCommentHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class RecycleLiveAdapter extends RecyclerArrayAdapter<UserComment> {
    public RecycleLiveAdapter(Context context) {
        super(context);
    }

    public RecycleLiveAdapter(Context context, List<UserComment> objects) {
        super(context, objects);
    }

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserCommentHolder(parent);
    }
}
