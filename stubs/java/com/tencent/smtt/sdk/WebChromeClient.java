// Stands in for Tencent X5's WebChromeClient (com.tencent.smtt.sdk.WebChromeClient): the progress
// callback of the X5 WebView stand-in.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
