/*
 * Shows a list of resources, each with a poster image, a title and a subtitle, and opens a detail
 * screen for the row that is tapped. On the first onCreateView it inflates and binds the layout,
 * sends a find-resource request through NativeBridgeService and attaches an adapter that reads
 * this fragment's mDatas list. OnDataLoaded later appends results to that same list and refreshes
 * the adapter. The root view is cached in v, so this setup runs once per fragment instance, while
 * the tab bar, header flag and toolbar settings are applied on every onCreateView.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;

/**
 * @dataModels 精彩片段
 */
public class HighlightsFragment extends BaseFragment {
    //UI Elements
    public static final int fragmentPosition = 1;
    /**
     * Filled by the view binder during ButterKnife.bind in onCreateView, so it is null until then.
     */
    @Bind(R.id.highlight_mainlist)
    ListView highlightLists;

    /**
     * Holds the same list object as mDatas, so appends made by OnDataLoaded appear after
     * notifyDataSetChanged.
     */
    HighlightAdapter adapter;

    /**
     * Opened on first view creation from the "config" preferences file in private mode (0).
     */
    private SharedPreferences sp;
    /**
     * Cached root view; a non-null value means the one-time setup below has already run.
     */
    View v;

    public boolean isDisplay = false;//是否在正常显示

    public boolean getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    //Data elements
    List<QiNiuProto.Resource> mDatas = new ArrayList<>();

    Random rand = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanShowHeaderBar(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCanShowHeaderBar(true);

        // Shows the tab bar again each time this view is handed out, undoing the hide done when a
        // row is opened.
        StaticInstance.getMainActivity().SetHideTabBar(false);

        // Reusing the cached view keeps the loaded list and avoids sending the request again when
        // the fragment returns.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_highlights, null);

            ButterKnife.bind(this, v);//Bind elements
            // Empties the list before the request so that only the results appended by
            // OnDataLoaded fill it.
            mDatas.clear();
            //下载最新的数据
            ResourceProto.FindResourceCGMessage cgMessage = ResourceProto.FindResourceCGMessage.newBuilder().build();
            // No result comes back from this call; rows appear only once OnDataLoaded is called
            // with the resources.
            NativeBridgeService.sendMessage(cgMessage);

            //Init Fragment
            adapter = new HighlightAdapter(this.getContext(), mDatas);
            // Must come after ButterKnife.bind above, which is what sets highlightLists.
            highlightLists.setAdapter(adapter);

            //点击列表进入详细信息界面
            highlightLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes mDatas directly, in the same order the adapter draws rows.
                    QiNiuProto.Resource data = mDatas.get(position);
                    MovieDetailFragment fragment = new MovieDetailFragment();
                    Bundle bundle = new Bundle();
                    // The detail fragment receives the resource id as a long under the key
                    // "movieIndex".
                    bundle.putLong("movieIndex", (long) data.getId());
                    fragment.setArguments(bundle);
                    StaticInstance.getMainActivity().changeFragmentContent(fragment);
                    // The header flag and tab bar stay hidden while the detail screen is shown;
                    // onCreateView turns both back on when this view is requested again.
                    setCanShowHeaderBar(false);
                    StaticInstance.getMainActivity().SetHideTabBar(true);//创建一个Fragment在没创建完成前隐藏tab
                }
            });
            this.sp = getActivity().getSharedPreferences("config", 0);
        }

        // menuMode 1 with back navigation off, posted under the "toolbar_setter" tag on every
        // call, including when the cached view is reused.
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.menuMode = 1;
        headerSettingModel.canGoback = false;

        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        return v;
    }

    /**
     * Draws rows from the list it is given, which here is the fragment's own mDatas.
     */
    public class HighlightAdapter extends BaseAdapter {

        Context mContext;

        List<QiNiuProto.Resource> mDatas;

        public HighlightAdapter(Context _context, List<QiNiuProto.Resource> _datas) {
            this.mContext = _context;
            this.mDatas = _datas;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so item ids do not tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HightLightViewHolder holder = null;
            // Child views are looked up once per inflated row and stored as its tag; recycled rows
            // reuse them through getTag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.highlight_item, parent, false);

                holder = new HightLightViewHolder();
                holder.iv = (ImageView) convertView.findViewById(R.id.highlight_item_image);
                holder.title = (TextView) convertView.findViewById(R.id.highlight_item_title);
                holder.subTitle = (TextView) convertView.findViewById(R.id.highlight_item_subtitle);

                convertView.setTag(holder);
            } else {
                holder = (HightLightViewHolder) convertView.getTag();
            }

            QiNiuProto.Resource data = mDatas.get(position);
            Log.v("TAG","url is :" + data.getPosterUrl());
            Log.v("TAG","url is :" + data.getThumbnailUrl());

            //海报为空时使用缩略图
            if(!StringHelper.isStringEmptyOrNull(data.getPosterUrl())||!StringHelper.isStringEmptyOrNull(data.getThumbnailUrl())){
                if(StringHelper.isStringEmptyOrNull(data.getPosterUrl())){
                    Picasso.with(getContext()).load(data.getThumbnailUrl()).placeholder(R.drawable.descoverydefault).into(holder.iv);
                }else {
                    Picasso.with(getContext()).load(data.getPosterUrl()).placeholder(R.drawable.descoverydefault).into(holder.iv);
                }
            }

            holder.title.setText(data.getTitle());
            holder.subTitle.setText(data.getProperties().getSubtitile());
            return convertView;
        }


    }

    /**
     * Caches the child views of one row so getView skips findViewById on recycled rows.
     */
    class HightLightViewHolder {
        public ImageView iv;
        public TextView title;
        public TextView subTitle;
        public TextView playCount;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name "MainScreen".
        MobclickAgent.onPageStart("MainScreen"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Appends rather than replaces, so two calls without a clear show both batches. It needs
     * onCreateView to have created adapter first, and because it refreshes a ListView adapter it
     * must run on the main thread.
     */
    public void OnDataLoaded(List<QiNiuProto.Resource> resources) {
        this.mDatas.addAll(resources);
        adapter.notifyDataSetChanged();
    }
}
