/*
 * Takes the sixth answer, "f", from xueyu.html and passes it to TeBingActivity with the gender and
 * answers "a" to "e". onCreate copies the received extras into fields. The page's clickOnAndroid
 * call on the "xueyu" bridge object fills answerF. A runnable posted to the handler then rebuilds
 * the bundle, starts the next screen and finishes this one.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class XueYuActivity extends Activity {
	private static String TAG = "JALTATOR";
	
	 private Handler handler=new Handler();
	private String gender;
	private String answerA;
	private String answerB;
	private String answerC;
	private String answerD;
	private String answerE;
	private String answerF;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.yangxu);
        
        Intent intent=this.getIntent();
        Bundle bundle=intent.getExtras();
        // Requires extras from ShiReActivity; each absent key becomes null and is forwarded as
        // null.
        gender=bundle.getString("gender");
        answerA=bundle.getString("a");
        answerB=bundle.getString("b");
        answerC=bundle.getString("c");
        answerD=bundle.getString("d");
        answerE=bundle.getString("e");

        WebView webView=(WebView)findViewById(R.id.webView);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
	       	   public void clickOnAndroid(final  String msg) {
	       		   // Set on the WebView bridge thread before posting. The runnable reads the
	       		   // field, so it sends whatever value is stored when it runs.
	       		   answerF=msg;
	       		   Log.d(TAG, "gender:"+gender+"--a:"+answerA+"---b:"+answerB+"--c:"+answerC+"--d:"+answerD+"-e:"+answerE+"--f:"+answerF);
	       		   handler.post(new Runnable() {
	       		      @Override
	       		      public void run() {
	       		    	Intent intent=new Intent();
	   		        	intent.setClass(XueYuActivity.this, TeBingActivity.class);
	   		        	Bundle bundle=new Bundle();
	   		        	bundle.putString("gender",gender);
	   		        	bundle.putString("a",answerA);
	   		        	bundle.putString("b",answerB);
	   		        	bundle.putString("c",answerC);
	   		        	bundle.putString("d",answerD);
	   		        	bundle.putString("e",answerE);
	   		        	bundle.putString("f",answerF);
	   		        	intent.putExtras(bundle);
	   		        	startActivity(intent);
	   		        	// Removing this screen after starting the next keeps back navigation from
	   		        	// reopening an answered page.
	   		        	finish();
	       		      }
	       		   });   
	       	    }
	         }, "xueyu");   
        
        webView.loadUrl("file:///android_asset/xueyu.html");
    }
    
}
