/*
 * WebView page base. onCreate sets the content layout inside the title-bar frame, binds views,
 * creates the WebView in code, adds it to the bound LinearLayout and loads getUrl(). The web
 * page's own title fills the head bar only while no title has been set. Back presses walk the
 * WebView history before closing the activity. onDestroy detaches and destroys the view.
 */
package com.syrozo.common.abase.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrozo.common.R;

/**
 * 网页基类: 在 id 为 web 的 LinearLayout 里放一个 WebView 打开 getUrl();
 * 返回键先在网页内后退. 标题栏没有标题时用网页标题.
 */
public abstract class HryBaseAgentActivity extends HryBaseActivity {
    /**
     * Package-private so the ButterKnife binding can assign it; it stays null until
     * ButterKnife.bind runs.
     */
    LinearLayout linearLayout;
    protected WebView mWebView;

    protected abstract String getUrl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Must follow setContentView, because the binding looks up views in the layout just
        // inflated; linearLayout is used right after.
        ButterKnife.bind(this);
        // Built in code rather than declared in the layout, so onDestroy can remove and destroy it
        // explicitly.
        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title the subclass set before the page loaded wins; only an empty head title
                // is replaced by the page's.
                if (TextUtils.isEmpty(((TextView) findViewById(R.id.tv_head_title)).getText())) {
                    setHeadTitle(title);
                }
            }
        });
        linearLayout.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getUrl();
        // A null or empty URL leaves the WebView blank rather than loading anything.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Removed from its parent before destroy(), and the field is nulled so onBackPressed
            // no longer touches it.
            linearLayout.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
