/*
 * Builds a WebView in code as the whole content, titles the screen from the banner, and loads the
 * banner's destination with JavaScript on.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.DisBanner;

import com.jude.beam.expansion.NavigationBarActivity;

/**
 * An html banner (extra "html", a DisBanner whose destination is the page's URL) under its title.
 */
public class VoteActivity extends NavigationBarActivity {

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        // The "html" extra must be present; without it banner is null and the next line throws.
        DisBanner banner = (DisBanner) getIntent().getSerializableExtra("html");
        setTitle(banner.getTitle());
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(banner.getDestination());
        return webView;
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
    }

    @Override
    protected void onLeftCLick() {
        finish();
    }
}
