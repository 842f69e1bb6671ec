/*
 * The final question page: it shows pinghe.html in a WebView and, once the page reports its
 * answer, passes all nine answers on to ChartActivity. onCreate copies gender and answers a to h
 * from the incoming extras. The page calls clickOnAndroid on the object registered as pinghe,
 * which stores the answer as i, logs every value and posts the hand-off to the main thread.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class PingHeActivity extends Activity {
    /**
     * Created along with the activity on the main thread, so runnables posted to it run there.
     * WebView calls bridge methods on a different thread, which is why the next activity is
     * started through this handler.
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
    private String answerI;
    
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
		answerH = bundle.getString("h");

		 WebView wv = (WebView)findViewById(R.id.webView); 
		 wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
		 wv.setHorizontalScrollBarEnabled(false);       //取消横向滚动条
		 // JavaScript has to be enabled, or the page cannot call the bridge.
		 wv.getSettings().setJavaScriptEnabled(true);  
	     wv.addJavascriptInterface(new Object(){  
	               public void clickOnAndroid(String str) {  
	            	   answerI = str;
	                   Log.d(TAG,"gender:"+gender+"--a:"+answerA+"---b:"+answerB
	                	   + "--c:"+answerC+"--d:"+answerD+"-e:"+answerE+"--f:"+answerF+"--g:"+answerG+"--h:"+answerH+"-i:"+answerI);
	                   handler.post(new Runnable() {  
	                       public void run() {  
	                    	   Intent intent = new Intent();
	               		       intent.setClass(PingHeActivity.this,ChartActivity.class);				
	               		        Bundle bundle = new Bundle();
	               		        bundle.putString("gender", gender );
	               		        bundle.putString("a", answerA );
	               		        bundle.putString("b", answerB );
	               		        bundle.putString("c", answerC );
	               		        bundle.putString("d", answerD );
	               		        bundle.putString("e", answerE );
	               		        bundle.putString("f", answerF);
	               		        bundle.putString("g", answerG);
	               		        bundle.putString("h", answerH);
	               		        // ChartActivity parses a to i with Integer.parseInt, so every
	               		        // answer string from the pages must be a whole number.
	               		        bundle.putString("i", answerI);
	               		        intent.putExtras(bundle);
	               			    startActivity(intent);
	               			    
	               			    // Finishing this page means it is not left on the back stack below
	               			    // the chart.
	               			    finish();
	                       }  
	                   });  
	               }  
	        }, "pinghe");  
	     wv.loadUrl("file:///android_asset/pinghe.html");  
	} 
}
