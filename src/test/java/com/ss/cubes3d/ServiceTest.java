/*
 * Builds the wallpaper as Android does: bind Service, create the engine, then create its surface.
 * Through the stub engine and renderer, that runs the scene setup once. Each test then inspects
 * the renderer's cubes, textures, animations and texture manager by reflection. The picture the
 * cubes wear is chosen through UserPrefs before start-up. Color checks compare against the flower
 * drawable's own pixel or a solid test picture.
 */
package com.ss.cubes3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.util.ReflectionHelpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;

import rajawali.BaseObject3D;
import rajawali.animation.Animation3D;
import rajawali.materials.TextureInfo;

/** The wallpaper scene as Android binds Service and creates its surface. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	private WallpaperService.Engine mEngine;
	private Renderer mRenderer;

	@Before
	public void setUp() {
		// UserPrefs keeps a static instance; clearing it makes each test's getInstance build a
		// fresh one instead of reusing one from an earlier test.
		ReflectionHelpers.setStaticField(UserPrefs.class, "mUserPrefs", null);
	}

	private void startWallpaper() {
		Service service = Robolectric.setupService(Service.class);
		mEngine = service.onCreateEngine();
		mEngine.onCreate(null);
		mEngine.onSurfaceCreated(null);
		mRenderer = ReflectionHelpers.getField(service, "mRenderer");
	}

	/**
	 * The expected fallback color is taken from the decoded flower drawable itself, so no fixed
	 * pixel value is assumed.
	 */
	private static int flowerColor() {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
				R.drawable.flower).getPixel(0, 0);
	}

	/**
	 * The picture is 40 by 20 and filled with one color. Any pixel of the 512 by 512 texture made
	 * from it must therefore carry that color, wherever the scaling puts it.
	 */
	private String writePicture(int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = mFolder.newFile("picture.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/**
	 * Each cube must carry exactly one texture; its centre pixel stands for the whole picture.
	 */
	private void assertCubesWear(int color) {
		for (BaseObject3D cube : mRenderer.getChildren()) {
			List<TextureInfo> textures = cube.getTextures();
			assertEquals(1, textures.size());
			Bitmap texture = textures.get(0).getTexture();
			assertEquals(512, texture.getWidth());
			assertEquals(512, texture.getHeight());
			assertEquals(color, texture.getPixel(256, 256));
		}
	}

	/**
	 * The nine cube animations plus the camera's; times is how often the stub's start() was called
	 * on each.
	 */
	private void assertAnimationsStarted(int times) {
		for (String name : new String[] { "mAnim", "mAnim1", "mAnim2", "mAnim3", "mAnim4",
				"mAnim5", "mAnim6", "mAnim7", "mAnim8", "mAnimCam" })
			assertEquals(name, times, ((Animation3D) ReflectionHelpers.getField(mRenderer, name))
					.getStartCount());
	}

	@Test
	public void sceneHoldsNineLitTexturedCubesAndStartsItsAnimations() {
		startWallpaper();

		// The expected grid in child order is the centre row (y 0) first, then y -5, then y 5.
		// Within each row, x runs 0, 5, -5.
		float[][] positions = { { 0, 0 }, { 5, 0 }, { -5, 0 }, { 0, -5 }, { 5, -5 }, { -5, -5 },
				{ 0, 5 }, { 5, 5 }, { -5, 5 } };
		List<BaseObject3D> cubes = mRenderer.getChildren();
		assertEquals(9, cubes.size());
		for (int n = 0; n < 9; n++) {
			BaseObject3D cube = cubes.get(n);
			assertEquals(positions[n][0], cube.getPosition().x, 0);
			assertEquals(positions[n][1], cube.getPosition().y, 0);
			assertEquals(0, cube.getPosition().z, 0);
			// All cubes share cube 0's material and single light object.
			assertSame(cubes.get(0).getMaterial(), cube.getMaterial());
			assertEquals(1, cube.getLights().size());
			assertSame(cubes.get(0).getLights().get(0), cube.getLights().get(0));
			// Cube 0 is driven by mAnim and cube n by mAnimN.
			assertSame(cube, ((Animation3D) ReflectionHelpers.getField(mRenderer,
					n == 0 ? "mAnim" : "mAnim" + n)).getTransformable3D());
		}
		assertCubesWear(flowerColor());
		assertAnimationsStarted(1);
		assertSame(ReflectionHelpers.getField(mRenderer, "mCamera"),
				((Animation3D) ReflectionHelpers.getField(mRenderer, "mAnimCam"))
						.getTransformable3D());
	}

	@Test
	public void cubesWearThePictureStoredInPrefs() throws Exception {
		UserPrefs.getInstance(RuntimeEnvironment.getApplication())
				.setBoxColor(writePicture(Color.BLUE));
		startWallpaper();

		assertCubesWear(Color.BLUE);
	}

	@Test
	public void aPathThatDoesNotDecodeFallsBackToFlower() throws Exception {
		// As on a device, a file that does not decode gives null.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		// The file holds text rather than image data, so decoding the stored path yields no
		// bitmap.
		File notAPicture = mFolder.newFile("note.png");
		Files.writeString(notAPicture.toPath(), "not a picture");
		UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setBoxColor(notAPicture.getPath());
		startWallpaper();

		assertCubesWear(flowerColor());
	}

	@Test
	public void surfaceCreatedAgainSwapsTheTextureAndRestartsAnimations() throws Exception {
		startWallpaper();
		TextureInfo old = mRenderer.getChildren().get(0).getTextures().get(0);
		UserPrefs.getInstance(RuntimeEnvironment.getApplication())
				.setBoxColor(writePicture(Color.GREEN));

		// The stub renderer runs initScene only on the first onSurfaceCreated. The new texture and
		// the second start counted below therefore come from work done on surface creation outside
		// initScene.
		mEngine.onSurfaceDestroyed(null);
		mEngine.onSurfaceCreated(null);

		// Recreating the surface must not add a second set of cubes.
		assertEquals(9, mRenderer.getChildren().size());
		assertCubesWear(Color.GREEN);
		assertNotSame(old, mRenderer.getChildren().get(0).getTextures().get(0));
		assertAnimationsStarted(2);
		// Only the picture on show stays with the texture manager.
		List<TextureInfo> kept = ReflectionHelpers.getField(
				ReflectionHelpers.getField(mRenderer, "mTextureManager"), "mTextureInfoList");
		// The old texture must have been removed from the texture manager. Its list must hold
		// exactly the texture now in use.
		assertEquals(List.of(mRenderer.getChildren().get(0).getTextures().get(0)), kept);
	}
}
