// Stands in for Tencent X5's WebViewClient (com.tencent.smtt.sdk.WebViewClient): the page
// callbacks of the X5 WebView stand-in.
package com.tencent.smtt.sdk;

public class WebViewClient {
    /**
     * True when the app handles the url itself; false lets the WebView load it.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
