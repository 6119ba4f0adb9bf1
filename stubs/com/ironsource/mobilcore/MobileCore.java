// Stand-in for the MobileCore ad SDK. No ad is ever ready and no offer wall shows: the wall
// reports confirmation at once.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
	public enum LOG_TYPE {
		PRODUCTION
	}

	public enum AD_UNITS {
		ALL_UNITS
	}

	public static class Slider {
		public void setContentViewWithSlider(Activity activity, int layoutResId) {
			activity.setContentView(layoutResId);
		}
	}

	/** Times the offer wall was asked for. */
	public static int mOfferWallCount;

	public static void init(Activity activity, String devHash, LOG_TYPE logType,
			AD_UNITS... adUnits) {
	}

	public static boolean isStickeeReady() {
		return false;
	}

	public static void showStickee(Activity activity) {
	}

	public static Slider getSlider() {
		return new Slider();
	}

	public static void showOfferWall(Activity activity, CallbackResponse callback) {
		mOfferWallCount++;
		if (callback != null)
			callback.onConfirmation(CallbackResponse.TYPE.CONFIRMED);
	}
}
