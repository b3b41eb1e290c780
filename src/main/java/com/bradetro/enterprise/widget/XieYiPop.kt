/*
 * Shows a centered popup that renders HTML content in a WebView under a title, with agree and
 * refuse buttons. XieYiPop.show builds the private view. onCreate configures the WebView, picks a
 * default zoom from screen density, wraps the content in an html/body shell and loads it. Only the
 * agree button calls the listener; both buttons close the popup.
 */
package com.bradetro.enterprise.widget

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.bradetro.enterprise.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

object XieYiPop {
    fun show(context: Context, title: String, content: String, listener: XieYiListener) {
        XPopup.Builder(context)
            .asCustom(XieYiPopupView(context, title, content, listener)).show()
    }

    interface XieYiListener {
        fun agree()
    }

    private class XieYiPopupView(
        context: Context,
        var title: String,
        var content: String,
        var listener: XieYiListener
    ) : CenterPopupView(context) {
        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.tv_title).text = title
            val webView: WebView = findViewById(R.id.webView)
            val webSettings = webView.settings
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
            webSettings.setUseWideViewPort(true)
            webSettings.displayZoomControls = false
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true // 设置可以访问文件
            webSettings.builtInZoomControls = true // 设置支持缩放
            webSettings.setSupportZoom(true)
            webSettings.loadWithOverviewMode = true// 缩放至屏幕的大小

            //根据dpi设置显示的界面
            val dm = DisplayMetrics()
            // Requires the popup's context to be an Activity; any other Context makes this cast
            // throw ClassCastException.
            val w: WindowManager = (context as Activity).windowManager
            w.defaultDisplay.getMetrics(dm)
            val densityDPI = dm.densityDpi
            // Maps standard densities to a zoom: 120 dpi gives CLOSE, 160 gives MEDIUM, and 213,
            // 240 and 320 give FAR; any other value, such as 480, falls back to MEDIUM.
            when (densityDPI) {
                240 ->
                {
                    webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
                }
                160 -> webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
                120 -> webSettings.defaultZoom = WebSettings.ZoomDensity.CLOSE
                320 -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
                213 -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
                else -> webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            }

            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            // content is placed inside the body as markup, so it is expected to be HTML already.
            val html =
                "<html><body>$content</body></html>"
            // Passes the wrapped page through HtmlUtils.getHtmlData before loading it as UTF-8
            // text/html.
            webView.loadData(HtmlUtils.getHtmlData(html), "text/html", "utf-8")
            //同意协议
            findViewById<TextView>(R.id.tv_agree).setOnClickListener {
                // The listener runs before the popup is dismissed; refusing closes the popup
                // without notifying anyone.
                listener.agree()
                dismiss()
            }
            //拒绝协议
            findViewById<TextView>(R.id.tv_refuse).setOnClickListener {
                dismiss()
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_xie_yi
        }

        override fun dismiss() {
            super.dismiss()
        }

    }
}
