/*
 * Shows a flat list of resources in a RecyclerView as rows of two, so flat position p sits in row
 * p / 2 at slot p % 2. The flat list and a row map built from it are kept in step, and each row is
 * bound to one OneLineTwoHolderViewer. That holder fills each slot from its resource or blanks it.
 * set, remove and add edit both structures while holding the list's lock and send notifications by
 * row index, not flat position, since getItemCount counts rows.
 */
package androidapp.sunovo.com.huanwei.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.commonInterfaces.RecyclerItemClickListener;
import androidapp.sunovo.com.huanwei.controls.Carousel;
import androidapp.sunovo.com.huanwei.util.ResourceOnClickListener;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto.Resource;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourceChoiceAdapter extends RecyclerView.Adapter
{
    HeaderHolderViewer headerViewHolder;
    /**
     * View-type codes; getItemViewType returns only TYPE_TWO, so every row takes the two-slot
     * layout.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_ONELINE = 1;
    public final static int TYPE_FOURLINE = 2;
    public final static int TYPE_ONELINEONE = 3;
    public final static int TYPE_TWO = 4;
    public String TAG;
    Context mContext;
    List<Resource> mDatas;
    /**
     * Row index to the one or two resources in that row, e.g. 5 resources give keys 0, 1, 2 with
     * row 2 holding one; keys stay contiguous from 0 because rows are always rebuilt from flat
     * positions in order.
     */
    Map<Integer,List<Resource>> mDataMap;
    /**
     * Groups the initial list into rows by passing each flat index to addMap in ascending order.
     */
    public ResourceChoiceAdapter(String _TAG,Context _context, List<Resource> _datas)
    {
        mContext = _context;
        mDatas = _datas;
        TAG=_TAG;
        mDataMap = new LinkedHashMap<Integer,List<Resource>>();
        for(int i = 0 ; i < mDatas.size();i++)
        {
            Resource resource = mDatas.get(i);
            addMap(resource,i);
        }
        notifyItemInserted(mDataMap.size());
    }
    @Override
    public int getItemViewType(int position)
    {
        return TYPE_TWO;
    }
    @Override
    public int getItemCount()
    {
        // Number of rows, i.e. half the resource count rounded up: 5 resources give 3 rows.
        return mDataMap.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The view type is not consulted; each row gets its own ResourceOnClickListener shared by
        // its two slots.
        View holder = LayoutInflater.from(mContext).inflate(R.layout.double_item,parent,false);
        return new OneLineTwoHolderViewer(holder,new ResourceOnClickListener());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The boxed position is the row key; an unknown row yields null and nothing is bound.
        List<Resource> data = mDataMap.get(position);
        if(data!=null)
        {
            // The cast holds because onCreateViewHolder builds only OneLineTwoHolderViewer.
            OneLineTwoHolderViewer oneLineTwoHolderViewer = (OneLineTwoHolderViewer) holder;
            int i=0;
            for(;i<data.size();i++)
            {
                Resource resource = data.get(i);
                Log.v(TAG,"img:"+resource.getPosterUrl()+"\ntitle:"+resource.getTitle()+"\nsubtitle"+resource.getDescription());
                oneLineTwoHolderViewer.SetHoldItem(resource,i);
            }
            // Blanks the unused slot so a recycled holder doesn't keep a previous row's second
            // resource, e.g. the single-resource last row of 5 clears slot 1.
            for(i=data.size();i<2;i++)
            {
                oneLineTwoHolderViewer.SetEmptyItem(i);
            }
        }
    }
    // Each row holds two resources, keyed by position / 2
    private void addMap(Resource resource,int position)
    {
        // Relies on positions arriving in ascending order so slot 0 is appended before slot 1;
        // position 5 goes to row 2 as its second entry.
        Integer i=position/2;
        List<Resource> list =mDataMap.get(i);
        if(list==null)
        {
            list = new ArrayList<Resource>();
            mDataMap.put(i,list);
        }
        list.add(resource);
    }
    public void set(Resource resource,int position)
    {
        synchronized (mDatas)
        {
            // A position at or past the end appends the resource to the end rather than placing it
            // at that position.
            if(position>=mDatas.size())
            {
                add(resource);
            }
            else {
                mDatas.set(position, resource);
                Integer i=position/2;
                List<Resource> list =mDataMap.get(i);
                // Slot from parity: position 3 is row 1 slot 1; the slot exists because every
                // position below the list size has been grouped.
                if(position%2==0)
                    list.set(0,resource);
                else
                    list.set(1,resource);
                notifyItemChanged(i);
            }
        }
    }
    /**
     * Later resources move up one flat position, so the rows from the resource's own row on are
     * grouped again; the last row goes when it is left empty.
     */
    public void remove(int position)
    {
        synchronized (mDatas) {
            if (position < mDatas.size()) {
                mDatas.remove(position);
                Integer i=position/2;
                // Row count before the rebuild, compared afterwards to tell whether the last row
                // vanished: 5 resources (3 rows) less one leave 4 (2 rows), so row 2 is reported
                // removed.
                int rows=mDataMap.size();
                // Rebuilt from scratch because every resource after the removed one changes slot
                // or row.
                mDataMap.clear();
                for(int j = 0 ; j < mDatas.size();j++)
                {
                    addMap(mDatas.get(j),j);
                }
                // Row indexes, not flat positions, because the adapter counts rows.
                if(mDataMap.size()<rows)
                {
                    notifyItemRemoved(rows-1);
                }
                // Refreshes from the affected row to the end, e.g. removing position 1 of 4
                // remaining gives i = 0 and rows 0 to 1.
                notifyItemRangeChanged(i,mDataMap.size()-i);
            }
        }
    }
    public void add(Resource resource)
    {
        synchronized (mDatas)
        {
            // The new resource's flat position is the size before it is appended; addMap must see
            // it before the list grows.
            int position = mDatas.size();
            addMap(resource,position);
            mDatas.add(resource);
            int i=position/2;
            // An even position opens a new row, an odd one fills slot 1 of an existing row: with 4
            // resources row 2 is inserted, with 5 row 2 changes.
            if(position%2==0)
                notifyItemInserted(i);
            else
                notifyItemChanged(i);
        }
    }
    public void clear()
    {
        // Empties both structures together so the row map never refers to resources no longer
        // listed.
        mDatas.clear();
        mDataMap.clear();
        notifyDataSetChanged();
    }
    /**
     * Holder that keeps the carousel view found in its item.
     */
    class HeaderHolderViewer extends RecyclerView.ViewHolder{

        Carousel carousel;
        public HeaderHolderViewer(View itemView) {
            super(itemView);
            carousel=(Carousel)itemView.findViewById(R.id.carousel_images);

        }
    }
    /**
     * Holder that keeps the four picture views found in its item.
     */
    class FourLineHolderViewer extends RecyclerView.ViewHolder{

        ImageView firstImageView;
        ImageView secondImageView;
        ImageView thirdImageView;
        ImageView forthImageView;
        public FourLineHolderViewer(View itemView) {
            super(itemView);
            firstImageView=(ImageView)itemView.findViewById(R.id.fourline_item_first_picture);
            secondImageView=(ImageView)itemView.findViewById(R.id.fourline_item_second_picture);
            thirdImageView=(ImageView)itemView.findViewById(R.id.fourline_item_third_picture);
            forthImageView=(ImageView)itemView.findViewById(R.id.fourline_item_forth_picture);
        }
    }
    /**
     * Holder that keeps the two picture views found in its item.
     */
    class OneLineHolderViewer extends RecyclerView.ViewHolder{

        ImageView firstImageView;
        ImageView secondImageView;
        public OneLineHolderViewer(View itemView) {
            super(itemView);
            firstImageView=(ImageView)itemView.findViewById(R.id.oneline_item_first_picture);
            secondImageView=(ImageView)itemView.findViewById(R.id.oneline_item_second_picture);
        }
    }
    /**
     * Holder with one picture, title and subtitle that reports clicks through an optional
     * callback.
     */
    class OneLineOneHolderViewer extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView iv;
        TextView title;
        TextView subTitle;
        RecyclerItemClickListener mRecyclerItemClickListener;
        public OneLineOneHolderViewer(View itemView,RecyclerItemClickListener recyclerItemClickListener)
        {
            super(itemView);
            iv=(ImageView)itemView.findViewById(R.id.onelineone_item_first_picture);
            title=(TextView)itemView.findViewById(R.id.onelineone_item_first_title);
            subTitle=(TextView)itemView.findViewById(R.id.onelineone_item_first_subtitle);
            mRecyclerItemClickListener = recyclerItemClickListener;
        }

        @Override
        public void onClick(View v)
        {
            if(mRecyclerItemClickListener!=null)
            {
                // Reports the holder's layout position; the click is dropped when no callback was
                // given.
                mRecyclerItemClickListener.onItemClick(v,getLayoutPosition());
            }
        }
    }
    /**
     * Holder for one row of two slots; index 0 and 1 match the slot numbers used by the adapter.
     */
    class OneLineTwoHolderViewer extends RecyclerView.ViewHolder{
        HoldItem[] holdItems;
        LinearLayout[] layouts;
        public OneLineTwoHolderViewer(View itemView,View.OnClickListener onClickListener)
        {
            super(itemView);
            layouts = new LinearLayout[2];
            holdItems = new HoldItem[2];
            FrameLayout double_background = (FrameLayout)itemView.findViewById(R.id.double_background);
            ImageView iv=(ImageView)itemView.findViewById(R.id.double_item_first_picture);
            TextView title=(TextView)itemView.findViewById(R.id.double_item_first_title);
            TextView subTitle=(TextView)itemView.findViewById(R.id.double_item_first_subtitle);
            holdItems[0]=new HoldItem(double_background,iv,title,subTitle);
            iv=(ImageView)itemView.findViewById(R.id.double_item_second_picture);
            title=(TextView)itemView.findViewById(R.id.double_item_second_title);
            subTitle=(TextView)itemView.findViewById(R.id.double_item_second_subtitle);
            // Both slots share the single double_background frame, so a background change from
            // either slot affects the whole row.
            holdItems[1]=new HoldItem(double_background,iv,title,subTitle);

            layouts[0]=(LinearLayout)itemView.findViewById(R.id.double_item_layout1);
            layouts[1]=(LinearLayout)itemView.findViewById(R.id.double_item_layout2);
            // Both slot layouts share one listener; each layout's tag holds its slot's Resource,
            // or null when the slot is blank.
            layouts[0].setOnClickListener(onClickListener);
            layouts[1].setOnClickListener(onClickListener);
        }
        public void SetEmptyItem(int i)
        {
            // i must be 0 or 1, the size of both arrays.
            LinearLayout layout=layouts[i];
            HoldItem holdItem = holdItems[i];
            holdItem.title.setText("");
            holdItem.subTitle.setText("");
            holdItem.iv.setImageBitmap(null);
            layout.setTag(null);
        }
        public void SetHoldItem(Resource item,int i)
        {
            LinearLayout layout=layouts[i];
            final HoldItem holdItem = holdItems[i];
            // Poster URL is preferred and the thumbnail URL is the fallback; when both are empty
            // the image view is not set here.
            if(!StringHelper.isStringEmptyOrNull(item.getPosterUrl()))
            {
                ImageLoader.getInstance().displayImage(item.getPosterUrl(),holdItem.iv, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view)
                    {
                        // Placeholder shown while the poster loads.
                        holdItem.iv.setImageResource(R.drawable.default_title);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap)
                    {
                        // Assumes the image view's layout params are FrameLayout params; on
                        // success it widens the image to its parent and gives the shared row
                        // background a fixed colour.
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)holdItem.iv.getLayoutParams();
                        lp.width= FrameLayout.LayoutParams.MATCH_PARENT;
                        holdItem.iv.setLayoutParams(lp);
                        holdItem.double_background.setBackgroundColor(Color.parseColor("#fffafafa"));
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
            }
            else if(!StringHelper.isStringEmptyOrNull(item.getThumbnailUrl()))
            {
                ImageLoader.getInstance().displayImage(item.getThumbnailUrl(),holdItem.iv);
            }
            holdItem.title.setText(item.getTitle());
            // The subtitle comes from the resource's properties, not from its description.
            holdItem.subTitle.setText(item.getProperties().getSubtitile());
            // Tags the slot with its Resource so the shared click listener can tell which one was
            // tapped.
            layout.setTag(item);
        }
    }
    /**
     * Views of one slot, plus the row's shared background frame.
     */
    class HoldItem{
        QiNiuProto.Resource resource;
        FrameLayout double_background;
        ImageView iv;
        TextView title;
        TextView subTitle;
        public HoldItem(FrameLayout _double_background,ImageView _iv, TextView _title, TextView _subTitle)
        {
            double_background = _double_background;
            iv = _iv;
            title = _title;
            subTitle = _subTitle;
        }
    }
}
