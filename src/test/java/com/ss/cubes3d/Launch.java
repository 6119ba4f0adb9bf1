/*
 * Runs the app's start-up path under Robolectric and prints what results instead of asserting
 * anything. It first launches the intro as the launcher would. It then binds the wallpaper
 * Service, creates its engine and creates the engine's surface. Through the stub Wallpaper engine,
 * creating the surface runs the renderer's scene setup, and the resulting cubes are then listed.
 */
package com.ss.cubes3d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.widget.Button;

import rajawali.BaseObject3D;

/**
 * The start: does Android's part under Robolectric. It launches IntroActivity as the launcher
 * does, binds the wallpaper Service, creates its engine's surface and prints what then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launcher).setup()
				.get();
		System.out.println("On screen: " + intro.getClass().getSimpleName() + ", buttons "
				+ ((Button) intro.findViewById(R.id.btn_home)).getText() + " and "
				+ ((Button) intro.findViewById(R.id.btn_share)).getText());

		Service service = Robolectric.setupService(Service.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// onCreate runs before onSurfaceCreated, in the order Android uses; the null holder is
		// accepted because no real surface exists here.
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		// Service does not expose its renderer, so the renderer is read from the mRenderer field
		// by reflection.
		Renderer renderer = ReflectionHelpers.getField(service, "mRenderer");
		System.out.println("Wallpaper: " + renderer.getChildren().size() + " cubes");
		// Only each cube's first texture is printed; a cube without a texture would throw here.
		for (BaseObject3D cube : renderer.getChildren())
			System.out.println("  cube at (" + cube.getPosition().x + ", " + cube.getPosition().y
					+ ", " + cube.getPosition().z + "), texture "
					+ cube.getTextures().get(0).getTexture().getWidth() + "x"
					+ cube.getTextures().get(0).getTexture().getHeight());
	}
}
