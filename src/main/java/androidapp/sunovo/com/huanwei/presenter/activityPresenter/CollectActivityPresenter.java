/*
 * Shows the user's collected videos in pages of pageSize items. A refresh resets the paging
 * counters and fetches from offset 0, and load-more asks for the next page only when the last page
 * came back full. A long press deletes one video after a confirm dialog. sendDelMsg also accepts a
 * list of ids and a flag that makes the activity leave edit mode after a successful delete. Any
 * successful delete reloads the list from the start, and activity results and destruction are
 * passed to ShareHelper.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.bean.BaseResponse;
import androidapp.sunovo.com.huanwei.model.bean.VideoList;
import androidapp.sunovo.com.huanwei.model.bean.VideoResource;
import androidapp.sunovo.com.huanwei.ui.activity.CollectActivity;
import androidapp.sunovo.com.huanwei.utils.AppUtils2;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lib.socialize.share.core.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectActivityPresenter extends NavigationListActivityPresenter<CollectActivity,VideoResource> {

    /**
     * Count of pages loaded so far; the next load-more request starts at item offset
     * currentindex*pageSize.
     */
    private int currentindex =0;
    /**
     * Size of the last page received. It equals pageSize only when more items may remain, and it
     * is reset to 0 on refresh.
     */
    private int allmovies = 0;
    /**
     * Reused for single-item deletes and cleared before each one.
     */
    List<Long> indexlist = new ArrayList<Long>();
    int pageSize = 10;
    @Override
    protected void onCreateView(final CollectActivity view) {
        super.onCreateView(view);
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                VideoResource video = getAdapter().getAllData().get(i);
                LinearLayoutManager manager = (LinearLayoutManager) getView().getListView().getRecyclerView().getLayoutManager();
                View child = manager.findViewByPosition(i);
                // Items that carry a brand open through the brand video path; all others open as
                // plain videos. Both receive the row's image view.
                if (getAdapter().getAllData().get(i).getBrand() != null){
                    ResponseUtils.openBrandVideo(getView(),video,child.findViewById(R.id.history_item_image));
                }else {
                    ResponseUtils.openVideo(getView(),video,child.findViewById(R.id.history_item_image));
                }

            }
        });
        getAdapter().setOnItemLongClickListener(new RecyclerArrayAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getView());
                builder.setTitle(R.string.collect_delmov);
                builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The id is read when Delete is tapped, using the position captured at
                        // long-click time.
                        long id = getAdapter().getAllData().get(position).getId();
                        indexlist.clear();
                        indexlist.add(id);
                        sendDelMsg(indexlist,false);
                    }
                });
                builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
                // Returning true tells the adapter the long click was consumed.
                return true;
            }
        });
        onRefresh(null);
        // The load starts first, then progress is shown; the callback swaps in content or the
        // error view.
        getView().getListView().showProgress();;
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        currentindex =0;
        allmovies = 0;
        sendGetMoviesMsg(currentindex,true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // For example, if the first page returns 10 items, allmovies is 10 and currentindex is 1,
        // so the next request uses offset 10. If a page returns 7 items, the footer is stopped
        // instead. Until a page arrives after a refresh, allmovies is 0, so load-more stops.
        if (allmovies == pageSize){
            sendGetMoviesMsg(currentindex*pageSize,false);
        }else {
            getAdapter().stopMore();
        }
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    /**
     * index is the item offset sent to the server. A refresh clears the items and the selection
     * state before adding. On failure, a refresh shows the error view, while a load-more only
     * pauses the footer so it can be tried again.
     */
    public void sendGetMoviesMsg(final int index, final boolean isRefresh){
        PersonalCenterModel.getInstance().getCollects(index,pageSize,new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                if (ResponseUtils.isSuccess(response,getView())){
                    if (isRefresh) {
                        getAdapter().clear();
                        getAdapter().clearSelectedState();
                    }
                    List<VideoResource> videolist = response.body().getResources();
                    getAdapter().addAll(videolist);
                    // For example, a load at offset 20 that returns 10 items leaves allmovies at
                    // 10 and currentindex at 3, so the next offset is 30.
                    allmovies = videolist.size();
                    // index is an item offset; currentindex counts loaded pages
                    currentindex = index / pageSize +1;
                }else {
                    if (isRefresh) {
                        getView().getListView().showError();
                        getView().getListView().getErrorView().setOnClickListener(reTryListener);
                    }else {
                        getAdapter().pauseMore();
                    }
                }
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {
                getView().stopRefresh();
                if (isRefresh) {
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                }else {
                    getAdapter().pauseMore();
                }
            }
        });
    }

    /**
     * Stored in a field because the callback reads it after the request returns, through the outer
     * instance, since the parameter shadows the field.
     */
    boolean ischecked;
    public void sendDelMsg(List<Long> ids, boolean ischecked){
        this.ischecked = ischecked;
        PersonalCenterModel.getInstance().deleteCollect(ids,new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.isSuccess(response,getView())){
                    // The list is reloaded from offset 0 rather than edited in place. Edit mode is
                    // toggled only for deletes made with ischecked set to true.
                    onRefresh(null);
                    AppUtils2.showToastResId(R.string.collect_delsuc);
                    if (CollectActivityPresenter.this.ischecked){
                        getView().toggleEditMode();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the handleResult call in onResult. Both pass the activity's lifecycle on to the share
        // library.
        ShareHelper.release();
    }

    @Override
    protected void onResult(int requestCode, int resultCode, Intent data) {
        super.onResult(requestCode, resultCode, data);
        ShareHelper.handleResult(getView(), requestCode, resultCode,  data);
    }
}
