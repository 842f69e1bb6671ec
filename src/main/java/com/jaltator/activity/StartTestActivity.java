/*
 * Shows first.html in a WebView. When its JavaScript calls clickOnAndroid on the object exposed as
 * "first", the passed string is taken as the gender and YangXuActivity is opened with it. The
 * navigation is posted to the handler so it runs on the UI thread, and then this screen finishes.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class StartTestActivity extends Activity {
	private static String TAG = "JALTATOR";
    /**
     * Built on the main thread during construction, so posting to it moves work off the WebView
     * bridge thread.
     */
    private Handler handler=new Handler();
	private String gender;
	RadioGroup radiogroup;
    RadioButton radio1, radio2, radio3,radio4,radio5;
    Button startTest;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        WebView webView=(WebView)findViewById(R.id.webView);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
       	   public void clickOnAndroid(final  String msg) {
       		   // Written on the bridge thread and read later by the posted runnable. A null or
       		   // empty message is forwarded as it is.
       		   gender=msg;
       		   Log.d(TAG, "gender:"+gender);
       		   handler.post(new Runnable() {
       		      @Override
       		      public void run() {
	       		   Intent intent=new Intent();
	   		       intent.setClass(StartTestActivity.this, YangXuActivity.class);
	   		       Bundle bundle=new Bundle();
	   		       bundle.putString("gender",gender);
	   		       intent.putExtras(bundle);
	   		       startActivity(intent);
	   		       finish();
       		      }
       		   });   
       	    }
         }, "first");   
        
        webView.loadUrl("file:///android_asset/first.html");
    }
}
