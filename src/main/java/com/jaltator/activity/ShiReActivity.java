/*
 * Shows one HTML question page in a WebView and passes its answer to XueYuActivity, together with
 * the gender and the four answers received from the previous screen. Page JavaScript calls
 * clickOnAndroid on the object exposed as "shire". That call posts a runnable to the handler,
 * which stores the answer as "e", starts the next screen and finishes this one.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class ShiReActivity extends Activity {
	private static String TAG = "JALTATOR";
	
	 /**
	  * Created on the main thread while the activity is constructed. Runnables posted to it
	  * therefore run on the UI thread, although WebView bridge calls arrive on a background
	  * thread.
	  */
	 private Handler handler=new Handler();
	private String gender;
	private String answerA;
	private String answerB;
	private String answerC;
	private String answerD;
	private String answerE;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.yangxu);
        
        Intent intent=this.getIntent();
        Bundle bundle=intent.getExtras();
        // The launching intent must carry extras. Keys "a" to "d" are put by the earlier screens;
        // an absent key reads as null and is passed on unchanged.
        gender=bundle.getString("gender");
        answerA=bundle.getString("a");
        answerB=bundle.getString("b");
        answerC=bundle.getString("c");
        answerD=bundle.getString("d");

        WebView webView=(WebView)findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setHorizontalScrollBarEnabled(false);
        webView.addJavascriptInterface(new Object() {
	       	   public void clickOnAndroid(final  String msg) {
	       		   handler.post(new Runnable() {
	       		      @Override
	       		      public void run() {
	       		    	answerE=msg;
	       		    	Log.d(TAG, "gender:"+gender+"--a:"+answerA+"---b:"+answerB+"--c:"+answerC+"--d:"+answerD+"--e:"+answerE);
	       		    	Intent intent=new Intent();
	   		        	intent.setClass(ShiReActivity.this, XueYuActivity.class);
	   		        	Bundle bundle=new Bundle();
	   		        	bundle.putString("gender",gender);
	   		        	bundle.putString("a",answerA);
	   		        	bundle.putString("b",answerB);
	   		        	bundle.putString("c",answerC);
	   		        	bundle.putString("d",answerD);
	   		        	bundle.putString("e",answerE);
	   		        	intent.putExtras(bundle);
	   		        	startActivity(intent);
	   		        	// Finishing after startActivity leaves this answered question off the back
	   		        	// stack.
	   		        	finish();
	       		      }
	       		   });   
	       	    }
	         }, "shire");   
        
        // Any gender other than exactly "male", including null, loads shire_b.html; for example
        // "female" gives shire_b.
        if("male".equals(gender)){
        	webView.loadUrl("file:///android_asset/shire_a.html");
        }else{
        	webView.loadUrl("file:///android_asset/shire_b.html");
        }
    	
    }
    
}
