/*
 * Shows the user's watch history as a paged list on HistoryActivity and lets the user delete
 * entries. Pages of ten come from PersonalCenterModel.getHistories and are added to the adapter. A
 * refresh resets paging and replaces the list when its response arrives. Load-more asks for the
 * next offset only while the last page came back full. A long-press confirms and deletes one entry
 * by id, and a successful delete reloads from the start. Share results and cleanup are passed to
 * ShareHelper.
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
import androidapp.sunovo.com.huanwei.ui.activity.HistoryActivity;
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

public class HistoryActivityPresenter extends NavigationListActivityPresenter<HistoryActivity, VideoResource> {
    /**
     * currentindex counts the pages loaded so far. allmovies holds the size of the last page
     * received, and onLoadMore compares it with pageSize to decide whether more may exist.
     */
    private int currentindex = 0, allmovies = 0;
    /**
     * Reused id list for deletes, cleared before each single-row delete so only the long-pressed
     * id is sent.
     */
    List<Long> indexlist = new ArrayList<Long>();
    int pageSize = 10;
    /**
     * Set by sendDelMsg and read in its success callback through the outer instance, not through
     * the parameter, to decide whether edit mode is toggled off.
     */
    boolean ischecked;

    @Override
    protected void onCreateView(HistoryActivity view) {
        super.onCreateView(view);
        getAdapter().setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                VideoResource videoResource = getAdapter().getAllData().get(position);
                // The row view is looked up through the layout manager so that its image view can
                // be handed to the detail launcher.
                LinearLayoutManager linearLayoutManagermanager = (LinearLayoutManager) getView().getListView().getRecyclerView().getLayoutManager();
                View view = linearLayoutManagermanager.findViewByPosition(position);
                // Entries with a non-null brand open the brand detail, and all others open the
                // video detail.
                if (getAdapter().getAllData().get(position).getBrand() != null) {
                    ResponseUtils.startBrandDetail(getView(), videoResource, view.findViewById(R.id.history_item_image));
                } else {
                    ResponseUtils.startVideoDetail(getView(), videoResource, view.findViewById(R.id.history_item_image));
                }

            }
        });
        getAdapter().setOnItemLongClickListener(new RecyclerArrayAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getView());
                builder.setTitle(R.string.collect_delmov);
                builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is read when the user confirms, from the adapter data at the
                        // long-pressed position.
                        long deletevideoinfoid = getAdapter().getAllData().get(position).getId();
                        indexlist.clear();
                        indexlist.add(deletevideoinfoid);
                        // false marks a delete made outside edit mode, so the success callback
                        // leaves edit mode alone.
                        sendDelMsg(indexlist, false);
                    }
                });
                builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                // Returning true consumes the event, so the row's click does not also fire.
                return true;
            }
        });
        // The first load goes through onRefresh with offset 0, and the progress view stays until a
        // response replaces it.
        onRefresh(null);
        getView().getListView().showProgress();
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        super.onRefresh(refreshView);
        currentindex = 0;
        // Zeroing allmovies makes onLoadMore stop paging until the first page of the new refresh
        // arrives.
        allmovies = 0;
        SendGetMoviesMsg(currentindex, true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Example: the first page returns 10 items, so allmovies is 10 and currentindex is 1, and
        // the next request uses offset 10. A page of 7 items ends paging with stopMore.
        if (allmovies == pageSize) {
            SendGetMoviesMsg(currentindex * pageSize, false);
        } else {
            getAdapter().stopMore();
        }

    }

    /**
     * pagelocal is an item offset, not a page number. ischecked is true for a refresh and shadows
     * the field of the same name.
     */
    public void SendGetMoviesMsg(final int pagelocal, final boolean ischecked) {
        PersonalCenterModel.getInstance().getHistories(pagelocal, pageSize, new Callback<VideoList>() {
            @Override
            public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    if (ischecked) {

                        // The list is cleared only once the response is good, so the old rows stay
                        // visible during a refresh.
                        getAdapter().clear();
                        getAdapter().clearSelectedState();
                    }
                    List<VideoResource> response1 = response.body().getResources();
                    getAdapter().addAll(response1);
                    allmovies = response1.size();
                    // Converts the offset back into a page count. For example, offset 20 with
                    // pageSize 10 gives currentindex 3.
                    currentindex = pagelocal / pageSize + 1;
                } else {
                    // A failed refresh shows the error view with retry. A failed load-more pauses
                    // the footer instead, so the user can try that page again.
                    if (ischecked) {
                        getView().getListView().showError();
                        getView().getListView().getErrorView().setOnClickListener(reTryListener);
                    } else {
                        getAdapter().pauseMore();
                    }
                }
                getView().stopRefresh();
            }

            @Override
            public void onFailure(Call<VideoList> call, Throwable t) {
                getView().stopRefresh();

                if (ischecked) {
                    getView().getListView().showError();
                    getView().getListView().getErrorView().setOnClickListener(reTryListener);
                } else {
                    getAdapter().pauseMore();
                }
            }
        });
    }

    public void sendDelMsg(List<Long> ids, final boolean ischecked) {
        this.ischecked = ischecked;
        PersonalCenterModel.getInstance().deleteHistory(ids, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (ResponseUtils.checkResponse(response, getView())) {
                    // After a delete the list is reloaded from offset 0 instead of rows being
                    // removed locally.
                    onRefresh(null);
                    AppUtils2.showToastResId(R.string.collect_delsuc);
                    if (HistoryActivityPresenter.this.ischecked) {
                        getView().toggleEditMode();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    View.OnClickListener reTryListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The retry listener detaches itself, so repeated taps do not start several refreshes.
            // The next error attaches it again.
            getView().getListView().getErrorView().setOnClickListener(null);
            getView().getListView().showProgress();
            onRefresh(null);
        }
    };

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases ShareHelper when the presenter is destroyed.
        ShareHelper.release();
    }

    @Override
    protected void onResult(int requestCode, int resultCode, Intent data) {
        super.onResult(requestCode, resultCode, data);
        ShareHelper.handleResult(getView(), requestCode, resultCode, data);
    }
}
