/*
 * Web view that loads every link in place, runs with a fixed set of script, storage, cache and
 * layout settings, and measures its height to fit the whole page. Only the constructor that takes
 * an AttributeSet, used when inflating from XML, installs the link client and applies setting().
 * The single-argument constructor keeps the library defaults.
 */
package com.bradetro.enterprise.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class UIWebView extends WebView {


	public UIWebView(Context context) {
		super(context);
	}

	public UIWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setWebViewClient(client);
		this.getView().setClickable(true);
		setting();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's height spec is replaced with AT_MOST a very large size, so the view takes
		// its full content height instead of scrolling inside itself. Shifting right by 2 keeps
		// the value within the bits MeasureSpec leaves for size, since its top two bits hold the
		// mode.
		int spec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, spec);
	}

	private WebViewClient client = new WebViewClient() {
		/**
		 * 防止加载网页时调起系统浏览器
		 */

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps navigation inside this view instead of
			// handing it to an external browser.
			view.loadUrl(url);
			return true;
		}

		//在页面加载结束时执行
		@Override
		public void onPageFinished(WebView webView, String webUrl) {
			super.onPageFinished(webView,webUrl);
		}

	};

	private void setting() {
		WebSettings settings = this.getSettings();
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// setMixedContentMode exists only from Lollipop on, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		settings.setBlockNetworkImage(false);
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setSaveFormData(false);
		settings.setSavePassword(true);

		settings.setDisplayZoomControls(false);

		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setUseWideViewPort(false);
		settings.setLoadWithOverviewMode(true);
		settings.setAppCacheEnabled(false);
		settings.setDomStorageEnabled(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setMediaPlaybackRequiresUserGesture(false);
		settings.setDefaultTextEncodingName("utf-8");
		// This call runs after the NARROW_COLUMNS one above, so SINGLE_COLUMN is the layout that
		// takes effect.
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Every load goes to the network and skips the cache, which matches app cache being turned
		// off above.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		this.setVerticalScrollBarEnabled(false);
		this.setVerticalScrollbarOverlay(false);
		this.setHorizontalScrollBarEnabled(false);
		this.setHorizontalScrollbarOverlay(false);
	}

}
