/*
 * Supplies pages of games to a looping RollPagerView carousel. addAll appends GameInfo items and
 * refreshes the pager. getView inflates a new carousel_item page for each request and maps the
 * looping position onto the list with a modulo. One shared click listener reads the GameInfo
 * stored in the image's tag and opens that game through ResponseUtils.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.GameInfo;
import androidapp.sunovo.com.huanwei.utils.ResponseUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.beam.rollviewpager.RollPagerView;
import com.jude.beam.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameBannersAdapter extends LoopPagerAdapter {
    private Context context;
    private List<GameInfo> list = new ArrayList<>();

    public GameBannersAdapter(RollPagerView viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    public void addAll(List<GameInfo> banners) {
        list.addAll(banners);
        notifyDataSetChanged();
    }

    /**
     * One listener serves every page: it depends on getView storing each page's GameInfo as the
     * image's tag, and it does nothing when the tag is null.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GameInfo gameInfo = (GameInfo) v.getTag();
            if (gameInfo != null) {
                ResponseUtils.openGame(context, gameInfo.getId());
            }
        }
    };

    @Override
    public View getView(ViewGroup container, int position) {

        // The pager's position can run past the list size, so it wraps with a modulo; for example,
        // with 5 games, position 7 maps to index 2.
        GameInfo gameInfo = list.get(position % getRealCount());

        View view = View.inflate(context, R.layout.carousel_item, null);
        SimpleDraweeView imageView = (SimpleDraweeView) view
                .findViewById(R.id.carousel_image);
        TextView textRecommend = (TextView) view.findViewById(R.id.carousel_text);
        TextView textRight = (TextView) view.findViewById(R.id.time_or_personcount);
        // INVISIBLE hides the right-hand label but keeps its space in the layout.
        textRight.setVisibility(View.INVISIBLE);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A fixed query suffix is appended only when the poster URL has no "?" yet; a URL that
        // already has a query string is used as it is. An empty or null poster leaves the image
        // unset.
        String poster = gameInfo.getPosters().getPoster_P();
        if(!TextUtils.isEmpty(poster)){
            if (poster.indexOf("?") == -1){
                poster += "?imageView2/0/w/450";
            }
            imageView.setImageURI(poster);
        }
        imageView.setTag(gameInfo);
        imageView.setOnClickListener(onClickListener);
        textRecommend.setText(gameInfo.getName());
        return view;
    }

    @Override
    public int getRealCount() {
        return list.size();
    }
}
