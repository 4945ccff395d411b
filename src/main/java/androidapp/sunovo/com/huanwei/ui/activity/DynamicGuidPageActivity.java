/*
 * Runs a three-page first-launch guide in a ViewPager and plays a different frame animation on
 * pages 1 and 2. onCreate inflates the three page layouts into pages and hands them to
 * MyViewPagerAdapter; instantiateItem wires each page as it is attached: the cover flow on page 0,
 * the glass-light drawable on page 1, and the colored-light drawable and exit button on page 2.
 * onPageSelected only records currentPage, and switchAnimation runs from onPageScrollStateChanged
 * once scrolling settles. It reads the views that instantiateItem stored in static fields. The
 * exit button on the last page opens MainActivity, clears the first-launch setting and finishes.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.widget.imagecoverflow.CoverFlowAdapter;
import androidapp.sunovo.com.huanwei.widget.imagecoverflow.CoverFlowView;

import com.dataeye.sdk.api.tracking.DCAgent;

import java.util.ArrayList;
import java.util.List;

public class DynamicGuidPageActivity extends Activity implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private MyViewPagerAdapter pagerAdapter;

    /**
     * Static fields written by instantiateItem and read by switchAnimation, so they are shared by
     * every instance of this activity.
     */
    static ImageView glassLightView;
    static ImageView playLightView;
    static ImageView jumpMainView;

    public Context context;
    /**
     * Set in onCreate from the default display's metrics, in pixels.
     */
    public static int screenWidth;//屏幕尺寸
    public static int screenHeight;

    AnimationDrawable glassLightAnimation;
    AnimationDrawable playLightAnimation;
    /**
     * Last selected page index, written by onPageSelected and consumed when the pager becomes
     * idle.
     */
    int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guidpage);
        context = this;
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        LayoutInflater inflater = LayoutInflater.from(this);
        View one = inflater.inflate(R.layout.guide_fragment_main_1, null, false);
        View two = inflater.inflate(R.layout.guide_fragment_main_2, null, false);
        View three = inflater.inflate(R.layout.guide_fragment_main_3, null, false);

        pages.add(one);
        pages.add(two);
        pages.add(three);

        viewPager = (ViewPager) findViewById(R.id.container);
        pagerAdapter = new MyViewPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // A limit equal to the page count (3) keeps every page attached on either side once
        // created, so each page's views stay available to switchAnimation.
        viewPager.setOffscreenPageLimit(pages.size());

        // On start both animation fields are still null, so case 0 stops nothing; page 0 has no
        // frame animation of its own.
        switchAnimation(0);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // 0 is ViewPager.SCROLL_STATE_IDLE, so the animation changes once per settled page rather
        // than while a swipe is still in motion.
        if (arg0 == 0) {
            switchAnimation(currentPage);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        currentPage = arg0;
    }

    /**
     * Supplies three fixed bitmaps to the cover flow on page 0, decoded once in the constructor
     * and handed out by position.
     */
    class CoverFlowBitmapAdapter extends CoverFlowAdapter {
        private Bitmap gameBitmap = null;
        private Bitmap videoBitmap = null;
        private Bitmap photoBitmap = null;

        public CoverFlowBitmapAdapter(Context context) {
            gameBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.icon1_youxi_da);
            videoBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.icon1_shipin_da);
            photoBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.icon1_zhaopian_da);
        }

        @Override
        public int getCount2() {
            // Fixed at 3 to match the three decoded bitmaps.
            return 3;
        }

        @Override
        public Bitmap getBitmap(int position) {
            // Position 0 maps to the game bitmap and 1 to the video bitmap; any other value,
            // including negatives, falls through to the photo bitmap.
            if (position == 0) {
                return gameBitmap;
            } else if (position == 1) {
                return videoBitmap;
            } else {
                return photoBitmap;
            }
        }
    }

    private int currentAnimPage = 0;
    /**
     * Main-thread handler used to post animation starts and cover-flow steps; handleMessage adds
     * nothing beyond the default.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    // 根据页面变换，启动不同页面的动画
    private void switchAnimation(int page) {
        try {
            // Page 0 stops both animations, so neither keeps running when the user goes back to
            // the first page.
            switch (page) {
                case 0:
                    if (glassLightAnimation != null) {
                        glassLightAnimation.stop();
                    }
                    if (playLightAnimation != null) {
                        playLightAnimation.stop();
                    }
                    break;

                case 1:
                    // 玻璃幕
                    glassLightAnimation = (AnimationDrawable) glassLightView
                            .getBackground();
                    // The start is posted rather than called inline, so it runs on a later turn of
                    // the main loop; the runnable also stops the other page's animation so only
                    // one plays.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (playLightAnimation != null) {
                                playLightAnimation.stop();
                            }
                            glassLightAnimation.start();
                        }
                    });
                    break;

                case 2:
                    // 彩灯
                    playLightAnimation = (AnimationDrawable) playLightView
                            .getBackground();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (glassLightAnimation != null) {
                                glassLightAnimation.stop();
                            }
                            playLightAnimation.start();
                        }
                    });
                    break;
            }
            currentAnimPage = page;
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Filled by onCreate in page order 0 to 2; the adapter holds this same list.
     */
    List<View> pages = new ArrayList<View>();
    /**
     * Counts the automatic cover-flow steps; it is a field so the posted runnable can change it,
     * and it is never reset, so the steps run once per activity instance.
     */
    int coverFlowTick = 0;

    /**
     * Adapter over prebuilt views: instantiateItem attaches the existing view and returns it as
     * the page key, which is why isViewFromObject compares identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> viewList;

        public MyViewPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Before detaching, this recycles the bitmap behind the page's background. It requires
            // that background to be null or a BitmapDrawable.
            BitmapDrawable bd = (BitmapDrawable) viewList.get(position)
                    .getBackground();
            if (bd != null) {
                Bitmap bm = bd.getBitmap();
                bm.recycle();
            }
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewList.get(position);
            // Index 0 inserts the page at the front of the container's children.
            container.addView(view, 0);
            switch (position) {
                case 0:
                    // Looked up from the activity's content rather than from view; this finds it
                    // because view was just added to the container.
                    final CoverFlowView coverFlowView = (CoverFlowView) findViewById(R.id.coverflow);
                    coverFlowView
                            .setAdapter(new CoverFlowBitmapAdapter(
                                    DynamicGuidPageActivity.this));
                    coverFlowView.setSelection(0);

                    // Trace: at 500 ms it shows item 0 and the tick becomes 1; at 1000 ms item 1
                    // (tick 2); at 1500 ms item 2 (tick 3), and it stops reposting. A later run
                    // with the tick at 3 or more selects nothing.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (coverFlowTick < 3) {
                                coverFlowView.setSelection(coverFlowTick);
                            }
                            coverFlowTick++;
                            if (coverFlowTick < 3) {
                                handler.postDelayed(this, 500);
                            }
                        }
                    }, 500);
                    break;

                case 1:
                    // Stored for switchAnimation case 1, which casts the glass_light background
                    // set here to AnimationDrawable.
                    glassLightView = (ImageView) view
                            .findViewById(R.id.four_coin);
                    glassLightView.setBackgroundResource(R.drawable.glass_light);//幕玻璃效果图
                    view.setBackgroundResource(R.mipmap.allbg);
                    break;
                case 2:
                    playLightView = (ImageView) view.findViewById(R.id.four_coin1);
                    jumpMainView = (ImageView) view.findViewById(R.id.jumpmain);
                    playLightView.setBackgroundResource(R.drawable.play_light);//彩灯效果图
                    // The exit path runs in order: start MainActivity, set firstLaunch to false in
                    // the app settings, then finish so Back does not return to the guide.
                    jumpMainView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(DynamicGuidPageActivity.this,
                                    MainActivity.class);
                            startActivity(intent);
                            MewooApplication.getInstance().getSettings().firstLaunch.set(false);
                            DynamicGuidPageActivity.this.finish();
                        }
                    });

                    view.setBackgroundResource(R.mipmap.allbg);
                    break;

            }
            // The view itself is the page key, matching the identity check in isViewFromObject.
            return viewList.get(position);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Resumes the DataEye tracking session; onPause pauses it.
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {

        super.onPause();
        DCAgent.pause(this);
    }
}
