// Stand-in for the X5/TBS SDK (its web core is a device component): callbacks of a WebView's page loading.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
