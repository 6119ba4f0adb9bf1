/*
 * Shows a full-screen intro without a title bar. It starts MobileCore, opens the offer wall at
 * once, shows the stickee when ready, sizes an image in the top-right corner and starts a view
 * flipper. The display size is kept in the public static width and height, which hold zero until
 * onCreate has run.
 */
package com.ss.cubes3d;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class IntroActivity extends Activity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.intro);

		final String initCode = "YOUR_MOBILECORE_DEV_HASH";
		MobileCore.init(this, initCode, MobileCore.LOG_TYPE.PRODUCTION,
				MobileCore.AD_UNITS.ALL_UNITS);
		MobileCore.showOfferWall(this, null);
		if (MobileCore.isStickeeReady()) {
			MobileCore.showStickee(this);
		}

		
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth(); 
		height = display.getHeight();

		
		
		// The image is 34% of the screen width wide and 10% of it tall, so a 1080 px wide display
		// gives 367 x 108 px.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				(int) (width * 0.1 * 3.4), (int) (width * 0.1));
		lp.gravity = Gravity.TOP | Gravity.RIGHT;
		ImageView image = (ImageView) findViewById(R.id.im);
		image.setLayoutParams(lp);

		ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper1);
		flipper.startFlipping();

	}

	
	public static float width;
	public static float height;

	public void doThingView(View v) {
		String url = "https://play.google.com/store/apps/details?id=com.ss.magazine";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	/**
	 * super is not called, so the back key alone never closes the activity. finish runs only in
	 * the offer wall's confirmation callback.
	 */
	@Override
	public void onBackPressed() {
		MobileCore.showOfferWall(IntroActivity.this, new CallbackResponse() {

			@Override
			public void onConfirmation(CallbackResponse.TYPE type) {
				IntroActivity.this.finish();

			}
		});
	}

	/**
	 * Both ids are checked independently: btn_home starts Pr, and btn_share opens this app's own
	 * store page by its package id. Any other view does nothing.
	 */
	public void doThing(View v) {
		int id = v.getId();
		if (id == R.id.btn_home) {
			Intent in = new Intent(this, Pr.class);
			startActivity(in);
		}
		if (id == R.id.btn_share) {
			String url = "https://play.google.com/store/apps/details?id=com.ss.cubes3d";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	}

}
