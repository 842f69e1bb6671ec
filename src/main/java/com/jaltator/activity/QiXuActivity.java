/*
 * A question page that receives gender and answers a and b, shows qixu.html, and records the
 * page's answer as c. When the page calls clickOnAndroid on the qixu bridge, the handler starts
 * TanShiActivity with all four values and then closes this page.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

/**
 * 气虚部分问题对应的网页，答完后跳转到痰湿部分
 *
 */
public class QiXuActivity extends Activity {
    private String gender;    
    private String answerA;
    private String answerB;
    private String answerC;
    private static String TAG = "JALTATOR"; 
    /**
     * Created on the main thread, so the runnable posted from the bridge callback, which runs on a
     * WebView thread, starts the next activity on the main thread.
     */
    private Handler handler = new Handler();
    /** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yangxu);  
        Bundle bundle = this.getIntent().getExtras();
		gender = bundle.getString("gender");
		answerA = bundle.getString("a");
		answerB = bundle.getString("b");
		
		WebView wv = (WebView)findViewById(R.id.webView);         
        wv.getSettings().setJavaScriptEnabled(true);  
        wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
		wv.setHorizontalScrollBarEnabled(false);       //取消横向滚动条
        wv.addJavascriptInterface(new Object(){  
              public void clickOnAndroid(String str) {  
                  // Only c comes from this page; gender, a and b are passed through unchanged
                  // under the same keys.
                  answerC = str;
                  Log.d(TAG,"gender:"+gender+"--a:"+answerA+"---b:"+answerB+"--c:"+answerC);
                  handler.post(new Runnable() {  
                      public void run() {               
                 
                   	    Intent intent = new Intent();
                     	intent.setClass(QiXuActivity.this,TanShiActivity.class);		
                		Bundle bundle = new Bundle();
                		bundle.putString("gender", gender );
                		bundle.putString("a", answerA );
                		bundle.putString("b", answerB );
                		bundle.putString("c", answerC);              		
                		intent.putExtras(bundle);      
                		startActivity(intent);               		
				        // Finishing here means the answered page is not left on the back stack.
				        finish();
                      }  
                  });  
              }  
       }, "qixu");  
        wv.loadUrl("file:///android_asset/qixu.html");  
    }  
}
