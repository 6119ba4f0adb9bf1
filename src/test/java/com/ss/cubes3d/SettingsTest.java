/*
 * Follows the settings path a user takes: a click on the intro's home button starts Pr, which is
 * built from that very intent. Pr's preference screen, its list rows and the wallpaper XML's
 * settings entry are then checked. ChooseBgr's thumbnails are checked, and so is the value a tap
 * stores. UserPrefs' defaults and its handling of a value already stored are read back through a
 * fresh singleton in each test.
 */
package com.ss.cubes3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/** Settings: intro -> Pr -> ChooseBgr, and what UserPrefs stores. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private Context mContext = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// Drops the static UserPrefs instance so that each test reads the shared preferences
		// afresh.
		ReflectionHelpers.setStaticField(UserPrefs.class, "mUserPrefs", null);
	}

	@SuppressWarnings("deprecation")
	private Pr openPrFromIntro() {
		IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
		intro.findViewById(R.id.btn_home).performClick();
		return Robolectric.buildActivity(Pr.class, shadowOf(intro).getNextStartedActivity())
				.setup().get();
	}

	@SuppressWarnings("deprecation")
	@Test
	public void prHoldsBackgroundEntryAndAdmobSetting() {
		PreferenceScreen screen = openPrFromIntro().getPreferenceScreen();

		// The first entry's intent must name ChooseBgr, and the second entry must be the
		// AdmobSetting preference.
		assertEquals(2, screen.getPreferenceCount());
		Intent background = screen.getPreference(0).getIntent();
		assertEquals(ChooseBgr.class.getName(), background.getComponent().getClassName());
		assertTrue(screen.getPreference(1) instanceof AdmobSetting);
	}

	@Test
	public void wallpaperSettingsButtonOpensPr() throws Exception {
		XmlResourceParser wallpaper = mContext.getResources().getXml(R.xml.wallpaper);
		// Skips ahead to the first start tag, the wallpaper element whose android:settingsActivity
		// attribute is read next.
		while (wallpaper.next() != XmlResourceParser.START_TAG)
			;

		assertEquals(Pr.class.getName(), wallpaper.getAttributeValue(
				"http://schemas.android.com/apk/res/android", "settingsActivity"));
	}

	@SuppressWarnings("deprecation")
	@Test
	public void admobSettingRowShowsInPr() {
		Pr pr = openPrFromIntro();
		ListView list = pr.getListView();

		// Position 1 is the AdmobSetting row; building its view checks that it renders with its
		// title.
		View row = list.getAdapter().getView(1, null, list);

		assertEquals(pr.getString(R.string.admob_setting),
				((TextView) row.findViewById(android.R.id.title)).getText().toString());
	}

	@Test
	public void chooseBgrShowsEightHalfWidthThumbnailsAndStoresTheTappedOne() {
		ChooseBgr chooser = Robolectric.buildActivity(ChooseBgr.class).setup().get();
		// Thumbnails are square with a side of half the screen width, e.g. 160 on a 320-pixel-wide
		// display.
		int half = chooser.getResources().getDisplayMetrics().widthPixels / 2;
		int[] ids = { R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6,
				R.id.img7, R.id.img8 };
		for (int id : ids) {
			BitmapDrawable thumbnail = (BitmapDrawable) ((ImageView) chooser.findViewById(id))
					.getDrawable();
			assertEquals(half, thumbnail.getBitmap().getWidth());
			assertEquals(half, thumbnail.getBitmap().getHeight());
		}

		// The eighth image id maps to 8, and so on, so tapping img6 must store 6 and close the
		// chooser.
		chooser.findViewById(R.id.img6).performClick();

		assertEquals(6, UserPrefs.getInstance(mContext).getIdBgr());
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void userPrefsDefaults() {
		UserPrefs prefs = UserPrefs.getInstance(mContext);

		assertEquals("16777215", prefs.getBoxColor());
		assertEquals(1, prefs.getIdBgr());
	}

	@Test
	public void storedPictureSurvivesInit() {
		// The key is written directly before any UserPrefs exists, so creating the instance must
		// keep the stored value rather than reset it to the default.
		PreferenceManager.getDefaultSharedPreferences(mContext).edit()
				.putString("prefBoxColor", "/sdcard/cube.png").commit();

		assertEquals("/sdcard/cube.png", UserPrefs.getInstance(mContext).getBoxColor());
	}
}
