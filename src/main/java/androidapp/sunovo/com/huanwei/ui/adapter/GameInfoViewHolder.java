/*
 * Binds one game row: title, a download-and-size line, subtitle, poster and a ProgressButton whose
 * state depends on whether the game's package is installed and how its version compares. Tapping
 * the row opens the game detail for the GameInfo stored as the row's tag, so bind must run before
 * a click does anything. Button taps go to one GameStatusClickListener made per holder.
 */
package androidapp.sunovo.com.huanwei.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.utils.AppUtils;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;
import androidapp.sunovo.com.huanwei.widget.GameStatusClickListener;
import androidapp.sunovo.com.huanwei.widget.ProgressButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class GameInfoViewHolder extends BaseViewHolder {
    boolean showProgress;
    TextView titleView;
    TextView dataView;
    TextView descView;
    SimpleDraweeView imageView;
    ProgressButton progressButton;
    GameStatusClickListener statusListener;

    /**
     * Reads the game from the clicked view's tag, which bind sets on itemView. With no tag the
     * click does nothing.
     */
    View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override public void onClick(View v) {
            GameInfo gameInfo=(GameInfo)v.getTag();
            if(gameInfo!=null){
                ResponseUtils.openGameDetail(getContext(), gameInfo.getId());
            }
        }
    };
    @Override public void setData(Object o) {
        bind((GameInfo)o);
    }

    public GameInfoViewHolder(ViewGroup parent, boolean showProgress) {
        super(parent, R.layout.item_game_layout);
        this.showProgress=showProgress;
        initViews();
    }

    /**
     * Does the same setup as the ViewGroup constructor, for an item view that is already inflated.
     */
    public GameInfoViewHolder(View itemView, boolean showProgress) {
        super(itemView);
        this.showProgress=showProgress;
        initViews();
    }

    private void initViews(){
        titleView=(TextView)$(R.id.game_title);
        dataView=(TextView)$(R.id.game_data);
        descView=(TextView)$(R.id.game_desc);
        imageView=(SimpleDraweeView)$(R.id.game_img);
        progressButton=(ProgressButton)$(R.id.progress_button);

        statusListener =  new GameStatusClickListener(getContext());

    }

    /**
     * init runs before any getter is read. When showProgress is true the button is made INVISIBLE.
     * When it is false this method leaves the button's visibility as it was.
     */
    public void bind(GameInfo gameInfo){
        gameInfo.init();
        if(showProgress){
            progressButton.setVisibility(View.INVISIBLE);
        }
        progressButton.setTag(gameInfo);
        itemView.setTag(gameInfo);
        itemView.setOnClickListener(itemClickListener);
        progressButton.setOnStatusClickListener(statusListener);
        titleView.setText(gameInfo.getName());
        // The download count is turned into a string and formatted with the size through the
        // game_data string resource.
        dataView.setText(getContext().getResources().getString(R.string.game_data,gameInfo.getAndroidSource().getDownload()+"", gameInfo.getAndroidSource().getSize()));
        descView.setText(gameInfo.getSubtitle());
        // An empty poster URL leaves the previous image in the view.
        if(!TextUtils.isEmpty(gameInfo.getPosters().getPoster_L())){
            imageView.setImageURI(gameInfo.getPosters().getPoster_L());
        }
        // Installed games are offered an update when the installed version is older
        if(AppUtils.hasLaunchIntent(getContext(), gameInfo.getAndroidSource().getPackageName())){
            // For example, an installed version code of 3 against 5 from the server gives UPDATE,
            // while 5 against 5 gives OPEN. Only the OPEN branch skips updateDownloadStatus.
            if(AppUtils.getAppInfo(getContext(),gameInfo.getAndroidSource().getPackageName()).getVersionCode()<gameInfo.getAndroidSource().getVersionCode()){
                progressButton.setStatus(ProgressButton.Status.UPDATE, 0);
                ResponseUtils.updateDownloadStatus(gameInfo,progressButton,getContext());

            }else{
                progressButton.setStatus(ProgressButton.Status.OPEN, 0);
            }

        }else{
            progressButton.setStatus(ProgressButton.Status.DOWNLOAD, 0);
            ResponseUtils.updateDownloadStatus(gameInfo,progressButton,getContext());
        }

    }
}
