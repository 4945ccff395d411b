/*
 * Shows the launch screen, with a three-page guide the first time the app is used. A "firstlog"
 * flag of 1 in the "config" preferences hides the pager and dots and opens MainActivity after two
 * seconds. Otherwise the cover image is hidden after two seconds to reveal the guide pages, which
 * have indicator dots. The start button shows only on the last page; it saves the flag and goes
 * home. onCreate also starts HeartUtil and sets up analytics with the install channel.
 */
package androidapp.sunovo.com.huanwei;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.tools.ChannelUtil;
import androidapp.sunovo.com.huanwei.util.HeartUtil;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 *
 */
public class GuidPageActivity extends Activity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {


    @Bind(R.id.guidpage_vp)
    ViewPager guidpagevp;
    @Bind(R.id.guidpage_start)
    TextView guidpagestart;
    @Bind(R.id.guidpage_point_ll)
    LinearLayout guidpage_point_ll;
    @Bind(R.id.guid_imageview)
    ImageView guid_imageview;

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * The same list object is handed to the adapter, which reads it directly, so pages added in
     * initData are the pages the pager shows.
     */
    private List<View> views;
    /**
     * Filled from the children of guidpage_point_ll but sized by the number of images, so the dot
     * row must not have more children than there are images.
     */
    private ImageView[] points;
    private int[] guidimgs = new int[]{R.mipmap.guid_page_one, R.mipmap.guid_page_two, R.mipmap.guid_page_three};
    //记录当前位置。
    private int currentposition;
    private SharedPreferences sp;
    /**
     * Used only to delay runnables; handleMessage adds nothing to the default.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidpage);
        ButterKnife.bind(this);
        guid_imageview.setVisibility(View.VISIBLE);
        sp = getSharedPreferences("config", MODE_PRIVATE);
        // The flag defaults to 0 (first launch) and is set to 1 only by the start button in
        // onClick.
        int m = sp.getInt("firstlog", 0);
        if (m == 1) {// 不是第一次登录，直接进入主页
            guidpagevp.setVisibility(View.GONE);
            guidpage_point_ll.setVisibility(View.GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enterHome();
                }
            }, 2000);
        } else {// 是第一次登录，显示引导页
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    guid_imageview.setVisibility(View.GONE);
                }
            }, 2000);
        }
        // The adapter starts with an empty list; initData fills it before setAdapter, so the pager
        // sees three pages when it is attached.
        views = new ArrayList<View>();
        viewPagerAdapter = new ViewPagerAdapter(views);
        initData();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sizes the pager to the full display in pixels, using FrameLayout parameters for its
        // parent.
        guidpagevp.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, dm.heightPixels));
        guidpagestart.setOnClickListener(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        HeartUtil.instance.startHeart();
        // 友盟渠道接口
        String channel = ChannelUtil.getChannel(this);
        // The analytics app key comes from AnalyticsConfig, and the channel comes from
        // ChannelUtil.
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, AnalyticsConfig.getAppkey(this), channel));
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // A single LayoutParams object is shared by all three page images.
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i : guidimgs) {
            ImageView imageview = new ImageView(this);
            imageview.setImageResource(i);
            imageview.setLayoutParams(mParams);
            views.add(imageview);
        }
        initPoint();
        guidpagevp.setAdapter(viewPagerAdapter);
        guidpagevp.setOnPageChangeListener(this);
    }

    /**
     * 初始化指示点
     */
    public void initPoint() {
        points = new ImageView[guidimgs.length];
        for (int i = 0; i < guidpage_point_ll.getChildCount(); i++) {
            points[i] = (ImageView) guidpage_point_ll.getChildAt(i);
            points[i].setImageResource(R.drawable.point_normal);
            points[i].setOnClickListener(this);
            // The dot's index is stored as its tag, and onClick's default branch reads it back to
            // jump to that page.
            points[i].setTag(i);
        }
        currentposition = 0;
        // Starts with the first dot highlighted to match the pager's first page.
        points[currentposition].setImageResource(R.drawable.point_press);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guidpage_start:
                SharedPreferences.Editor edit = sp.edit();
                edit.putInt("firstlog", 1);
                edit.commit();
                enterHome();
                break;
            default:
                // Every view that reaches this branch must carry an Integer tag; only the dots,
                // which get one in initPoint, share this listener with the start button.
                int pos = (Integer) v.getTag();
                guidpagevp.setCurrentItem(pos);
                break;
        }
    }

    /*ViewPager接口*/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int numOne = position;
        //调用切换点的方法
        setCurrentPosition(numOne);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 加载控制点
     *
     * @param position 接受导航的位置。
     */
    public void setCurrentPosition(int position) {
        // Resets every dot before highlighting the selected one, so only one dot is lit at a time.
        // Index 2 is the third and last image: swiping to it shows the start button, and going
        // back to index 1 hides it again.
        for (int i = 0; i < guidpage_point_ll.getChildCount(); i++) {
            points[i] = (ImageView) guidpage_point_ll.getChildAt(i);
            points[i].setImageResource(R.drawable.point_normal);
        }
        points[position].setImageResource(R.drawable.point_press);
        if (position == 2) {
            guidpagestart.setVisibility(View.VISIBLE);
        } else {
            guidpagestart.setVisibility(View.GONE);
        }
    }

    public void enterHome() {
        // 进入登录的主页面
        Intent intent = new Intent(this, MainActivity.class);
        // Finishing after the start means Back from MainActivity does not return to this screen.
        startActivity(intent);
        finish();
    }

    /**
     * Pages are built ahead of time rather than on demand: instantiateItem adds the stored view
     * and uses the view itself as the page key, isViewFromObject compares by identity, and
     * destroyItem removes that same view.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;
        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        //返回view数量
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }

}
