/*
 * Drives IntroActivity through its full lifecycle with the launcher's intent and checks what the
 * user sees and what each action starts. The MobileCore stub only counts offer-wall requests and
 * confirms each one at once, so the activity's ad calls can be observed as a counter. Started
 * activities are read back from Robolectric's shadow queue. Toast text is read back from
 * ShadowToast.
 */
package com.ss.cubes3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.ironsource.mobilcore.MobileCore;

/** The intro screen as the launcher starts it, and the ad event toasts. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
	private IntroActivity mActivity;

	@Before
	public void setUp() {
		// The counter is static and outlives each test, so it is zeroed before setup. The one
		// request made while the intro is created then reads as 1, and a back press then makes it
		// 2.
		MobileCore.mOfferWallCount = 0;
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		mActivity = Robolectric.buildActivity(IntroActivity.class, launcher).setup().get();
	}

	/**
	 * performClick returns true only when a click listener ran. getNextStartedActivity removes the
	 * intent it returns from the queue, so each call sees only the intent from its own click.
	 */
	private Intent clickAndGetStarted(int id) {
		assertTrue(mActivity.findViewById(id).performClick());
		return shadowOf(mActivity).getNextStartedActivity();
	}

	@Test
	public void showsFullscreenWithBadgeAndFlippingCarousel() {
		assertTrue(mActivity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((mActivity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mActivity.findViewById(R.id.im)
				.getLayoutParams();
		// The badge is sized from the display width and truncated, e.g. a 320-pixel-wide display
		// gives 108 (320 × 0.34 = 108.8) by 32.
		assertEquals((int) (width * 0.34), lp.width);
		assertEquals((int) (width * 0.1), lp.height);
		assertEquals(Gravity.TOP | Gravity.RIGHT, lp.gravity);
		assertTrue(((ViewFlipper) mActivity.findViewById(R.id.flipper1)).isFlipping());
		assertEquals(1, MobileCore.mOfferWallCount);
	}

	@Test
	public void buttonsOpenSettingsAndStorePages() {
		assertEquals(Pr.class.getName(),
				clickAndGetStarted(R.id.btn_home).getComponent().getClassName());

		Intent share = clickAndGetStarted(R.id.btn_share);
		assertEquals(Intent.ACTION_VIEW, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.ss.cubes3d",
				share.getDataString());

		Intent badge = clickAndGetStarted(R.id.im);
		assertEquals(Intent.ACTION_VIEW, badge.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.ss.magazine",
				badge.getDataString());
	}

	@Test
	public void backFinishesThroughTheOfferWall() {
		assertFalse(mActivity.isFinishing());

		// The offer wall in the stub confirms before it returns, so the finish that follows
		// confirmation has already happened when the next assertions run.
		mActivity.onBackPressed();

		assertEquals(2, MobileCore.mOfferWallCount);
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void adListenerToastsEachEvent() {
		ToastAdListener listener = new ToastAdListener(mActivity);
		listener.onAdLoaded();
		assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast());
		listener.onAdOpened();
		assertEquals("onAdOpened()", ShadowToast.getTextOfLatestToast());
		listener.onAdClosed();
		assertEquals("onAdClosed()", ShadowToast.getTextOfLatestToast());
		listener.onAdLeftApplication();
		assertEquals("onAdLeftApplication()", ShadowToast.getTextOfLatestToast());

		String[] reasons = { "Internal error", "Invalid request", "Network Error", "No fill" };
		// Error codes 0 to 3 map to these reasons in order.
		for (int code = 0; code < reasons.length; code++) {
			listener.onAdFailedToLoad(code);
			assertEquals("onAdFailedToLoad(" + reasons[code] + ")",
					ShadowToast.getTextOfLatestToast());
		}
		// Code 4 lies past the known codes and gives empty parentheses.
		listener.onAdFailedToLoad(4);
		assertEquals("onAdFailedToLoad()", ShadowToast.getTextOfLatestToast());
	}
}
