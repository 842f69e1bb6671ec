/*
 * Asks the first question on yangxu.html and sends the gender plus that answer, under key "a", to
 * YinXuActivity. Only the gender is read from the extras. The page's clickOnAndroid call on the
 * "yangxu" object stores the answer and posts the screen change to the handler.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class YangXuActivity extends Activity {
	private static String TAG="JALTATOR";
    private Handler handler=new Handler();
	private String gender;
	private String answerA;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.yangxu);

        Intent intent=this.getIntent();
        Bundle bundle=intent.getExtras();
        // Needs extras carrying "gender" from StartTestActivity; if the key is absent, null is
        // passed on.
        gender=bundle.getString("gender");
        
        WebView webView=(WebView)findViewById(R.id.webView);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
       	   public void clickOnAndroid(final  String msg) {
       		   answerA=msg;
       		   Log.d(TAG, "gender:"+gender+"---a:"+answerA);
       		   // WebView calls bridge methods off the UI thread, so starting the activity is
       		   // posted to the handler created on the main thread.
       		   handler.post(new Runnable() {
       		      @Override
       		      public void run() {
		       		  Intent intent=new Intent();
		   		      intent.setClass(YangXuActivity.this, YinXuActivity.class);
		   		      Bundle bundle=new Bundle();
		   		      bundle.putString("gender",gender);
		   		      bundle.putString("a",answerA);
		   		      intent.putExtras(bundle);
		   		      startActivity(intent);
		   		      finish();
       		      }
       		   });   
       	    }
         }, "yangxu");   
        
        webView.loadUrl("file:///android_asset/yangxu.html");
    }
    
}
