/*
 * Base screen that shows a web page in the SDK's WebView. onCreate inflates the layout, lets the
 * subclass set the title and mHomeUrl in initViews, sets up the view, and then loads mHomeUrl.
 * Every link the page tries to open goes through urlFilter, and the progress bar follows loading.
 * Back steps through the page history before it leaves the screen.
 */
package com.raldania.commander.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.databinding.ActivityWebBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页页面：子类在 initViews 中设置标题和 mHomeUrl，urlFilter 返回 true 的链接由原生页面处理
 */
public abstract class BaseWebActivity extends BaseActivity {

    protected ActivityWebBinding binding;
    protected String mHomeUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_web);
        // initViews must run before loadUrl, because mHomeUrl is read only after it returns.
        initViews();
        initWebView();
        binding.webView.loadUrl(mHomeUrl);
    }

    private void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return urlFilter(url);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar1.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // a lower value.
                binding.progressBar1.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * @return true 表示该链接已由原生页面处理，网页不再加载
     */
    protected abstract boolean urlFilter(String url);

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
