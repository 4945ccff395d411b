// Replacement of Beam's NavigationBarActivity for this project: a navigation bar (left button,
// title, right button) above a content area filled by onCreateView(Bundle) or setContentView;
// onCreate then calls initView() and initData(); the bar's buttons call onLeftCLick/onRightClick.
package com.jude.beam.expansion;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.beam.bijection.Presenter;

public class NavigationBarActivity<P extends Presenter> extends BeamBaseActivity<P> implements View.OnClickListener {
    private TextView leftView, titleView, rightView;
    private FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        RelativeLayout bar = new RelativeLayout(this);
        int pad = dp(12);
        leftView = barText(RelativeLayout.ALIGN_PARENT_LEFT, pad);
        titleView = barText(RelativeLayout.CENTER_IN_PARENT, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightView = barText(RelativeLayout.ALIGN_PARENT_RIGHT, pad);
        bar.addView(leftView);
        bar.addView(titleView);
        bar.addView(rightView);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        titleView.setText(getTitle());
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        FrameLayout frame = new FrameLayout(this);
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
        content = frame;
        View view = onCreateView(savedInstanceState);
        if (view != null) setContentView(view);
        initView();
        initData();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView barText(int rule, int pad) {
        TextView text = new TextView(this);
        text.setTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setGravity(Gravity.CENTER);
        text.setPadding(pad, 0, pad, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        text.setLayoutParams(params);
        return text;
    }

    /** Returns the content shown under the navigation bar; null leaves it empty. */
    protected View onCreateView(Bundle savedInstanceState) {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void setContentView(int layoutResID) {
        if (content == null) super.setContentView(layoutResID);
        else setContentView(getLayoutInflater().inflate(layoutResID, content, false));
    }

    @Override
    public void setContentView(View view) {
        if (content == null) {
            super.setContentView(view);
            return;
        }
        content.removeAllViews();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        content.addView(view, params instanceof FrameLayout.LayoutParams ? params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) titleView.setText(title);
    }

    public void setLeftDrawable(int res) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setLeftTitle(int res) {
        leftView.setText(res);
    }

    public void setRightTitle(int res) {
        rightView.setText(res);
    }

    /** true hides the left button. */
    public void hideLeftView(boolean hide) {
        leftView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /** true hides the right button. */
    public void hideRightView(boolean hide) {
        rightView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    protected void onLeftCLick() {
    }

    protected void onRightClick() {
    }

    @Override
    public void onClick(View v) {
        if (v == leftView) onLeftCLick();
        else if (v == rightView) onRightClick();
    }
}
