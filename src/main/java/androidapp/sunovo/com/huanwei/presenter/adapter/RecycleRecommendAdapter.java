/*
 * Shows VideoResource items in a RecyclerView, each as a title plus an image inflated from
 * horizontal_list_item1. The adapter holds the caller's list directly. An optional click callback
 * receives the tapped row's view and position.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.adapter.TextImageHolder;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import java.util.List;

public class RecycleRecommendAdapter extends RecyclerView.Adapter<TextImageHolder> {

    private LayoutInflater mInflater;
    private List<VideoResource> resources;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The callback receives the row's root view and its layout position at the time of the tap.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener
    ) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public RecycleRecommendAdapter(Context context, List<VideoResource> resources) {
        mInflater = LayoutInflater.from(context);
        this.resources = resources;
    }

    @Override
    public TextImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextImageHolder(mInflater.inflate(
                R.layout.horizontal_list_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(TextImageHolder holder,
                                 final int position) {
        holder.text.setText(resources.get(position).getTitle());
        // ResponseUtils builds the URL from the resource and the fixed value 250; when the result
        // is empty, the image is left unset.
        String imageUrl = ResponseUtils.getImageUrl(resources.get(position), 250);
        if (!TextUtils.isEmpty(imageUrl)) {
            Uri uri = Uri.parse(imageUrl);
            holder.image.setImageURI(uri);
        }
        // 如果设置了点击事件，则进行点击事件的设置
        if (mOnItemClickLitener != null) {
            final TextImageHolder holder1 = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // stays correct if the row has moved since then.
                    int pos = holder1.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder1.itemView, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return resources.size();
    }
}
