/*
 * Shows the registration rules text from a string resource inside a navigation-bar screen. One
 * fixed character range of that text is made into a tappable link. The left icon closes the
 * screen, and analytics is paused and resumed with the activity.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.expansion.NavigationBarActivity;

public class RegisterRule extends NavigationBarActivity{

    private TextView ruleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rule);

        ruleTextView = (TextView) findViewById(R.id.myTextView);


        SpannableString spannableString = new SpannableString(this.getResources().getString(R.string.register_ruler_detail));//注意中文英文字符串都算一个字符
        // The offsets are character indexes with an exclusive end, so 19 characters (463 to 481)
        // are linked. Any translation of the string shorter than 482 characters makes setSpan
        // throw IndexOutOfBoundsException.
        spannableString.setSpan(new URLSpan("http://www.sample-portal.example"),
                463, 482, //规则文本中链接文字的位置
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ruleTextView.setText(spannableString);
        // Without this movement method the span is drawn but taps on it do nothing.
        ruleTextView.setMovementMethod(LinkMovementMethod.getInstance());//显示超链接


    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.register_ruler);

    }

    /**
     * Closing the activity is the only action of the back icon.
     */
    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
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
