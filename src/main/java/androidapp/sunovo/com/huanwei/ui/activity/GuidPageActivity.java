/*
 * Shows the first-run guide as an auto-cycling slider of three full-image pages. The user leaves
 * either by tapping the begin button or by letting the slider cycle back to its first page. Both
 * paths go through goToMain, which opens MainActivity, sets the firstLaunch setting to false and
 * closes this screen. The slider's auto cycle is stopped in onDestroy.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.app.MewooApplication;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.dataeye.sdk.api.tracking.DCAgent;

import java.util.HashMap;

public class GuidPageActivity extends ActionBarActivity implements View.OnClickListener, BaseSliderView.OnSliderClickListener
        , ViewPagerEx.OnPageChangeListener {
    private SliderLayout slider;
    private ImageView beginButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);
        slider = (SliderLayout)findViewById(R.id.slider);
        beginButton = (ImageView)findViewById(R.id.begin_button);
        // The keys only tell the three image resources apart; they are never shown.
        HashMap<String,Integer> file_maps = new HashMap<String, Integer>();

        file_maps.put("1", R.mipmap.guid_page1);
        file_maps.put("2", R.mipmap.guid_page2);
        file_maps.put("3", R.mipmap.guid_page3);

        for(String name : file_maps.keySet()){
            // Each page scales its image to fit and reports taps to onSliderClick, which ignores
            // them.
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            slider.addSlider(textSliderView);
        }
        slider.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        slider.setCustomAnimation(new DescriptionAnimation());
        // Each page stays for 2000 ms before the slider advances.
        slider.setDuration(2000);
        slider.addOnPageChangeListener(this);
        beginButton.setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        // Stops the slider's timer before the activity is torn down, so it does not keep advancing
        // pages.
        slider.stopAutoCycle();
        super.onDestroy();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // 轮播回到第一页时进入主页
        if(position == 0) {
            goToMain();
        }
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        goToMain();
    }

    /**
     * Clearing firstLaunch here, on every exit path, marks the guide as seen; finish removes it
     * from the back stack.
     */
    public void goToMain(){
        startActivity(new Intent(this, MainActivity.class));
        MewooApplication.getInstance().getSettings().firstLaunch.set(false);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }


}
