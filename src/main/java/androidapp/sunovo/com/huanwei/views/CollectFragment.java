/*
 * Shows a paged list of resources fetched with EnshrineList messages over the native bridge, and
 * lets the user open or delete an entry. onCreateView registers processEnshrineListGCMessage as
 * the reply handler. onResume builds a fresh adapter, requests the first page and installs a
 * scroll listener that asks for the next page once the list stops at its last row. Each reply goes
 * through CollectAdapter.MergeList, which appends unseen ids and moves curIndex, the offset shared
 * by the fragment and adapter, to the list size. Tapping a row opens MovieDetailFragment for that
 * id; a long press offers deletion, then reruns onResume to reload from the start.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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

public class CollectFragment extends BaseFragment {

    private static final String TAG = "CollectFragment";
    /**
     * Recreated on every onResume; replies are merged into whichever adapter is current at that
     * moment.
     */
    CollectAdapter collect_adapter;
    ListView collect_listview;
    /**
     * One past the last visible row, kept up to date by onScroll; it equals getCount() only while
     * the last row is on screen.
     */
    int lastVisibleItem = 0;
    /**
     * Offset for the next page request; each new adapter resets it to 0, and each merge that adds
     * rows sets it to the list size.
     */
    int curIndex = 0;
    /**
     * Sent as the limit of every page request.
     */
    int perSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_collect, null);

        ButterKnife.bind(v);

        collect_listview = (ListView) v.findViewById(R.id.collect_listview);

        // Registers processEnshrineListGCMessage, by name, as the handler for
        // EnshrineListGCMessage replies.
        ProtoMessageHelper.registerCallback(new CallBack(this, "processEnshrineListGCMessage", PersonalProto.EnshrineListGCMessage.class));

        return v;
    }

    @Override
    public void onResume() {
        // A new adapter starts empty and resets curIndex to 0, so each resume reloads from the
        // first page. Example: after two pages curIndex is 20; resuming sets it back to 0, and the
        // request below asks for offset 0, limit 10.
        collect_adapter = new CollectAdapter();
        collect_listview.setAdapter(collect_adapter);
        MovieDetailFragment.setListViewHeightBasedOnChildren(collect_listview);
        // Page request from curIndex, which each merge moves to the end of the list.
        PersonalProto.EnshrineListCGMessage message = PersonalProto.EnshrineListCGMessage.newBuilder()
                .setOffset(curIndex)
                .setLimit(perSize)
                .build();
        NativeBridgeService.sendMessage(message);
        AbsListView.OnScrollListener onScroll = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: with 10 rows and rows 6 to 9 on screen, onScroll stores 6 + 4 = 10,
                // which equals getCount(), so going idle requests offset curIndex = 10.
                if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem == collect_adapter.getCount()) {
                    PersonalProto.EnshrineListCGMessage message = PersonalProto.EnshrineListCGMessage.newBuilder()
                            .setOffset(curIndex)
                            .setLimit(perSize)
                            .build();
                    NativeBridgeService.sendMessage(message);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastVisibleItem = firstVisibleItem + visibleItemCount;
            }
        };

        collect_listview.setOnScrollListener(onScroll);

        // Toolbar settings are posted on the "toolbar_setter" event tag for whatever subscribes to
        // it.
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.titleString = "我的收藏";
        headerSettingModel.menuMode = 6;
        headerSettingModel.canGoback = true;

        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        setCanShowHeaderBar(true);

        // The shared ImageLoader is initialised here, before getView loads any row images through
        // it.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()).build();
        ImageLoader.getInstance().init(config);
        StaticInstance.getMainActivity().SetHideTabBar(true);
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); //统计页面，"MainScreen"为页面名称，可自定义
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Runs for each list reply and hands the resources to the current adapter.
     */
    public void processEnshrineListGCMessage(PersonalProto.EnshrineListGCMessage message){
        Log.d(TAG, "processEnshrineListGCMessage: " + message.getResourcesCount());
        collect_adapter.MergeList(message.getResourcesList());
    }

    public class CollectAdapter extends BaseAdapter {
        private List<QiNiuProto.Resource> mList = null;

        public CollectAdapter() {
            // Building an adapter resets the fragment's shared paging offset.
            curIndex = 0;
            if (mList != null) {
                this.mList.clear();
            }
        }

        /**
         * The first reply is copied whole. Later replies append, in their own order, only
         * resources whose id is not yet present. Example: the list holds ids 1, 2, 3 and a reply
         * brings 3 and 4; 4 is appended and curIndex becomes 4. An empty first reply leaves an
         * empty list and curIndex 0.
         */
        public void MergeList(List<QiNiuProto.Resource> list) {
            if (mList == null) {
                mList = new LinkedList<>(list);
                // The next page starts after the rows already shown.
                curIndex = mList.size();
                MovieDetailFragment.setListViewHeightBasedOnChildren(collect_listview);
            } else {
                // containsAll compares whole messages with equals, so a reply made only of entries
                // already present skips the id scan and leaves curIndex unchanged.
                if (!mList.containsAll(list)) {
                    for (QiNiuProto.Resource s : list) {
                        boolean find = false;
                        for (QiNiuProto.Resource ss : mList) {
                            // Duplicates are judged by id alone, so an entry with a known id is
                            // dropped even if its other fields differ.
                            if (s.getId() == ss.getId()) {
                                find = true;
                                break;
                            }
                        }
                        if (!find) {
                            mList.add(s);
                        }
                    }
                    curIndex = mList.size();
                    MovieDetailFragment.setListViewHeightBasedOnChildren(collect_listview);
                }
            }
            // The view is refreshed after every reply, even when no row was added.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Before the first reply mList is null, which shows as zero rows.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {

            return mList != null ? mList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is the resource id, or 0 before any data has arrived.
            return mList != null ? mList.get(position).getId() : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused; its text, image and listeners are all set again
            // below, so they reflect this position's resource.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.collect_item, parent, false);
            }
            QiNiuProto.Resource resource = mList.get(position);
            if (resource != null) {
                TextView title = (TextView) convertView.findViewById(R.id.collect_item_title);
                title.setText(resource.getTitle());
                TextView description = (TextView) convertView.findViewById(R.id.collect_item_description);
                description.setText(resource.getProperties().getSubtitile());
                ImageView imageView = (ImageView) convertView.findViewById(R.id.collect_item_image);
                // The poster URL is preferred; the thumbnail is used only when the poster is empty
                // or null.
                if (!StringHelper.isStringEmptyOrNull(resource.getPosterUrl())) {
                    ImageLoader.getInstance().displayImage(resource.getPosterUrl(), imageView);
                } else if (!StringHelper.isStringEmptyOrNull(resource.getThumbnailUrl())) {
                    ImageLoader.getInstance().displayImage(resource.getThumbnailUrl(), imageView);
                }

                convertView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // The detail fragment receives the resource id under the "movieIndex"
                        // argument.
                        MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
                        Bundle args = new Bundle();
                        args.putLong("movieIndex", resource.getId());
                        movieDetailFragment.setArguments(args);
                        StaticInstance.getMainActivity().changeFragmentContent(movieDetailFragment);
                    }
                });
                // Long press offers deletion; returning true consumes the event so the click
                // handler does not also fire.
                convertView.setOnLongClickListener(new android.view.View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(android.view.View v) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                        dialog.setTitle("删除视频记录");
                        // The delete request carries only this resource's id; the toast and the
                        // reload follow straight after sending, without waiting for any reply.
                        dialog.setNegativeButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PersonalProto.EnshrineDeleteCGMessage enshrineDeleteCGMessage =
                                        PersonalProto.EnshrineDeleteCGMessage.newBuilder().addVideoId(resource.getId()).build();
                                NativeBridgeService.sendMessage(enshrineDeleteCGMessage);
                                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                // Rerunning onResume rebuilds the adapter, resets curIndex and
                                // requests the first page again; it also posts the toolbar
                                // settings and initialises the image loader again.
                                CollectFragment.this.onResume();
                            }
                        });
                        dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        return true;
                    }
                });
            }

            // This call replaces any click listener set above, and it also runs when the resource
            // is null.
            convertView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
                    Bundle args = new Bundle();
                    args.putLong("movieIndex", resource.getId());
                    movieDetailFragment.setArguments(args);
                    StaticInstance.getMainActivity().changeFragmentContent(movieDetailFragment);
                }
            });

            return convertView;
        }
    }
}
