/*
 * Base for resource list screens that page through a category's resources and narrow them with
 * radio-group filters. onCreate builds the filter list, registers onDataLoaded for resource
 * replies and sends the first request. Subclasses must then call baseOnCreateView, which creates
 * the adapter that replies fill. A radio change restarts from offset 0, and scrolling to the last
 * item requests the next page at curIndex plus perSize. A reply whose filters differ from the last
 * one clears the list before appending; a matching reply appends, which gives paging.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.adapter.ResourceChoiceAdapter;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.util.StringHelper;
import androidapp.sunovo.com.huanwei.util.ViewExpandAnimation;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public  abstract class BaseResourceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    boolean isFilterShown = false;
    private static boolean LoadDataAlready = true;
    List<QiNiuProto.Resource> mDatas = new ArrayList<>();
    int total;
    /**
     * Slot 0 holds getCategoryName(), then one slot per radio group, each starting empty. loadData
     * sends only non-empty slots, so with two groups the first request carries just the category
     * name.
     */
    List<String> mFilter = new ArrayList<>();
    /**
     * Category list of the last accepted reply; the next reply is compared with it to choose
     * between replacing and appending.
     */
    List<String> viewFilter = new ArrayList<>();
    /**
     * Item offset of the last request, not a page number: 0, then 10, then 20 with perSize 10.
     */
    int curIndex;
    int count;
    int perSize = 10;
    LinearLayoutManager mlinearLayoutManager;
    ResourceChoiceAdapter resourceAdapter;
    private SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanShowHeaderBar(true);
        mFilter.add(getCategoryName());
        int size = getRadioCount();
        for (int i = 0; i < size; i++) {
            mFilter.add("");
        }

        // The callback is found by the method name onDataLoaded and the reply class. It stays
        // registered until BaseFragment.onDestroy unregisters this fragment.
        ProtoMessageHelper.registerCallback(new CallBack(BaseResourceFragment.class, this, "onDataLoaded", ResourceProto.RequestResourcesGCMessage.class));
        loadData(0, perSize);
        //初始化ImageLoader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()).build();
        ImageLoader.getInstance().init(config);
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public void onDateLoadedCallback(int count){

    }

    /**
     * Expects the reply's category list to be non-empty with the category name first. Replies for
     * other categories leave the list untouched, but onDateLoadedCallback still receives the
     * stored total.
     */
    public void onDataLoaded(ResourceProto.RequestResourcesGCMessage requestResourcesGCMessage) {
        List<String> list = requestResourcesGCMessage.getCategoryList();
        String category = list.get(0);
        if (category.equals(getCategoryName())) {

            boolean replace = false;
            // Index 0 is skipped because it already matched. Example: after [movie, a], a reply of
            // [movie, b] sets replace, while [movie, a] again appends the next page; a different
            // length always replaces.
            if (viewFilter.size() == list.size()) {
                for (int i = 1; i < viewFilter.size(); i++) {
                    if (!list.get(i).equals(viewFilter.get(i))) {
                        replace = true;
                        break;
                    }
                }
            } else {
                replace = true;
            }
            viewFilter.clear();
            viewFilter.addAll(list);
            List<QiNiuProto.Resource> resources = requestResourcesGCMessage.getResourcesList();
            count = requestResourcesGCMessage.getCount();
            total = requestResourcesGCMessage.getTotal();
            int s = resources.size();
            if (replace) {
                int size = mDatas.size();
                // Removes from the end so each index passed to the adapter stays in range while
                // items go.
                for (int i = size - 1; i >= 0; i--) {
                    resourceAdapter.remove(i);
                }
            }
            for (int i = 0; i < s; i++) {
                QiNiuProto.Resource resource = resources.get(i);
                resourceAdapter.add(resource);
            }
        }
        onDateLoadedCallback(total);
    }

    /**
     * pageIndex is used directly as the request offset and recorded in curIndex for the scroll
     * listener.
     */
    public void loadData(int pageIndex, int pageSize) {
        curIndex = pageIndex;
        ResourceProto.RequestResourcesCGMessage.Builder requestResourcesCGMessage = ResourceProto.RequestResourcesCGMessage.newBuilder();
        List<QiNiuProto.AttributePair> filterList = new ArrayList<QiNiuProto.AttributePair>();
        for (String filter : mFilter) {
            if (!StringHelper.isStringEmptyOrNull(filter)) {
                requestResourcesCGMessage.addCategory(filter);
            }
        }
        requestResourcesCGMessage.setLimit(pageSize);
        requestResourcesCGMessage.setOffset(pageIndex);
        NativeBridgeService.sendMessage(requestResourcesCGMessage);

    }

    /**
     * Each call toggles the filter panel. The container always runs the 500 ms expand animation,
     * while the button turns anticlockwise when opening and clockwise when closing; fill-after
     * keeps it in its rotated position.
     */
    public void showFilter(LinearLayout resourceFilterContainer, ImageButton imageButton, Context context) {
        resourceFilterContainer.startAnimation(new ViewExpandAnimation(resourceFilterContainer, 500));
        if (!isFilterShown) {
            Animation circle_anim = AnimationUtils.loadAnimation(context, R.anim.view_anticlockwise180);
            circle_anim.setFillAfter(true);
            imageButton.startAnimation(circle_anim);
        } else {
            Animation circle_anim = AnimationUtils.loadAnimation(context, R.anim.view_clockwise180);
            circle_anim.setFillAfter(true);
            imageButton.startAnimation(circle_anim);
        }
        isFilterShown = !isFilterShown;

    }


    public void baseOnCreateView(RecyclerView mResourceChoice, SwipeRefreshLayout swipeRefresh, View v, RadioGroup[] radioGroupss) {
        mlinearLayoutManager = new LinearLayoutManager(getActivity());
        mResourceChoice.setLayoutManager(mlinearLayoutManager);
        mResourceChoice.setHasFixedSize(true);
        resourceAdapter = new ResourceChoiceAdapter(getClass().getSimpleName(), BaseResourceFragment.this.getContext(), this.mDatas);
        mResourceChoice.setAdapter(resourceAdapter);
        mResourceChoice.setItemAnimator(new DefaultItemAnimator());
        // The first button of each group is checked before the listener is attached, so this
        // default selection sends no extra request; group i writes filter slot i + 1.
        for (int i = 0; i < radioGroupss.length; i++) {
            RadioGroup rg = radioGroupss[i];
            int selectRadioId = rg.getChildAt(0).getId();
            Log.v(getClass().getSimpleName(),"baseOnCreateView  id-----------: "+ selectRadioId);
            rg.check(selectRadioId);
            rg.setOnCheckedChangeListener(new ResourceRadioGroupListener(v, i + 1));
        }
        if (swipeRefresh != null)
            SwipRefresh(mResourceChoice, swipeRefresh);
    }

    /**
     * The fragment itself is the pull-to-refresh listener, so concrete subclasses supply
     * onRefresh.
     */
    public void SwipRefresh(RecyclerView mResourceChoice, SwipeRefreshLayout swipeRefresh) {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        mResourceChoice.addOnScrollListener(new RecyclerViewOnScrollListener(swipeRefresh));
    }

    /**
     * Must equal the number of radio groups passed to baseOnCreateView, because group i writes
     * mFilter slot i + 1.
     */
    public abstract int getRadioCount();

    public abstract String getCategoryName();

    class ResourceRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        private int index;
        private View v;

        public ResourceRadioGroupListener(View v, int index) {
            this.index = index;
            this.v = v;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int i) {
            RadioButton rb;
            int radioButtonId = group.getCheckedRadioButtonId();
            // The checked button's tag is the filter value. Any change reloads from offset 0, even
            // when no button is found, and the list is replaced once the reply's filters differ.
            rb = (RadioButton) v.findViewById(radioButtonId);
            if (rb != null) {
                if (rb.isChecked())
                    mFilter.set(index, rb.getTag().toString());

            }
            loadData(0, perSize);
        }
    }

    class CustomTask implements Runnable {
        public SwipeRefreshLayout swipeRefresh;
        public CustomTask(SwipeRefreshLayout swipeRefresh) {
            this.swipeRefresh = swipeRefresh;
        }

        public void run() {
            swipeRefresh.setRefreshing(false);
        }
    }

    class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

        int lastVisibleItem = 0;
        private SwipeRefreshLayout swipeRefresh;
        private CustomTask customTask;
        private Handler handler = new Handler();
        public RecyclerViewOnScrollListener(SwipeRefreshLayout swipeRefresh) {
            this.swipeRefresh = swipeRefresh;
            this.customTask = new CustomTask(this.swipeRefresh);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fires once scrolling stops with the final adapter item visible. The spinner is shown
            // and CustomTask hides it after one second; any pending hide is removed first, so only
            // one is queued.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == resourceAdapter.getItemCount()) {
                swipeRefresh.setRefreshing(true);
                handler.removeCallbacks(customTask);
                handler.postDelayed(customTask, 1000);
                // Example: with curIndex 10 and perSize 10, this asks for offset 20.
                int index = curIndex + perSize;
                loadData(index, perSize);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Recorded on every scroll so onScrollStateChanged can test the position when movement
            // ends.
            lastVisibleItem = mlinearLayoutManager.findLastVisibleItemPosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }
}
