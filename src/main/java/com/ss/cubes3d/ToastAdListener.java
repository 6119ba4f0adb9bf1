/*
 * An ad listener that reports each ad event as a short toast naming the callback. Failure codes 0
 * to 3 get a readable reason; any other code leaves the reason empty, so code 7 shows
 * onAdFailedToLoad().
 */
package com.ss.cubes3d;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	/**
	 * The context the toasts are shown in, held for as long as the listener lives.
	 */
	private Context mContext;

	public ToastAdListener(Context context) {
		mContext = context;
	}

	@Override
	public void onAdLoaded() {
		Toast.makeText(mContext, "onAdLoaded()", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case 0:
			errorReason = "Internal error";
			break;
		case 1:
			errorReason = "Invalid request";
			break;
		case 2:
			errorReason = "Network Error";
			break;
		case 3:
			errorReason = "No fill";
			break;
		}
		Toast.makeText(mContext,
				String.format("onAdFailedToLoad(%s)", errorReason),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdOpened() {
		Toast.makeText(mContext, "onAdOpened()", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdClosed() {
		Toast.makeText(mContext, "onAdClosed()", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdLeftApplication() {
		Toast.makeText(mContext, "onAdLeftApplication()", Toast.LENGTH_SHORT)
				.show();
	}
}
