/*
 * Turns nine questionnaire scores into bars and a constitution verdict. onCreate parses the scores
 * from extras a to i and adds one ConfigurationView per score to the barchart layout. It then
 * calls getResult, which sorts the first eight scores into pianpo (40 or more) and qingxiang (30
 * to 39), orders each list high to low with sortArrayList, and turns scores back into type names
 * through transformTo, transform and transformTo2. Those three methods share the zhuanhua list, so
 * transformTo must run before transform. The verdict text also selects an asset HTML page, and the
 * analyze button forwards both to ShowResultActivity.
 */
package com.jaltator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChartActivity extends Activity {   
    private LinearLayout layout;
    private ConfigurationView view_A,view_B,view_C,view_D,view_E,view_F,view_G,view_H,view_I;
    private String[] texts;
    /**
     * Set in onCreate before getResult runs, because transformTo and transformTo2 compare sorted
     * scores against these fields to recover which type each score came from.
     */
    private int typeScoreA;
    private int typeScoreB;
    private int typeScoreC;
    private int typeScoreD;
    private int typeScoreE;
    private int typeScoreF;
    private int typeScoreG;
    private int typeScoreH;
    private int typeScoreI;

	Map<Character, String> dataMap = new HashMap<Character, String>();
	public static final int WIDTH = 320;
	public static final int HEIGHT = 350;
	private ArrayList<Integer> pianpo = null;//保存偏颇体质
	private ArrayList<Integer> qingxiang = null;//保存倾向体质
	/**
	 * transformTo rebuilds this list with only the main type in it; transformTo2 then adds each
	 * name it returns and checks the list so tied scores get different names.
	 */
	private ArrayList<String> zhuanhua = null;//保存转换后的体质结果
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.barchart_result);  

		layout = (LinearLayout) findViewById(R.id.barchart);
		Bundle b = this.getIntent().getExtras();
		// Each extra must be a decimal integer string; a missing key or non-numeric text makes
		// parseInt throw NumberFormatException, and onCreate fails.
		typeScoreA = Integer.parseInt(b.getString("a"));//阳虚
		view_A = new ConfigurationView(ChartActivity.this, typeScoreA,"阳虚",true);
		// Each bar gets a fixed width of 35 pixels and the layout's full height, and the bars are
		// added in order A to I.
		layout.addView(view_A, new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		typeScoreB = Integer.parseInt(b.getString("b"));//阴虚
		view_B =  new ConfigurationView(ChartActivity.this, typeScoreB,"阴虚",true);
		layout.addView(view_B,new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		typeScoreC = Integer.parseInt(b.getString("c"));//气虚
		view_C =  new ConfigurationView(ChartActivity.this, typeScoreC,"气虚",true);
		layout.addView(view_C,new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		typeScoreD = Integer.parseInt(b.getString("d"));//痰湿
		view_D =  new ConfigurationView(ChartActivity.this, typeScoreD,"痰湿",true);
		layout.addView(view_D,new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		typeScoreE = Integer.parseInt(b.getString("e"));//湿热
		view_E =  new ConfigurationView(ChartActivity.this, typeScoreE,"湿热",true);
		layout.addView(view_E,new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		typeScoreF = Integer.parseInt(b.getString("f"));//血瘀	
		view_F =  new ConfigurationView(ChartActivity.this, typeScoreF,"血瘀",true);
		layout.addView(view_F,new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		typeScoreG = Integer.parseInt(b.getString("g"));//特禀
		view_G =  new ConfigurationView(ChartActivity.this, typeScoreG,"特禀",true);
		layout.addView(view_G,new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		typeScoreH = Integer.parseInt(b.getString("h"));//气郁
		view_H =  new ConfigurationView(ChartActivity.this, typeScoreH,"气郁",true);
		layout.addView(view_H,new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		typeScoreI = Integer.parseInt(b.getString("i"));//平和
		view_I =  new ConfigurationView(ChartActivity.this, typeScoreI,"平和",true);
		layout.addView(view_I,new LinearLayout.LayoutParams(35,LayoutParams.FILL_PARENT));
		
		  //取得分析出的结果
		  final String finalresult = getResult(typeScoreA,typeScoreB,typeScoreC,typeScoreD,typeScoreE,typeScoreF,typeScoreG,typeScoreH,typeScoreI);
		  Log.d("a:",typeScoreA+"");
		  Log.d("b:",typeScoreB+"");
		  Log.d("c:",typeScoreC+"");
		  Log.d("d:",typeScoreD+"");
		  Log.d("e:",typeScoreE+"");
		  Log.d("f:",typeScoreF+"");
		  Log.d("g:",typeScoreG+"");
		  Log.d("h:",typeScoreH+"");
		  Log.d("i:",typeScoreI+"");
		  

		  //选择要调用的HTML文件
		  
		  String final_html = null;
		  
		  // The first match in this chain wins. Only the texts 您的体质为X质 (one pianpo) and 主要体质为X质
		  // (several pianpo or several qingxiang) select a.html to h.html. Both balanced texts,
		  // the single-tendency text 您的体质倾向为X质 and the fallback text all reach i.html.
		  if(finalresult.contains("您的体质为阳虚质") || finalresult.contains("主要体质为阳虚质")){
			  final_html = "a.html";
		  }
		  else if(finalresult.contains("您的体质为阴虚质") || finalresult.contains("主要体质为阴虚质")){
			  final_html = "b.html";
		  }
		  else if(finalresult.contains("您的体质为气虚质") || finalresult.contains("主要体质为气虚质")){
			  final_html = "c.html";
		  }
		  else if(finalresult.contains("您的体质为痰湿质") || finalresult.contains("主要体质为痰湿质")){
			  final_html = "d.html";
		  }
		  else if(finalresult.contains("您的体质为湿热质") || finalresult.contains("主要体质为湿热质")){
			  final_html = "e.html";
		  }
		  else if(finalresult.contains("您的体质为血瘀质") || finalresult.contains("主要体质为血瘀质")){
			  final_html = "f.html";
		  }
		  else if(finalresult.contains("您的体质为特禀质") || finalresult.contains("主要体质为特禀质")){
			  final_html = "g.html";
		  }
		  else if(finalresult.contains("您的体质为气郁质") || finalresult.contains("主要体质为气郁质")){
			  final_html = "h.html";
		  }
		  else{
			  final_html = "i.html";
		  }
		
		  //通过按钮单击事件，显示出调理方法	
		  Button show_result = (Button)findViewById(R.id.analyze);
		  // The anonymous listener below can only capture final locals, so final_html is copied
		  // into a final variable here.
		  final String htmlPage = final_html;
		  show_result.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(ChartActivity.this,ShowResultActivity.class);	
						Bundle bundle = new Bundle();
						bundle.putString("analyze_result",finalresult );
						bundle.putString("analyze_html",htmlPage );
						intent.putExtras(bundle);			  
						startActivity(intent);
					}
		  }	
		  );		   		 
    } 
    
	@SuppressWarnings("unchecked")
	public String getResult(int a,int b,int c,int d,int e,int f,int g,int h,int i){
		// Both lists are rebuilt on every call, so entries from an earlier call never carry over.
		pianpo = new ArrayList<Integer>();
		qingxiang = new ArrayList<Integer>();
		String text;
		
		//平和分数不少于60分且其余几项小于30分，为平和质
		if(i>=60&&a<30&&b<30&&c<30&&d<30&&e<30&&f<30&&g<30&&h<30){
			text = "您的体质是平和质";
		}
		//平和分数不少于60分且其余体质均小于40分，基本是平和质
		else if(i>=60&&a<40&&b<40&&c<40&&d<40&&e<40&&f<40&&g<40&&h<40){
			text = "您的体质基本是平和质";
		}
		else{
		    	 
			    // Scores of 40 or more go to pianpo and scores of 30 to 39 go to qingxiang; lower
			    // scores are dropped, and i is never sorted into either list. Example: a=45, b=35,
			    // c to h=20 and i=50 give pianpo [45] and qingxiang [35]. The text then names only
			    // 阳虚质, because pianpo is checked first.
			    if(a>=40){
			    	pianpo.add(a);
			    }
			    else if(a>=30&&a<=39){
			    	qingxiang.add(a);
			    }
			    
			    if(b>=40){
			    	pianpo.add(b);
			    }
			    else if(b>=30&&b<=39){
			    	qingxiang.add(b);
			    }
			    
			    if(c>=40){
			    	pianpo.add(c);
			    }
			    else if(c>=30&&c<=39){
			    	qingxiang.add(c);
			    }
			    
			    if(d>=40){
			    	pianpo.add(d);
			    }
			    else if(d>=30&&d<=39){
			    	qingxiang.add(d);
			    }
			    
			    if(e>=40){
			    	pianpo.add(e);
			    }
			    else if(e>=30&&e<=39){
			    	qingxiang.add(e);
			    }
			    
			    if(f>=40){
			    	pianpo.add(f);
			    }
			    else if(f>=30&&f<=39){
			    	qingxiang.add(f);
			    }
			    
			    if(g>=40){
			    	pianpo.add(g);    	
			    }
			    else if(g>=30&&g<=39){
			    	qingxiang.add(g);
			    }
			    
			    if(h>=40){
			    	pianpo.add(h);
			    }
			    else if(h>=30&&h<=39){
			    	qingxiang.add(h);
			    }
			    
			    //将存储的分数由大到小排序
			    pianpo = sortArrayList(pianpo);
			    qingxiang = sortArrayList(qingxiang);
			    
			    // As soon as pianpo holds any score, the qingxiang entries are ignored.
			    if(pianpo.size()==1){ //只有一种体质偏颇
			    	text = "您的体质为" + transformTo(pianpo.get(0));
			    }
			    else if(pianpo.size() > 1){  //多种体质偏颇
			    	
			    	// Java evaluates this concatenation left to right, so transformTo resets
			    	// zhuanhua to the main type before transform reads that list through
			    	// transformTo2.
			    	text = "您的体质为多种偏颇体质兼有,"+"其中主要体质为"+ transformTo(pianpo.get(0)) + ",次要体质为" +transform(pianpo);          	
			    }
			    else if(qingxiang.size()==1){  //只有一种体质倾向
			    	text = "您的体质倾向为"+ transformTo(qingxiang.get(0));
			    }
			    else if(qingxiang.size() > 1){   //多种体质倾向
			    	
			    	text = "您的体质为倾向多种偏颇体质,"+"其中主要体质为"+transformTo(qingxiang.get(0))+",次要体质为"+transform(qingxiang);
				
			    }
			    else{    //其他体质，接近于平和质
			    	// This text is reached when all of a to h are below 30 but i is below 60, for
			    	// example i=50.
			    	text = "您的体质不倾向于哪个体质，接近于平和质，需要稍加改善";
			    }
		}
	    
	    return text;
	}
	
	/*********************************************************
	 * 功能描述：把表示体质的分数转换为相对应的体质
	 * 参               数：Integer型变量
	 * 返               回：String型结果
	 *************************************************************/
	public String transformTo(Integer temp){
		zhuanhua = new ArrayList<String>();
		// temp is unboxed, so this compares values. The first field from A to G that equals temp
		// wins, and any other value gives 气郁质. Example: a=45 and h=45 give 阳虚质.
		if(typeScoreA==temp){ zhuanhua.add("阳虚质");}
		else if(typeScoreB==temp){ zhuanhua.add("阴虚质");}
		else if(typeScoreC==temp){ zhuanhua.add("气虚质");}
		else if(typeScoreD==temp){ zhuanhua.add("痰湿质");}
		else if(typeScoreE==temp){ zhuanhua.add("湿热质");}
		else if(typeScoreF==temp){ zhuanhua.add("血瘀质");}
		else if(typeScoreG==temp){ zhuanhua.add("特禀质");}
		else { zhuanhua.add("气郁质");}
		
		return zhuanhua.get(0);
	}
	
	/*********************************************************
	 * 功能描述：把集合中除主体质以外的其他分数表示的体质转化为相应的体质
	 * 参               数：以Integer为元素的集合
	 * 返               回：String型结果
	 *************************************************************/
	public String transform(ArrayList<Integer> al){
		String text = "";
		// The loop starts at index 1 to skip the main type and stops one short so the last name is
		// added without a trailing comma. With two entries the loop does nothing and only index 1
		// is named. getResult calls this only when the list holds more than one entry.
		for(int i=1; i<al.size()-1;i++){
			text += transformTo2(al.get(i)) + "," ;
		}
		text += transformTo2(al.get(al.size()-1));
		return text;
	}


	/***************************************************************
	 * 功能描述: 把相应的以分数表示的体质转换为文字描述，跳过已转换过的体质
	 * 参       数：Integer型的分数
	 * 返       回：String型结果
	 *
	 *********************************************************************/
	public String transformTo2( Integer temp ){
		String t = "";
		// Ties are settled through zhuanhua. With a=45 and b=45, transformTo(45) already returned
		// 阳虚质, so here A is skipped as used and B gives 阴虚质. When no earlier type both matches and
		// is unused, the else branch returns 气郁质 even if that name is already listed.
		if(typeScoreA==temp && zhuanhuaNotconstains("阳虚质")){ zhuanhua.add("阳虚质"); t = "阳虚质";}
		else if(typeScoreB==temp && zhuanhuaNotconstains("阴虚质")){ zhuanhua.add("阴虚质");t = "阴虚质";}
		else if(typeScoreC==temp && zhuanhuaNotconstains("气虚质")){ zhuanhua.add("气虚质");t = "气虚质";}
		else if(typeScoreD==temp && zhuanhuaNotconstains("痰湿质")){ zhuanhua.add("痰湿质");t = "痰湿质";}
		else if(typeScoreE==temp && zhuanhuaNotconstains("湿热质")){ zhuanhua.add("湿热质");t = "湿热质";}
		else if(typeScoreF==temp && zhuanhuaNotconstains("血瘀质")){ zhuanhua.add("血瘀质");t = "血瘀质";}
		else if(typeScoreG==temp && zhuanhuaNotconstains("特禀质")){ zhuanhua.add("特禀质");t = "特禀质";}
		else { zhuanhua.add("气郁质");t = "气郁质";}
		return t;
	}
	
	/****************************************************************************
	 * 功能描述: 检测该文字是否尚未出现在转换结果中
	 * 参        数：String型
	 * 返        回：boolean结果
	 *******************************************************************************/
	public boolean zhuanhuaNotconstains(String temp){
		// zhuanhua must already exist when this runs; transformTo creates it.
		for(String t:zhuanhua){
			if(t.equals(temp)) return false;
		}
		return true;
	}
	
	/***************************************************************************
	 * 功能描述：对ArrayList容器的值进行排序
	 * 参        数：以Integer为元素的集合
	 * 返         回：降序排列的Integer结果
	 ******************************************************************************/
    public ArrayList<Integer> sortArrayList(ArrayList<Integer> al){
		// Bubble sort in place, returning the same list it was given. Each pass swaps neighbours
		// whose left value is smaller, which moves the smallest value to the end. Empty and
		// one-element lists skip the loop. Example: [35,45,40] becomes [45,35,40] and then
		// [45,40,35] in the first pass.
		for (int out = 0; out < al.size() - 1; out++ ) {
			for (int in = 1; in < al.size() - out; in++){
				Integer tmp = 0;
				if (al.get(in - 1).compareTo(al.get(in)) < 0) {
					tmp = al.get(in - 1);
					al.set(in - 1, al.get(in));
					al.set(in, tmp);
				}
			}
		}
		return al;
    }
}
