/*
 * Home screen that sizes its header image and five buttons for phone or tablet, then sends each
 * button tap to its own screen. onCreate reads SplashScreenActivity.isTablet, which must be set
 * before this activity is created. On a tablet it applies larger text, padding and big
 * backgrounds; otherwise it keeps the default sizes. onClick compares the tapped view with the
 * five button fields and starts the matching activity. NewsAndEventActivity reads the public
 * string constants as tab ids and labels.
 */
package com.priravio.app.industrialinnovation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class MainActivity extends Activity implements View.OnClickListener{
	private TextView title;
	private ScrollView sv;
	private ImageView imgView;
	private Button btnHome1, btnHome2, btnHome3, btnHome4 , btnHome5;
	
	   /**
	    * Six button backgrounds in yellow, green, blue, red, pink, purple order; arrBgBtnBig holds
	    * the tablet versions at the same indexes.
	    */
	   public static final int[] arrBgBtn = new int[]{
	        R.drawable.bg_btn_yellow,
	        R.drawable.bg_btn_green,
	        R.drawable.bg_btn_blue,
	        R.drawable.bg_btn_red,
	        R.drawable.bg_btn_pink,
	         R.drawable.bg_btn_purple    
	    };
	   
	    public static final int[] arrBgBtnBig = new int[]{
	        R.drawable.bg_btn_yellow_big,
	        R.drawable.bg_btn_green_big,
	        R.drawable.bg_btn_blue_big,
	        R.drawable.bg_btn_red_big,
	        R.drawable.bg_btn_pink_big,
	        R.drawable.bg_btn_purple_big    
	    };
	    
	    /**
	     * Each value is both the tag and the visible label of a tab in NewsAndEventActivity, so
	     * MY_BOX appears on screen as "SMEs".
	     */
	    public static final String HOME = "HOME";
		public static final String MAP = "MAP";
		public static final String MY_BOX = "SMEs";
		public static final String SHARE = "SHARE";
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		title = (TextView) findViewById(R.id.txtTitle);
		title.setText(getString(R.string.str_title_home));
		// Phone size of the header image in pixels; tablets raise it to 263 wide by 285 high
		// below.
		int height = 200;
		int width = 185;
		if(SplashScreenActivity.isTablet == true){
			title.setTextSize(25);
			title.setPadding(20, 10, 0, 10);
			sv = (ScrollView) findViewById(R.id.svMain);
			sv.setPadding(0, 18, 0, 0);
			
			// Tablets whose display is 800 pixels wide or more get 50 px top padding on the scroll
			// view instead of 18.
			Display display = getWindowManager().getDefaultDisplay(); 
			if(display.getWidth() >= 800){
				sv.setPadding(0, 50, 0, 0);
			}
			height = 285;
			width = 263;
		}
		
		// The layout params are changed in place during onCreate, before the first layout, so the
		// sizes above take effect when the view is first measured.
		imgView = (ImageView) findViewById(R.id.imgView);
		imgView.getLayoutParams().width = width;
		imgView.getLayoutParams().height = height;
		btnHome1 = (Button) findViewById(R.id.btnHome1);
		btnHome2 = (Button) findViewById(R.id.btnHome2);
		btnHome3 = (Button) findViewById(R.id.btnHome3);
		btnHome4 = (Button) findViewById(R.id.btnHome4);
		btnHome5 = (Button) findViewById(R.id.btnHome5);

		if(SplashScreenActivity.isTablet == true){
			btnHome1.setTextSize(22);
			btnHome2.setTextSize(22);
			btnHome3.setTextSize(22);
			btnHome4.setTextSize(22);
			btnHome5.setTextSize(22);
			btnHome1.setPadding(50, 0, 0, 0);
			btnHome2.setPadding(50, 0, 0, 0);
			btnHome3.setPadding(50, 0, 0, 0);
			btnHome4.setPadding(50, 0, 0, 0);
			btnHome5.setPadding(50, 0, 0, 0);
			
			// Same colour order as the first five entries of arrBgBtnBig.
			btnHome1.setBackgroundResource(R.drawable.bg_btn_yellow_big);
			btnHome2.setBackgroundResource(R.drawable.bg_btn_green_big);
			btnHome3.setBackgroundResource(R.drawable.bg_btn_blue_big);
			btnHome4.setBackgroundResource(R.drawable.bg_btn_red_big);
			btnHome5.setBackgroundResource(R.drawable.bg_btn_pink_big);
		}
		btnHome1.setOnClickListener(this);
		btnHome2.setOnClickListener(this);
		btnHome3.setOnClickListener(this);
		btnHome4.setOnClickListener(this);
		btnHome5.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Views are compared by reference with the fields set in onCreate; a view that is none of
		// the five buttons is ignored.
		if(v == btnHome1){
			Innovation();
		}else if(v == btnHome2){
			NewsAndEvent();
		}else if(v == btnHome3){
			Article();
		}else if(v == btnHome4){
			ContactUS();
		}else if(v == btnHome5){
			Manipulator();
		}
	}
	
	private void Manipulator(){
		Intent intent = new Intent(this, ManipulatorActivity.class);
		startActivity(intent);
	}

	private void ContactUS(){
		Intent intent = new Intent(this, ContactUsActivity.class);
		startActivity(intent);
	}
	
	private void Article(){
		Intent intent = new Intent(this, ArticleActivity.class);
		startActivity(intent);
	}
	
	private void NewsAndEvent(){
		Intent intent = new Intent(this, NewsAndEventActivity.class);
		startActivity(intent);
	}
	
	private void Innovation(){
		Intent intent = new Intent(this, InnovationMainActivity.class);
		startActivity(intent);
	}
}
