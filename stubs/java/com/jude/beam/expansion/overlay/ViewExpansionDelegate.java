// Replacement of Beam's ViewExpansionDelegate for this project: progress and error pages laid
// over an activity's content; a tap on the error page calls its retry listener.
package com.jude.beam.expansion.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ViewExpansionDelegate {
    public interface OnRetryListener {
        void onRetry();
    }

    private final Activity activity;
    private FrameLayout progressPage, errorPage;

    public ViewExpansionDelegate(Activity activity) {
        this.activity = activity;
    }

    private FrameLayout overlay(View child) {
        FrameLayout page = new FrameLayout(activity);
        page.setBackgroundColor(Color.WHITE);
        page.setClickable(true);
        page.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        activity.addContentView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    private static void remove(View page) {
        if (page != null && page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
    }

    public void showProgressPage() {
        dismissProgressPage();
        progressPage = overlay(new ProgressBar(activity));
    }

    public void dismissProgressPage() {
        remove(progressPage);
        progressPage = null;
    }

    public void showErrorPage(final OnRetryListener listener) {
        dismissErrorPage();
        TextView text = new TextView(activity);
        text.setText("加载失败，点击重试");
        errorPage = overlay(text);
        errorPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRetry();
            }
        });
    }

    public void dismissErrorPage() {
        remove(errorPage);
        errorPage = null;
    }
}
