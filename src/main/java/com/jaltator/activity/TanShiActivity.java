/*
 * Collects the fourth answer of the sequence from tanshi.html and forwards it to ShiReActivity
 * with the gender and answers "a" to "c". Those values arrive in the launching intent's extras.
 * The page reports its choice through clickOnAndroid on the object exposed as "tanshi". A runnable
 * posted to the handler then builds a new bundle, starts the next screen and finishes this one.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class TanShiActivity extends Activity {
	private static String TAG = "JALTATOR";
    private Handler handler=new Handler();
    
	private String gender;
	private String answerA;
	private String answerB;
	private String answerC;
	private String answerD;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.yangxu);
        
        Intent intent=this.getIntent();
        Bundle bundle=intent.getExtras();
        // Needs extras from the launcher. Each key read here must have been put by the previous
        // screen, or the value is null.
        gender=bundle.getString("gender");
        answerA=bundle.getString("a");
        answerB=bundle.getString("b");
        answerC=bundle.getString("c");
        

        WebView webView=(WebView)findViewById(R.id.webView);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
       	   public void clickOnAndroid(final  String msg) {
       		   // Stored before posting, so the runnable, which runs later on the UI thread, sends
       		   // this answer under key "d".
       		   answerD=msg;
       		   Log.d(TAG, "gender:"+gender+"--a:"+answerA+"---b:"+answerB+"--c:"+answerC+"--d:"+answerD);
     		   handler.post(new Runnable() {
       		      @Override
       		      public void run() {
	       		    Intent intent=new Intent();
	   		       	intent.setClass(TanShiActivity.this, ShiReActivity.class);
	   		       	Bundle bundle=new Bundle();
	   		       	bundle.putString("gender",gender);
	   		       	bundle.putString("a",answerA);
	   		       	bundle.putString("b",answerB);
	   		       	bundle.putString("c",answerC);
	   		       	bundle.putString("d",answerD);
	   		       	intent.putExtras(bundle);
	   		       	startActivity(intent);
	   		       	// Finishing after startActivity keeps only one question screen on the back
	   		       	// stack.
	   		       	finish();
       		      }
       		   });   
       	    }
         }, "tanshi");   
        
        webView.loadUrl("file:///android_asset/tanshi.html");
    	
    }
    
}
