/*
 * Builds one HTML page from the question, answer and dictionary strings that rasgele and second
 * put into the intent, and shows it in a WebView. Each Arabic-script text goes in a right-to-left
 * paragraph, and each Latin-script text goes in a left-to-right paragraph followed by a rule. The
 * page ends with an optional image taken from the app's assets.
 */
package com.LorviRo.tapmaca;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebActivity extends Activity {
	private WebView webView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webcontent);
		
		// The extras must be present; both callers always supply all of these keys.
		Bundle extras = getIntent().getExtras();
		String sorquAr = extras.getString("sorquAr");
		String sorquLa = extras.getString("sorquLa");
		String cavabAr = extras.getString("cavabAr");
		String cavabLa = extras.getString("cavabLa");
		// The leading space is concatenated before the value, so a missing extra renders as "
		// null".
		String sozluk = " ";
		sozluk += extras.getString("sozluk");
		// ImageNo arrives as a string; a null or non-numeric value makes parseInt throw, and the
		// screen then fails to open.
		int ImageNo = Integer.parseInt(extras.getString("ImageNo"));
		webView = (WebView) findViewById(R.id.webView);
		
		// Body part
		String HtmlHead = "<html><head></head><body>";
		String HtmlBody;
		String HtmlEnd;
		String StrSorquAr, StrSorquLa, StrCavabAr, StrCavabLa, StrSozluk;

		// A positive number picks an asset image; for example, 7 gives pics/7.jpg. Zero or a
		// negative number closes the page with no image.
		if (ImageNo > 0) {
			HtmlEnd = "<img src=\"file:///android_asset/pics/" + String.valueOf(ImageNo)
					+ ".jpg\"  align='middle' alt='' border='1'/></body></html>";

		} else
			HtmlEnd = "</body></html>";

		String color3 = "#000000";
		String color4 = "#00000";

		int font_size = 15;

		String lineHeight = "1.70em";

		// sorquAr Right to Left String
		StrSorquAr = "<br><br><p dir=RTL><span style='font-size: "
				+ font_size + "pt; color: " + color3 + " ; line-height: "
				+ lineHeight + "'>" + sorquAr + "</span></p>";
		// sorquLa Left to Right String
		StrSorquLa = "<p dir=LTR><span style='font-size: " + font_size
				+ "pt; color: #F50A2D ; line-height: " + lineHeight + "';>"
				+ sorquLa + "</span></p><hr style='color: #000099'>";

		// cavabAr Right to Left String
		StrCavabAr = "<p dir=RTL><span style='font-size: "
				+ font_size + "pt; color: " + color4 + " ; line-height: "
				+ lineHeight + "'>" + cavabAr + "</span></p>";
		// cavabLa Left to Right String
		StrCavabLa = "<p dir=LTR><span style='font-size: " + font_size
				+ "pt; color: #F50A2D ; line-height: " + lineHeight + "'>"
				+ cavabLa + "</span></p><hr style='color: #000099'>";

		// sozluk Right to Left String

		StrSozluk = "<p dir=RTL><span style='font-size: 13pt; color: #00000; line-height: "
				+ lineHeight + "'>" + sozluk + "</span></p>";

		// The body order is question, then answer, then dictionary text.
		HtmlBody = StrSorquAr + StrSorquLa + StrCavabAr + StrCavabLa + StrSozluk;

		// Generate html string
		String HtmlString = HtmlHead + HtmlBody + HtmlEnd;

		webView.getSettings().setJavaScriptEnabled(true);
		WebSettings wsettings = webView.getSettings();
		wsettings.setBuiltInZoomControls(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// The asset base URL lets the image path and any other relative references resolve against
		// the app's assets.
		webView.loadDataWithBaseURL("file:///android_asset/", HtmlString,
				"text/html", "UTF-8", null);
		// The transparent background lets the layout behind the WebView show through the page.
		webView.setBackgroundColor(Color.TRANSPARENT);

	}
}
