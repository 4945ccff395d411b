/*
 * Pages system messages into a list, ten per request, and opens SysMsgActivity for a tapped
 * message. onRefresh and onLoadMore set the shared size and isrefersh fields before calling
 * getMsg, which turns size into the request offset. A successful refresh replaces the list, while
 * a successful load-more appends to it.
 */
package androidapp.sunovo.com.huanwei.presenter.activityPresenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import androidapp.sunovo.com.huanwei.model.PersonalCenterModel;
import androidapp.sunovo.com.huanwei.model.bean.SysMsg;
import androidapp.sunovo.com.huanwei.model.bean.SysMsgList;
import androidapp.sunovo.com.huanwei.ui.activity.MineMsgActivity;
import androidapp.sunovo.com.huanwei.ui.activity.SysMsgActivity;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jude.beam.expansion.list.NavigationListActivityPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineMsgActivityPresenter extends NavigationListActivityPresenter<MineMsgActivity, SysMsg> implements RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Page length; the request offset is size * limit.
     */
    int limit = 10;
    /**
     * Zero-based page index. Example: after two load-mores size is 2, so getMsg asks for offset 20
     * and 10 items.
     */
    int size = 0;
    boolean isrefersh = false;

    @Override
    protected void onCreateView(MineMsgActivity view) {
        super.onCreateView(view);
        getAdapter().setOnItemClickListener(this);
        onRefresh(null);
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> view) {
        super.onRefresh(view);
        isrefersh = true;
        size = 0;
        getMsg();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        isrefersh = false;
        // The page index is raised before the request is answered and is lowered again if the
        // request fails.
        size++;
        getMsg();
    }

    public void getMsg(){
        PersonalCenterModel.getInstance().getSysmsg(size * limit, limit, new Callback<SysMsgList>() {
            @Override
            public void onResponse(Call<SysMsgList> call, Response<SysMsgList> response) {
                if (ResponseUtils.isSuccessful(response, getView())) {
                    if (isrefersh){
                        // Only a refresh clears the list; a load-more appends the new page after
                        // the existing items.
                        getAdapter().clear();
                    }
                    List<SysMsg> sysMsgList = response.body().getResults();
                    getAdapter().addAll(sysMsgList);
                }
                // Refresh stops on any response and on a network failure.
                getView().stopRefresh();

            }

            @Override
            public void onFailure(Call<SysMsgList> call, Throwable t) {
                // A failed refresh leaves the list and page index as they are; a failed load-more
                // also pauses the load-more footer.
                if (!isrefersh) {
                    size--;
                    getAdapter().pauseMore();
                }
                getView().stopRefresh();
                }
        });
    }

    @Override
    public void onItemClick(int position) {
        SysMsg info = getAdapter().getAllData().get(position);
        Intent intent = new Intent();
        // The whole SysMsg is passed to the detail screen as the "SysMsg" extra.
        intent.putExtra("SysMsg",info);
        intent.setClass(getView(), SysMsgActivity.class);
        getView().startActivity(intent);
    }
}
