/*
 * A live wallpaper service that builds a new Renderer for each engine and runs it in a Rajawali
 * WallpaperEngine with private preferences.
 */
package com.ss.cubes3d;

import android.service.wallpaper.WallpaperService;

import rajawali.wallpaper.Wallpaper;

public class Service extends Wallpaper {
	@Override
	public WallpaperService.Engine onCreateEngine() {

		mRenderer = new Renderer(this);
		return new WallpaperEngine(getSharedPreferences("rajawalisharedprefs", MODE_PRIVATE),
				getBaseContext(), mRenderer, false);
	}

	private Renderer mRenderer;
}
