/*
 * Adds the seventh answer, "g", from tebing.html to the gender and answers "a" to "f" it received,
 * then opens QiYuActivity with all eight values. Page JavaScript calls clickOnAndroid on the
 * "tebing" bridge object. The answer is stored in a field and logged with the rest. The screen
 * change is posted to the handler so it happens on the UI thread before this activity finishes.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class TeBingActivity extends Activity {
	private static String TAG = "JALTATOR";
	
	 /**
	  * Created on the main thread, so the posted navigation runs there rather than on the bridge
	  * thread.
	  */
	 private Handler handler=new Handler();
	private String gender;
	private String answerA;
	private String answerB;
	private String answerC;
	private String answerD;
	private String answerE;
	private String answerF;
	private String answerG;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.yangxu);
        
        Intent intent=this.getIntent();
        Bundle bundle=intent.getExtras();
        // Keys mirror those XueYuActivity puts. A missing key reads as null and is sent on under
        // the same key.
        gender=bundle.getString("gender");
        answerA=bundle.getString("a");
        answerB=bundle.getString("b");
        answerC=bundle.getString("c");
        answerD=bundle.getString("d");
        answerE=bundle.getString("e");
        answerF=bundle.getString("f");

        WebView webView=(WebView)findViewById(R.id.webView);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
	       	   public void clickOnAndroid(final  String msg) {
	       		   answerG=msg;
	       		   // Logs the full answer set under the shared tag so the chain of screens can be
	       		   // followed in logcat.
	       		   Log.d(TAG, "gender:"+gender+"--a:"+answerA+"---b:"+answerB+"--c:"+answerC+"--d:"+answerD+"-e:"+answerE+"--f:"+answerF+"--g:"+answerG);
	       		   handler.post(new Runnable() {
	       		      @Override
	       		      public void run() {
	       		    	Intent intent=new Intent();
	   		        	intent.setClass(TeBingActivity.this, QiYuActivity.class);
	   		        	Bundle bundle=new Bundle();
	   		        	bundle.putString("gender",gender);
	   		        	bundle.putString("a",answerA);
	   		        	bundle.putString("b",answerB);
	   		        	bundle.putString("c",answerC);
	   		        	bundle.putString("d",answerD);
	   		        	bundle.putString("e",answerE);
	   		        	bundle.putString("f",answerF);
	   		        	// The new bundle holds every earlier value plus "g"; each screen's extras
	   		        	// grow by one key, here to eight entries.
	   		        	bundle.putString("g",answerG);
	   		        	intent.putExtras(bundle);
	   		        	startActivity(intent);
	   		        	finish();
	       		      }
	       		   });   
	       	    }
	         }, "tebing");   
        
        webView.loadUrl("file:///android_asset/tebing.html");
    }
    
}
