/*
 * Shows the result text and loads a bundled HTML page, taking both from the extras of the intent
 * that started it.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Last screen: shows ChartActivity's result text ("analyze_result") and the advice page that it
 * picked ("analyze_html", one of a.html to i.html).
 */
public class ShowResultActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.result);

        Bundle bundle = this.getIntent().getExtras();
        TextView result = (TextView)findViewById(R.id.result);
        result.setText(bundle.getString("analyze_result"));

        WebView webView = (WebView)findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + bundle.getString("analyze_html"));
    }
}
