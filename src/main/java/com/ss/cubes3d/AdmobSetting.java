/*
 * A Preference whose three constructors and onCreateView only pass through to Preference, so it
 * builds and shows the same view a plain Preference would.
 */
package com.ss.cubes3d;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AdmobSetting extends Preference {
	public AdmobSetting(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AdmobSetting(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdmobSetting(Context context) {
		super(context);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		return super.onCreateView(parent);
	}
}
