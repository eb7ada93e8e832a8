/*
 * Shows a page in a WebView under a navigation bar, and copies each page title the WebView reports
 * into that bar.
 */
package com.mimelia.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mimelia.base.widget.NavigationBarView;

import com.weltevia.kuaijianzhi.R;

public class AgreeMentActivity extends BaseActivity {


    public WebView webView;
    public NavigationBarView navBar;

    @Override
    public void handleIntent(Intent intent) {


        if (intent.hasExtra("type")) {
            intent.getIntExtra("type", 1);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initPresenter(Bundle savedInstanceState) {

    }

    /**
     * Views are looked up before setupWebView because its settings are read from webView and its
     * title callback writes to navBar.
     */
    @Override
    public void initView() {
        webView = findViewById(R.id.mWebView);
        navBar = findViewById(R.id.navBankTitle);
        setupWebView();
    }

    public final void setupWebView() {

        WebSettings settings = webView.getSettings();

        // 启用JavaScript
        settings.setJavaScriptEnabled(true);

        // 设置自适应布局
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, overview mode zooms the page out so that its full width
        // fits the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 设置缩放
        settings.setSupportZoom(true);

        // 设置字体大小
        settings.setTextSize(WebSettings.TextSize.SMALLER);

        // setTextSize itself sets the text zoom, with SMALLER mapping to 75 percent, so this later
        // call wins and text renders at 100 percent.
        webView.getSettings().setTextZoom(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // Runs whenever the loaded page reports a title, so the bar follows navigation
                // inside the WebView.
                navBar.setTitle(title);
            }
        });

        // 设置WebView的客户端
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

    }


}
