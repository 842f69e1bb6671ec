/*
 * Records the second answer, "b", from yinxu.html and forwards it to QiXuActivity with the gender
 * and answer "a". onCreate copies the received extras into fields and exposes a bridge object
 * named "yinxu". When the page calls clickOnAndroid, the answer is stored and a runnable posted to
 * the handler starts the next screen and finishes this one.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class YinXuActivity extends Activity {
	private static String TAG = "JALTATOR";
	
	 private Handler handler=new Handler();
	private String gender;
	private String answerA;
	private String answerB;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.yangxu);
        
        Intent intent=this.getIntent();
        Bundle bundle=intent.getExtras();
        gender=bundle.getString("gender");
        answerA=bundle.getString("a");

        WebView webView=(WebView)findViewById(R.id.webView);
        // JavaScript must be enabled for the page to reach the bridge object added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setHorizontalScrollBarEnabled(false);
        webView.addJavascriptInterface(new Object() {
	       	   public void clickOnAndroid(final  String msg) {
	       		answerB=msg;
	       		   Log.d(TAG, "gender:"+gender+"--a:"+answerA+"---b:"+answerB);
	       		  handler.post(new Runnable() {
	       		      @Override
	       		      public void run() {
	       		    	  Intent intent=new Intent();
	   		        	  intent.setClass(YinXuActivity.this, QiXuActivity.class);
	   		        	  Bundle bundle=new Bundle();
	   		        	  bundle.putString("gender",gender);
	   		        	  bundle.putString("a",answerA);
	   		        	  bundle.putString("b",answerB);
	   		        	  // Every value goes into a fresh bundle, so earlier answers survive only
	   		        	  // because each screen copies them forward.
	   		        	  intent.putExtras(bundle);
	   		        	  startActivity(intent);
	   		        	  finish();
	       		      }
	       		   });   
	       	    }
	        }, "yinxu");   
        
        webView.loadUrl("file:///android_asset/yinxu.html");
    	
    }
    
}
