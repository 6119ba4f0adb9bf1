package com.ss.cubes3d;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen, opened from the intro and as the wallpaper's settings activity. It leads to
 * ChooseBgr.
 */
public class Pr extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pr);
	}
}
