/*
 * Shows a web page in a WebView, with the title and URL both taken from the launching intent; the
 * screen has no presenter. The toolbar back button and the system back key both step back through
 * the WebView's history first. The screen closes only when there is no page left to go back to.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;

/**
 * 网页：标题栏显示 extra "title"，下方 WebView 打开 extra "url"
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.wv_web)
    WebView wv_web;

    @Override
    protected BasePresenter getPresenter() {
        // The page loads straight from the URL, so no presenter is created.
        return null;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_web;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitleName(title == null ? "" : title);

        WebSettings settings = wv_web.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays pages out at their declared width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this WebView instead of an outside browser.
        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Without a url extra the WebView stays blank.
        if (url != null) {
            wv_web.loadUrl(url);
        }
    }

    @Override
    public void clickLeft() {
        if (wv_web.canGoBack()) {
            wv_web.goBack();
        } else {
            super.clickLeft();
        }
    }

    @Override
    public void onBackPressed() {
        if (wv_web.canGoBack()) {
            wv_web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
