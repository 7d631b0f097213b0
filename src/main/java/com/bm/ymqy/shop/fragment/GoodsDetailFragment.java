/*
 * Shows a goods description web page in a WebView, taking the address from the "url" argument.
 * initViews sets up the WebView settings and a WebViewClient first, then loads the page, so the
 * settings also apply to every link followed from it. The fragment has no presenter, and loadData
 * does nothing.
 */
package com.bm.ymqy.shop.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;

public class GoodsDetailFragment extends BaseFragment {
    @BindView(R.id.wb_des)
    WebView mWebview;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods_detail;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // This must come before loadUrl, or the first page would load with default settings and
        // without the custom client.
        initWeb();
        mWebview.loadUrl(getArguments().getString("url"));
    }

    @Override
    protected void loadData() {

    }


    /**
     * Only the fragment this method returns receives the "url" argument that initViews later
     * reads.
     */
    public GoodsDetailFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private void initWeb() {
        mWebview.getSettings().setDefaultTextEncodingName("utf-8");// 设置默认的字符编码
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings ws = mWebview.getSettings();

        // JavaScript is switched on only from API level 17 upward; on older levels it keeps the
        // WebView default.
        if (Build.VERSION.SDK_INT >= 17) {
            ws.setJavaScriptEnabled(true);
        }
        // These three named JavaScript interfaces are removed from the WebView before any page
        // loads.
        mWebview.removeJavascriptInterface("accessibility");//消除风险
        mWebview.removeJavascriptInterface("accessibilityTraversal");
        mWebview.removeJavascriptInterface("searchBoxJavaBridge_");


        ws.setNeedInitialFocus(false);
        ws.setSupportZoom(true);// 允许缩放
        // Together with the next line, this fits wide pages to the screen width; the text below is
        // then reflowed into one column.
        ws.setUseWideViewPort(true);// 调整到适合webView的大小，不进行缩放
        ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setLoadsImagesAutomatically(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebview.setWebViewClient(new MyWebViewClient());
    }
   private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the link here keeps navigation inside this WebView, so
            // its own history builds up with each followed link.
            view.loadUrl(url);//让网页内跳转,后退有效
            return true;
        }

    }
}
