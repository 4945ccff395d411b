/*
 * Polls the server for the state of one live stream and forwards each result to an
 * OnLiveChangeListener. The constructor creates a Handler, start posts the polling runnable at
 * once, and each run schedules the next one ten seconds later. release removes the pending run and
 * drops the handler. A successful reply always reports the online count first. It then calls one
 * of the pause, play or finish callbacks by status, and any other status only updates the count.
 */
package androidapp.sunovo.com.huanwei.presenter.helper;

import android.os.Handler;
import android.util.Log;

import androidapp.sunovo.com.huanwei.model.LiveModel;
import androidapp.sunovo.com.huanwei.model.bean.LiveState;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveStateHelper {
    private Handler handler;
    private int liveId;
    public static final String ACTION_LIVE = "ACTION_LIVE";
    private OnLiveChangeListener onLiveChangeListener;

    public LiveStateHelper(OnLiveChangeListener onLiveChangeListener, int liveId) {
        this.onLiveChangeListener = onLiveChangeListener;
        // new Handler() binds to the Looper of the thread running the constructor, so the helper
        // must be built on a thread that has one. Each poll is then started on that thread.
        handler = new Handler();
        this.liveId=liveId;
    }

    // Polls the live state and reschedules itself every 10 seconds
    Runnable runnable=new Runnable() {
        @Override
        public void run() {


            LiveModel.getInstance().LiveState(liveId, new Callback<LiveState>() {
                @Override
                public void onResponse(Call<LiveState> call, Response<LiveState> response) {
                    if (ResponseUtils.isSuccess(response, null)) {
                        LiveState data = response.body();
                        Log.e("livestate","------------------"+data.getStatus());

                        if (onLiveChangeListener != null) {
                            onLiveChangeListener.onlinecountperson(data.getCount());//更新在线人数
                        }
                        if(data.getStatus()==0){ //0：等待开播  1：直播中  2：直播结束
                            if (onLiveChangeListener != null)
                            onLiveChangeListener.onPauseLive();

                        }else if(data.getStatus()==1){
                            if (onLiveChangeListener != null)
                            onLiveChangeListener.onPlayLive();
                        }
                        else if(data.getStatus()==2){
                            if (onLiveChangeListener != null)
                            onLiveChangeListener.playfinish();//播放结束
                        }


                    }
                }

                @Override
                public void onFailure(Call<LiveState> call, Throwable t) {

                }
            });
            // The next run is scheduled as soon as the request is issued, not in its callback.
            // Polling therefore keeps a ten-second pace whether requests succeed, fail or are
            // still pending.
            handler.postDelayed(this, 10 * 1000);
        }
    };


    public void start() {
        handler.post(runnable);
    }

    /**
     * release is final: the handler is nulled, so start must not be called after it.
     */
    public void release() {
        handler.removeCallbacks(runnable);
        handler = null;
    }

    public interface OnLiveChangeListener {
        void onPauseLive();

        void onPlayLive();

        void onlinecountperson(long count);

        void playfinish();
    }
}
