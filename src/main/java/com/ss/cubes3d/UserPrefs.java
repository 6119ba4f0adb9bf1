/*
 * A lazily created singleton over the default shared preferences that holds the picture path under
 * the box color key and the chosen background number. The first context given builds it; later
 * calls return that instance and ignore their context. Setters commit at once, and init writes the
 * box color default only when the key is missing.
 */
package com.ss.cubes3d;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UserPrefs {
	private SharedPreferences mSharedPrefs;
	private static UserPrefs mUserPrefs;

	private static final String PREF_BOX_COLOR = "prefBoxColor";

	private UserPrefs(Context context) {
		mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		init();
	}

	public static final UserPrefs getInstance(Context context) {
		if (mUserPrefs == null)
			mUserPrefs = new UserPrefs(context);
		return mUserPrefs;
	}

	public String getBoxColor() {

		return mSharedPrefs.getString(PREF_BOX_COLOR, "16777215");
	}

	public void setBoxColor(String value) {
		mSharedPrefs.edit().putString(PREF_BOX_COLOR, value).commit();
	}
	private static final String PREF_ID_BGR = "6cidbgr";
	
	public int getIdBgr() {

		// The background number defaults to 1 until ChooseBgr stores one.
		return mSharedPrefs.getInt(PREF_ID_BGR, 1);
	}

	public void setIdBgr(int value) {
		mSharedPrefs.edit().putInt(PREF_ID_BGR, value).commit();
	}
	private final void init() {
		SharedPreferences.Editor editor = mSharedPrefs.edit();
		if (!mSharedPrefs.contains(PREF_BOX_COLOR))
			editor.putString(PREF_BOX_COLOR, "16777215");
		editor.commit();
	}
}
