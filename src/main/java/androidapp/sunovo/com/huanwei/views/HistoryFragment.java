/*
 * Shows a paged list of viewing history, each row with a poster, a title and a subtitle. A tap
 * opens a detail screen, and a long press offers to delete that entry. onCreateView inflates the
 * layout, registers processHistoryListGCMessage for HistoryListGCMessage replies and gives
 * MainActivity a callback that reveals the edit area. Each onResume builds a fresh CollectAdapter,
 * which resets curIndex and empties mList, then requests perSize items starting at curIndex.
 * Replies go through MergeList, which appends entries whose id is not yet listed and moves
 * curIndex to the list size, and a scroll listener asks for the next page when scrolling stops on
 * the last row.
 */
package androidapp.sunovo.com.huanwei.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.MainActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.ButterKnife;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class HistoryFragment extends BaseFragment {
    private static final String TAG = "HistoryFragment";
    ListView collect_listview;
    CollectAdapter collect_adapter;
    /**
     * Static, so it refers to the edit area of the most recently created view, whichever instance
     * created it.
     */
    private static LinearLayout collect_edit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_collect, null);

        // Binds the view as its own target, which sets no fields of this fragment; the two
        // findViewById lookups below do that.
        ButterKnife.bind(v);
        collect_listview = (ListView)v.findViewById(R.id.collect_listview);
        collect_edit = (LinearLayout)v.findViewById(R.id.collect_edit);

        // Replies are routed to a method named by a string, so renaming
        // processHistoryListGCMessage breaks delivery; this registration runs on every view
        // creation.
        ProtoMessageHelper.registerCallback(new CallBack(HistoryFragment.this, "processHistoryListGCMessage", PersonalProto.HistoryListGCMessage.class));

        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        MainActivity newactivity = (MainActivity)getActivity();

        //回调时显示编辑区
        newactivity.setCallback(new MainActivity.MyCallback() {
            @Override
            public void callback() {

                collect_edit.setVisibility(View.VISIBLE);
            }
        });
        return v;
    }

    @Override
    public void onResume() {

        // A new adapter resets curIndex to 0 and clears mList, so every resume, and every delete,
        // starts again from the first page.
        collect_adapter = new CollectAdapter();
        collect_listview.setAdapter(collect_adapter);
        // Sizes the list height before any data arrives; MergeList sizes it again once rows are
        // added.
        MovieDetailFragment.setListViewHeightBasedOnChildren(collect_listview);


        // Page request from curIndex, which each merge moves to the end of the list.
        PersonalProto.HistoryListCGMessage historyListCGMessage = PersonalProto.HistoryListCGMessage.newBuilder().setOffset(curIndex).setLimit(perSize).build();

        // Right after the adapter rebuild curIndex is 0, so this asks for offset 0 with limit 7.
        NativeBridgeService.sendMessage(historyListCGMessage);

        //监听滚动加载更多
        AbsListView.OnScrollListener onScroll = new AbsListView.OnScrollListener() {

            //停止滚动的状态下触发load请求
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Example: with 7 rows shown and the last one visible, lastVisibleItem is 7, which
                // equals getCount, so offset 7 and limit 7 are requested. Stopping at the bottom
                // again sends the same request, and MergeList drops any ids it already has.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleItem == collect_adapter.getCount()) {

                    PersonalProto.HistoryListCGMessage historyListCGMessage = PersonalProto.HistoryListCGMessage.newBuilder().setOffset(curIndex).setLimit(perSize).build();

                    NativeBridgeService.sendMessage(historyListCGMessage);

                }

            }

            //滚动期间处理最后item的显示情况
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // One past the last visible row: a first visible index of 3 with 5 rows visible
                // gives 8.
                lastVisibleItem = firstVisibleItem + visibleItemCount;

            }
        };

        collect_listview.setOnScrollListener(onScroll);


        //更改标题栏
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();

        headerSettingModel.titleString = "历史记录";
        // menuMode 6 with back navigation on and the history title.
        headerSettingModel.menuMode = 6;
        headerSettingModel.canGoback = true;

        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");

        setCanShowHeaderBar(true);

        // ImageLoader must be initialised before getView calls displayImage, so this runs on every
        // resume before the rows are drawn.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()).build();
        ImageLoader.getInstance().init(config);

        StaticInstance.getMainActivity().SetHideTabBar(true);

        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Stays null until the first reply; after that the adapter constructor only clears it and
     * never sets it back to null.
     */
    private List<QiNiuProto.Resource> mList = null;

    //记录最后的位置
    int lastVisibleItem = 0;

    /**
     * Offset for the next page request, equal to the number of rows merged so far.
     */
    int curIndex = 0;
    /**
     * Page size sent as the limit on every history request.
     */
    int perSize = 7;

    public void processHistoryListGCMessage(PersonalProto.HistoryListGCMessage historyListGCMessage) {

        Log.d(TAG,"processHistoryListGCMessage: " + historyListGCMessage.getResourcesCount());
        // Relies on onResume having created collect_adapter before any reply arrives.
        collect_adapter.MergeList(historyListGCMessage.getResourcesList());

    }


    public class CollectAdapter extends BaseAdapter {

        /**
         * Resets state that belongs to the fragment, since curIndex and mList are outer fields
         * shared by every adapter instance.
         */
        public CollectAdapter() {
            curIndex = 0;
            if (mList != null) {
                mList.clear();
            }

        }


        /**
         * Example: mList holds ids [1,2] and the reply holds [2,3], so containsAll is false, id 3
         * is appended, giving [1,2,3], and curIndex becomes 3. containsAll compares whole messages
         * while the loop compares only ids, so a reply whose id 2 entry differs in content passes
         * the check but adds nothing.
         */
        public void MergeList(List<QiNiuProto.Resource> list) {
            if(mList == null){
                // The first reply is copied as it is, without any check on ids.
                mList = new LinkedList<>(list);
                curIndex = mList.size();
                MovieDetailFragment.setListViewHeightBasedOnChildren(collect_listview);
            }else {
                // When mList already contains every item of the reply, nothing changes.
                if(!mList.containsAll(list)){
                    // 如果没有包括，则留下不同的数据，放到结尾

                    for (QiNiuProto.Resource comment : list) {
                        boolean find = false;
                        for (QiNiuProto.Resource cm : mList) {
                            // Also matches entries appended earlier in this same loop, so two
                            // reply entries with the same new id add only one row.
                            if (comment.getId() == cm.getId()) {
                                find = true;
                                break;
                            }
                        }
                        if (!find) {
                            mList.add(comment);
                        }
                    }

                    // The next page starts after the rows already shown.
                    curIndex = mList.size();
                    MovieDetailFragment.setListViewHeightBasedOnChildren(collect_listview);
                }
            }
            // Runs even when no rows were added.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Reports 0 rows before the first reply, when mList is still null.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mList != null ? mList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Uses the resource id, so item ids match the entries shown.
            return mList != null ? mList.get(position).getId() : 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // No view holder is used here; the child views are looked up on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.collect_item, parent, false);
            }

            final QiNiuProto.Resource resource = mList.get(position);
            if (resource != null) {
                TextView tv = (TextView) convertView.findViewById(R.id.collect_item_title);
                tv.setText(resource.getTitle());
                TextView tv_d = (TextView) convertView.findViewById(R.id.collect_item_description);
                tv_d.setText(resource.getProperties().getSubtitile());
                ImageView imageView = (ImageView) convertView.findViewById(R.id.collect_item_image);

                // The poster is preferred and the thumbnail is the fallback; when both are empty
                // no image is requested for this row.
                if(!StringHelper.isStringEmptyOrNull(resource.getPosterUrl())) {
                    ImageLoader.getInstance().displayImage(resource.getPosterUrl(), imageView);
                }else if(!StringHelper.isStringEmptyOrNull(resource.getThumbnailUrl()))
                    ImageLoader.getInstance().displayImage(resource.getThumbnailUrl(), imageView);

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MovieDetailFragment fragment = new MovieDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("movieIndex", (long) resource.getId());
                        fragment.setArguments(bundle);
                        StaticInstance.getMainActivity().changeFragmentContent(fragment);
                    }
                });

                //视频记录删除

                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("删除视频记录");
                        // The button labelled 删除 sends a delete request for this id and shows the
                        // success toast at once, without waiting for a reply.
                        builder.setNegativeButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //HistoryDeleteCGMessage
                                PersonalProto.HistoryDeleteCGMessage historyDeleteCGMessage = PersonalProto.HistoryDeleteCGMessage.newBuilder().addVideoId(resource.getId()).build();
                                NativeBridgeService.sendMessage(historyDeleteCGMessage);

                                Toast.makeText(getActivity(), "删除成功",Toast.LENGTH_SHORT).show();
                                // Calling onResume rebuilds the adapter and requests the first
                                // page again, and it also re-posts the header settings and the
                                // page-start analytics.
                                onResume(); //刷新列表

                            }

                        });

                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });

                        builder.show();

                        // 消费长按事件，避免同时触发点击
                        return true;

                    }
                });


            }

            // Set on every row, including a null resource; a click opens the detail screen with
            // this resource's id under "movieIndex".
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MovieDetailFragment fragment = new MovieDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("movieIndex", (long) resource.getId());
                    fragment.setArguments(bundle);
                    StaticInstance.getMainActivity().changeFragmentContent(fragment);
                }
            });

            return convertView;
        }
    }

}
