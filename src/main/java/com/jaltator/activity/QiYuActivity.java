/*
 * A question page that receives gender and answers a to g, shows qiyu.html, and stores the page's
 * reply as answer h. The page calls clickOnAndroid through the object registered as qiyu. That
 * method logs every value and posts a runnable that passes all eight answers and gender to
 * PingHeActivity, then finishes this page.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class QiYuActivity extends Activity {
    /**
     * Created on the main thread, so the runnable posted from the bridge callback, which runs on a
     * WebView thread, starts PingHeActivity on the main thread.
     */
    private Handler handler = new Handler();
    private String gender;  
    private String answerA;
    private String answerB;
    private String answerC;
    private String answerD;
    private String answerE;
    private String answerF;
    private String answerG;
    private String answerH;
    
    private static String TAG = "JALTATOR";   
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yangxu);   
		Bundle bundle = this.getIntent().getExtras();
		gender = bundle.getString("gender");
		answerA = bundle.getString("a");
		answerB = bundle.getString("b");
		answerC = bundle.getString("c");
		answerD = bundle.getString("d");
		answerE = bundle.getString("e");
		answerF = bundle.getString("f");
		answerG = bundle.getString("g");

		WebView wv = (WebView)findViewById(R.id.webView);  
		wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
		wv.setHorizontalScrollBarEnabled(false);       //取消横向滚动条
		// The page can only reach clickOnAndroid while JavaScript is enabled.
		wv.getSettings().setJavaScriptEnabled(true);
        wv.addJavascriptInterface(new Object(){  
              public void clickOnAndroid(String str) { 
            	  // h is the only value this page adds; PingHeActivity reads it from the extras
            	  // under key h before adding i itself.
            	  answerH = str;
                  Log.d(TAG,"gender:"+gender+"--a:"+answerA+"---b:"+answerB+"--c:"+answerC+"--d:"+answerD
                	  +"-e:"+answerE+"--f:"+answerF+"--g:"+answerG+"--h:"+answerH);
                  handler.post(new Runnable() {  
                      public void run() { 
                   	    
            	        	Intent intent = new Intent();
                  		   	intent.setClass(QiYuActivity.this,PingHeActivity.class);				
                  			Bundle bundle = new Bundle();                  			
                  			bundle.putString("gender",gender);
                  			bundle.putString("a", answerA);
                  			bundle.putString("b", answerB);
                  			bundle.putString("c", answerC);
                  			bundle.putString("d", answerD);
                  			bundle.putString("e", answerE);
                  			bundle.putString("f", answerF);
                  			bundle.putString("g", answerG);
                  			bundle.putString("h", answerH);
                  			intent.putExtras(bundle);                  	
                  			startActivity(intent);
                  			// The answered page is closed so it does not stay on the back stack.
                  			finish();
                      }  
                  });  
              }  
       }, "qiyu");  
        
        wv.loadUrl("file:///android_asset/qiyu.html");  
    }  
}
