/*
 * Shows a machine's information card web page, built by appending the "brcode" intent extra to a
 * fixed base address. Links open inside the same WebView, and the back key walks back through that
 * page history before it closes the screen. onDestroy empties, detaches and destroys the WebView
 * before the activity itself is torn down.
 */
package com.raldania.commander.module.machinedetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityMachineInfoWebBinding;

public class MachineInfoWebActivity extends BaseActivity {

    private static final String HEAD_URL = "https://m.machinery.example/mcard/";

    private String brcode = "";
    private ActivityMachineInfoWebBinding binding;
    private WebSettings mWebSettings;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_info_web);

        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "机械信息卡");

        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing, Java string concatenation later turns the null into the
            // text "null" in the address.
            brcode = intent.getStringExtra("brcode");
        }

        initWebView();
    }

    private void initWebView() {
        mWebSettings = binding.wvInfo.getSettings();
        binding.wvInfo.loadUrl(HEAD_URL + brcode);
        binding.wvInfo.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this WebView and returns true, so no outside browser is
                // opened.
                view.loadUrl(url);
                return true;
            }
        });
        binding.wvInfo.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean tag = true;
        // Back first goes to the previous page while WebView history exists; only on the first
        // page does it fall through to the normal close.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wvInfo.canGoBack()) {
            binding.wvInfo.goBack();
        } else {
            tag = super.onKeyDown(keyCode, event);
        }
        return tag;
    }

    @Override
    protected void onDestroy() {
        if (binding.wvInfo != null) {
            // Blank content and cleared history go in before removeView and destroy, so the view
            // is detached and destroyed only after it stops showing the card.
            binding.wvInfo.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.wvInfo.clearHistory();
            ((ViewGroup) binding.wvInfo.getParent()).removeView(binding.wvInfo);
            binding.wvInfo.destroy();
        }

        // Called last, so the WebView is already released when the base class finishes its own
        // teardown.
        super.onDestroy();
    }
}
