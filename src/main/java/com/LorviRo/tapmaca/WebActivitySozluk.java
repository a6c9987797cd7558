/*
 * Renders one dictionary entry from the extras that sozluk sends: the word with its Latin-script
 * form in parentheses, a rule, the meaning, and an optional asset image. The HTML is put together
 * the same way as in WebActivity and loaded into the webcontent layout.
 */
package com.LorviRo.tapmaca;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebActivitySozluk extends Activity {
	private WebView webView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webcontent);

		Bundle extras = getIntent().getExtras();
		
		String Sozcuk = extras.getString("Sozcuk");
		String Latince = extras.getString("Latince");
		String Anlam = extras.getString("Anlam");
		
		// ImageNo comes from the cursor as a string; a value parseInt cannot read stops the screen
		// from opening.
		int ImageNo = Integer.parseInt(extras.getString("ImageNo"));
		webView = (WebView) findViewById(R.id.webView);
		
		
		// Body part
		String HtmlHead = "<html><head></head><body>";
		String HtmlBody;
		String HtmlEnd;
		String StrSozcuk,StrRule, StrAnlam;

		// For example, ImageNo 12 appends pics/12.jpg, while zero or below adds no image.
		if (ImageNo > 0) {
			HtmlEnd = "<img src=\"file:///android_asset/pics/"
					+ String.valueOf(ImageNo)
					+ ".jpg\"  align='middle' alt='' border='1'/></body></html>";

		} else
			HtmlEnd = "</body></html>";

		int font_size = 15;

		String lineHeight = "1.70em";
		
		// The word and its Latin form share one RTL paragraph, in two differently colored spans.
		StrSozcuk = "<br><br><p dir=RTL><span style='font-size: " + font_size
				+ "pt; color: #000000" + "'>" + Sozcuk
				+ "</span><span style='font-size: " + font_size
				+ "pt; color: #F50A2D'>(" + Latince + ")</span></p>";
		// The empty LTR paragraph only carries the separating rule.
		StrRule = "<p dir=LTR></p><hr style='color: #000099'>";
		
		StrAnlam = "<p dir=RTL><span style='font-size: " + font_size
				+ "pt; color: #00000 ; line-height: " + lineHeight + "'>"
				+ Anlam + "</span></p>";
		HtmlBody = StrSozcuk + StrRule + StrAnlam;

		String HtmlString = HtmlHead + HtmlBody + HtmlEnd;

		webView.getSettings().setJavaScriptEnabled(true);
		WebSettings wsettings = webView.getSettings();
		wsettings.setBuiltInZoomControls(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// The asset base URL lets the image path resolve to files bundled with the app.
		webView.loadDataWithBaseURL("file:///android_asset/", HtmlString,
				"text/html", "UTF-8", null);
		webView.setBackgroundColor(Color.TRANSPARENT);

	}

}
