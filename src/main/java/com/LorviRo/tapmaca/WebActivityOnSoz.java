/*
 * Displays an HTML page bundled in assets inside a WebView with a transparent background, so the
 * layout's own background shows through behind the page.
 */
package com.LorviRo.tapmaca;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the app's foreword, a page shipped in assets.
 */
public class WebActivityOnSoz extends Activity {
	private WebView webView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webcontent);

		webView = (WebView) findViewById(R.id.webView);
		webView.loadUrl("file:///android_asset/onsoz.html");
		webView.setBackgroundColor(Color.TRANSPARENT);
	}
}
