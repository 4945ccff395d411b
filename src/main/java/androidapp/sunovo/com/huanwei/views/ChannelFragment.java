/*
 * Shows a two-column grid of eight channel tiles, each a square image with a label, and switches
 * the main activity's content to a channel's resource fragment when a tile is tapped. onCreateView
 * fills the item list, measures the screen width for tile height, installs the grid adapter and
 * opens the "config" preferences. The adapter writes the chosen channel index into those
 * preferences. onResume configures the shared toolbar through an event bus post, shows the header
 * and tab bars, and starts analytics for a page that onPause ends.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

// 频道fragment
public class ChannelFragment extends BaseFragment {
    public static final int fragmentPosition = 3;
    @Bind(R.id.channel_recyclerView) RecyclerView recyclerView;
    private List<Integer> mDatas = new ArrayList<Integer>();//用来控制recycleview中item数目
    public boolean isDisplay = false;
    /**
     * Opened in onCreateView; the adapter reads it when binding items.
     */
    private SharedPreferences sp;
    /**
     * Shared by every tile and replaced with a fresh editor on each bind, so click listeners
     * commit through whichever editor was created last.
     */
    private SharedPreferences.Editor editor;
    /**
     * Pixel width of the display, captured in onCreateView and used to size tiles.
     */
    private int screenWidth;

    public boolean getIsDisplay(){
        return  isDisplay;
    }
    public void setIsDisplay(boolean isDisplay){
        this.isDisplay = isDisplay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_channel, null);
        ButterKnife.bind(v);
        // The field is set by a direct lookup here, so it is non-null before the layout manager
        // and adapter below are attached.
        recyclerView= (RecyclerView) v.findViewById(R.id.channel_recyclerView);

        // Must run before the adapter is set, since getItemCount reads mDatas.
        initData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;


        // Two columns; with tile height (screenWidth - 2)/2, a tile is about as tall as a column
        // is wide.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));


        recyclerView.setAdapter(new HomeAdapter());


        //实现初始item出现和消失的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Set after the adapter is attached but before this method returns; items are bound in a
        // later layout pass, so onBindViewHolder finds sp ready.
        sp=getActivity().getSharedPreferences("config",Context.MODE_PRIVATE);

        return v;
    }


    /**
     * Clears first, so a repeated onCreateView still yields exactly eight items with values 0
     * through 7, each value equal to its position.
     */
    private void initData() {
        mDatas.clear();
        for(int i = 0; i < 8; i ++)
        {
            mDatas.add(i);
        }
    }


    /**
     * Each item gets its tile image and label from its value and its tap handler from its
     * position; the two agree because value i sits at position i.
     */
    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HightLightViewHolder>

        {

            @Override
            public HightLightViewHolder onCreateViewHolder(ViewGroup parent, int viewType)

                {
                    // Inflated with the parent but not attached, so getLayoutParams returns the
                    // parent's params and the height can be set.
                    View holder = LayoutInflater.from(getActivity()).inflate(
                            R.layout.channel_item, parent,
                            false);
                    ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
                    // Example: a 1080-pixel-wide screen gives (1080 - 2) / 2 = 539 pixels.
                    layoutParams.height = (screenWidth - 2)/2;
                    holder.setLayoutParams(layoutParams);
                    HightLightViewHolder viewHolder = new HightLightViewHolder(holder);

                    return viewHolder;

                }

            @Override
            public void onBindViewHolder(final HightLightViewHolder holder, final int position)

                {

                // A new editor per bind, stored in the fragment field; the click handler below
                // commits through it.
                editor=sp.edit();

                // Value % 8 selects one of eight image and label pairs, and only one of these
                // branches matches for any value.
                if(mDatas.get(position)%8==0) {Picasso.with(getContext()).load(R.drawable.a_choice).into(holder.iv);holder.tv.setText("精选");}
                if(mDatas.get(position)%8==1) {Picasso.with(getContext()).load(R.drawable.b_native).into(holder.iv);holder.tv.setText("电影");}
                if(mDatas.get(position)%8==2) {Picasso.with(getContext()).load(R.drawable.d_magic).into(holder.iv);holder.tv.setText("全景漫游");}
                if(mDatas.get(position)%8==3) {Picasso.with(getContext()).load(R.drawable.e_oldtime).into(holder.iv);holder.tv.setText("全景视频");}
                if(mDatas.get(position)%8==4) {Picasso.with(getContext()).load(R.drawable.f_commic).into(holder.iv);holder.tv.setText("动漫");}
                if(mDatas.get(position)%8==5) {Picasso.with(getContext()).load(R.drawable.h_game).into(holder.iv);holder.tv.setText("游戏");}
                if(mDatas.get(position)%8==6) {Picasso.with(getContext()).load(R.drawable.g_variety).into(holder.iv);holder.tv.setText("综艺");}
                if(mDatas.get(position)%8==7) {Picasso.with(getContext()).load(R.drawable.c_hot).into(holder.iv);holder.tv.setText("敬请期待");}

                // The listener captures position at bind time. Positions 0 to 6 switch the main
                // activity's content to a new resource fragment and commit the index under
                // "channel". Position 7 has no case, so tapping it does nothing; nothing happens
                // either when the main activity is unavailable.
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (position) {
                            case 0:
                                if (StaticInstance.getMainActivity() != null) {
                                    StaticInstance.getMainActivity().changeFragmentContent(new ResourceFirstFragment());
                                    editor.putInt("channel",0);
                                    editor.commit();
                                }

                                break;
                            case 1:
                                if (StaticInstance.getMainActivity() != null) {
                                    StaticInstance.getMainActivity().changeFragmentContent(new ResourceFilmFragment());
                                    editor.putInt("channel", 1);
                                    editor.commit();
                                }
                                break;
                            case 2:
                                if (StaticInstance.getMainActivity() != null) {
                                    StaticInstance.getMainActivity().changeFragmentContent(new ResourceTravelFragment());
                                    editor.putInt("channel", 2);
                                    editor.commit();
                                }
                                break;
                            case 3:
                                if (StaticInstance.getMainActivity() != null) {
                                    StaticInstance.getMainActivity().changeFragmentContent(new Resource360Fragment());
                                    editor.putInt("channel", 3);
                                    editor.commit();
                                }
                                break;
                            case 4:
                                if (StaticInstance.getMainActivity() != null) {
                                    StaticInstance.getMainActivity().changeFragmentContent(new ResourceCartoonFragment());
                                    editor.putInt("channel", 4);
                                    editor.commit();
                                }
                                break;
                            case 5:
                                if (StaticInstance.getMainActivity() != null) {
                                    StaticInstance.getMainActivity().changeFragmentContent(new ResourceGameFragment());
                                    editor.putInt("channel", 5);
                                    editor.commit();
                                }
                                break;
                            case 6:
                                if (StaticInstance.getMainActivity() != null) {
                                    StaticInstance.getMainActivity().changeFragmentContent(new ResourceVarietyFragment());
                                    editor.putInt("channel", 6);
                                    editor.commit();
                                }
                                break;
                        }
                    }
                });
            }



            @Override
            public int getItemCount()

            {
                // Eight after initData.
                return mDatas.size();
            }

            /**
             * Caches the tile's image and label views so binding does not search the item view
             * each time.
             */
            class HightLightViewHolder extends RecyclerView.ViewHolder

            {

                ImageView iv;
                TextView tv;

                public HightLightViewHolder(View view)

                {
                    super(view);
                    iv = (ImageView) view.findViewById(R.id.channel_item_bg);
                    tv = (TextView) view.findViewById(R.id.channel_item_txt);
                }

            }

        }
    @Override
    public  void  onResume()
    {
        // Menu mode 1 with no back navigation is posted under the "toolbar_setter" tag for the
        // subscriber that configures the toolbar.
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.menuMode = 1;
        headerSettingModel.canGoback = false;
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        setCanShowHeaderBar(true);
        // Passing false keeps the tab bar visible on this screen.
        StaticInstance.getMainActivity().SetHideTabBar(false);
        super.onResume();
        // The page timing started here is closed by onPageEnd in onPause under the same
        // "MainScreen" name.
        MobclickAgent.onPageStart( "MainScreen");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd( "MainScreen");
    }
}
