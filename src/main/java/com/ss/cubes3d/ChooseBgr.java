/*
 * Lets the user pick one of eight background frames. Each frame thumbnail is shown at half the
 * screen width, and a tap stores that frame's number, 1 to 8, through UserPrefs.setIdBgr and
 * closes the activity. Before the views are looked up, it starts MobileCore ads, shows the stickee
 * when one is ready and hands the layout to the ad slider.
 */
package com.ss.cubes3d;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ironsource.mobilcore.MobileCore;

public class ChooseBgr extends Activity implements View.OnClickListener {

	/**
	 * Thumbnails follow layout order: btn1 is img1 and shows frame1s, and so on up to btn8, img8
	 * and frame8s. The digit in each name is the id stored when that thumbnail is tapped.
	 */
	private ImageView btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8;
	private UserPrefs mUserPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String initCode = "YOUR_MOBILECORE_DEV_HASH";
		MobileCore.init(this, initCode, MobileCore.LOG_TYPE.PRODUCTION,
				MobileCore.AD_UNITS.ALL_UNITS);
		setContentView(R.layout.choose_bgr);
		if (MobileCore.isStickeeReady()) {
			MobileCore.showStickee(this);
		}
		// The slider sets the choose_bgr layout again, wrapped in the slider. The findViewById
		// calls below must come after this so they find the image views of the layout set last.
		MobileCore.getSlider().setContentViewWithSlider(this,
				R.layout.choose_bgr);
		mUserPrefs = UserPrefs.getInstance(this);
		btn1 = (ImageView) findViewById(R.id.img1);
		btn2 = (ImageView) findViewById(R.id.img2);
		btn3 = (ImageView) findViewById(R.id.img3);
		btn4 = (ImageView) findViewById(R.id.img4);
		btn5 = (ImageView) findViewById(R.id.img5);
		btn6 = (ImageView) findViewById(R.id.img6);
		btn7 = (ImageView) findViewById(R.id.img7);
		btn8 = (ImageView) findViewById(R.id.img8);
		// Each thumbnail is scaled to half the screen width, so a 1080 px wide screen gives 540x540
		// squares.
		int width =  getResources().getDisplayMetrics().widthPixels;
		
		// Each frame is decoded at its full resource size with default options, and only a scaled
		// copy is shown. Passing false as the filter flag means the scaling is not smoothed.
		Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame1s, null);
		btn1.setImageBitmap(Bitmap.createScaledBitmap(b, width/2, width/2, false));
		Bitmap b2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame2s, null);
		btn2.setImageBitmap(Bitmap.createScaledBitmap(b2, width/2, width/2, false));
		Bitmap b3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame3s, null);
		btn3.setImageBitmap(Bitmap.createScaledBitmap(b3, width/2, width/2, false));
		Bitmap b4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame4s, null);
		btn4.setImageBitmap(Bitmap.createScaledBitmap(b4, width/2, width/2, false));
		Bitmap b5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame5s, null);
		btn5.setImageBitmap(Bitmap.createScaledBitmap(b5, width/2, width/2, false));
		Bitmap b6 = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame6s, null);
		btn6.setImageBitmap(Bitmap.createScaledBitmap(b6, width/2, width/2, false));
		Bitmap b7 = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame7s, null);
		btn7.setImageBitmap(Bitmap.createScaledBitmap(b7, width/2, width/2, false));
		Bitmap b8 = BitmapFactory.decodeResource(getResources(),
				R.drawable.frame8s, null);
		btn8.setImageBitmap(Bitmap.createScaledBitmap(b8, width/2, width/2, false));

		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);
		btn6.setOnClickListener(this);
		btn7.setOnClickListener(this);
		btn8.setOnClickListener(this);
	}

	/**
	 * Maps the tapped view id to a frame number; for example, tapping img5 stores 5. commit writes
	 * the preference before finish closes the activity. Ids other than the eight images fall to
	 * default and change nothing.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img1: {

			mUserPrefs.setIdBgr(1);
			finish();
			break;
		}
		case R.id.img2: {
			mUserPrefs.setIdBgr(2);
			finish();
			break;
		}
		case R.id.img3: {
			mUserPrefs.setIdBgr(3);
			finish();
			break;
		}
		case R.id.img4: {
			mUserPrefs.setIdBgr(4);
			finish();
			break;
		}
		case R.id.img5: {
			mUserPrefs.setIdBgr(5);
			finish();
			break;
		}
		case R.id.img6: {
			mUserPrefs.setIdBgr(6);
			finish();
			break;
		}
		case R.id.img7: {
			mUserPrefs.setIdBgr(7);
			finish();
			break;
		}
		case R.id.img8: {
			mUserPrefs.setIdBgr(8);
			finish();
			break;
		}

		default:
			break;
		}
	}
}
