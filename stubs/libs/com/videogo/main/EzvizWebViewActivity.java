/*
 * Stand-in for the EZVIZ camera SDK (EzvizWebViewActivity, its account login page), written for
 * this project from its callers; not the vendor's code. It shows a WebView with a local page
 * (nothing is loaded from any address) and finishes on back.
 */
package com.videogo.main;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;

import com.bm.ymqy.R;

public class EzvizWebViewActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ezviz_stub_login_title);
        webView = new WebView(this);
        setContentView(webView);
        String page = "<html><body><h3>" + Html.escapeHtml(getString(R.string.ezviz_stub_login_title))
                + "</h3><p>" + Html.escapeHtml(getString(R.string.ezviz_stub_login_text))
                + "</p></body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
