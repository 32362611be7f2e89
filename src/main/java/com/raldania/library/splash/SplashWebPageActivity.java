/*
 * Opens a page in an in-app WebView under a title bar. startActivity puts the URL and title into
 * intent extras that onCreate reads back. Back steps through the WebView history before closing
 * the activity, and onDestroy releases the WebView.
 */
package com.raldania.library.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.raldania.R;
import com.raldania.library.base.XActivity;

/**
 * 在应用内打开闪屏广告的网页
 */
public class SplashWebPageActivity extends XActivity {

    /**
     * Extra keys shared by startActivity and onCreate; both sides must use the same pair.
     */
    private static final String EXTRA_URL = "splash_web_url";
    private static final String EXTRA_TITLE = "splash_web_title";

    private WebView webView;

    public static void startActivity(Activity act, String url, String title) {
        Intent intent = new Intent(act, SplashWebPageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity_splash_web);
        ((TextView) findViewById(R.id.library_web_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.library_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView = (WebView) findViewById(R.id.library_web_view);
        // Lets pages that need script or DOM storage work inside the view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页内链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Goes back in page history while there is any, and only then closes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Released before super.onDestroy so the WebView's resources go with the activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}
