/*
 * Loads non-empty HTML into the WebView as UTF-8 text/html with no base URL; null or empty input
 * is ignored.
 */
package com.braravo.lib_common.binding.bindingadapter.webview;

import android.text.TextUtils;
import android.webkit.WebView;

public class ViewAdapter {
    public static void loadHtml(WebView webView, String html) {
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
