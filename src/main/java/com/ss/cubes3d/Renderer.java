/*
 * Draws a Rajawali scene of nine cubes in a 3x3 grid that share one diffuse material, one
 * directional light and one picture texture. Each cube spins forever while the camera travels a
 * looping path. initScene builds the cubes, the animations and the first texture, and
 * choosePicture reads the picture path from UserPrefs and puts it on every cube. Each time the GL
 * surface is created, onSurfaceCreated drops the previous texture, loads the picture again and
 * starts all ten animations, so a picture newly chosen in the settings shows once the surface is
 * recreated.
 */
package com.ss.cubes3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.animation.Animation3D;
import rajawali.animation.CatmullRomPath3D;
import rajawali.animation.RotateAnimation3D;
import rajawali.animation.TranslateAnimation3D;
import rajawali.lights.ALight;
import rajawali.lights.DirectionalLight;
import rajawali.lights.PointLight;
import rajawali.materials.DiffuseMaterial;
import rajawali.materials.TextureInfo;
import rajawali.math.Number3D;
import rajawali.primitives.Cube;
import rajawali.renderer.RajawaliRenderer;

public class Renderer extends RajawaliRenderer {

	public static int index = 1;
	private static int i = 0;

	private PointLight mLight;
	private BaseObject3D mObjectGroup;
	private Animation3D mAnim;
	private Animation3D mLightAnim;

	private Animation3D mCameraAnim;
	private UserPrefs mUserPrefs;
	private Cube cube, cube1, cube2, cube3, cube4, cube5, cube6, cube7, cube8;
	private Animation3D mAnim1, mAnim2, mAnim3, mAnim4, mAnim5, mAnim6, mAnim7,
			mAnim8;
	private Animation3D mAnimCam;

	/**
	 * UserPrefs is fetched with the application context, so if the singleton is created here it
	 * holds that context rather than the service's.
	 */
	public Renderer(Context context) {
		super(context);
		mUserPrefs = UserPrefs.getInstance(context.getApplicationContext());
	}

	@Override
	public void initScene() {
		// The camera starts 7 units from the origin on the negative z axis, looking at the grid.
		// mAnimCam later moves it along its path.
		mCamera.setPosition(0, 0, -7);
		mCamera.setLookAt(0, 0, 0);
		ALight d = new DirectionalLight(0, 0, 5);
		
		d.setPower(1.1f);

		// Cubes are 3 units across and spaced 5 apart on x and y, which leaves a 2-unit gap. cube,
		// cube1 and cube2 sit at y=0; cube3 to cube5 at y=-5; cube6 to cube8 at y=5. In each row,
		// x is 0, 5 and -5.
		cube = new Cube(3, false, false);
		cube.setPosition(0, 0, 0);
		cube1 = new Cube(3, false, false);
		cube1.setPosition(5, 0, 0);
		cube2 = new Cube(3, false, false);
		cube2.setPosition(-5, 0, 0);

		cube3 = new Cube(3, false, false);
		cube3.setPosition(0, -5, 0);
		cube4 = new Cube(3, false, false);
		cube4.setPosition(5, -5, 0);
		cube5 = new Cube(3, false, false);
		cube5.setPosition(-5, -5, 0);

		cube6 = new Cube(3, false, false);
		cube6.setPosition(0, 5, 0);
		cube7 = new Cube(3, false, false);
		cube7.setPosition(5, 5, 0);
		cube8 = new Cube(3, false, false);
		cube8.setPosition(-5, 5, 0);
		// One material object is shared by all nine cubes, so a change to it shows on every cube.
		DiffuseMaterial material = new DiffuseMaterial();
		cube.setMaterial(material);
		cube1.setMaterial(material);
		cube2.setMaterial(material);
		cube3.setMaterial(material);
		cube4.setMaterial(material);
		cube5.setMaterial(material);
		cube6.setMaterial(material);
		cube7.setMaterial(material);
		cube8.setMaterial(material);
		// choosePicture must run after all nine cubes exist, because it attaches the texture to
		// each of them.
		choosePicture();
		// The same directional light is added to each cube before that cube joins the scene.
		cube.addLight(d);
		addChild(cube);
		cube1.addLight(d);
		addChild(cube1);
		cube2.addLight(d);
		addChild(cube2);
		cube3.addLight(d);
		addChild(cube3);
		cube4.addLight(d);
		addChild(cube4);
		cube5.addLight(d);
		addChild(cube5);
		cube6.addLight(d);
		addChild(cube6);
		cube7.addLight(d);
		addChild(cube7);
		cube8.addLight(d);
		addChild(cube8);

		

		// Every cube turns about the same tilted axis. The vector (3, 1, 6) has length sqrt(46),
		// about 6.78, so normalizing gives roughly (0.44, 0.15, 0.88).
		Number3D axis = new Number3D(3, 1, 6);
		axis.normalize();

		// Each animation makes one full 360-degree turn every 8000 ms at constant speed and
		// repeats without end. The nine rotations have identical settings and differ only in the
		// cube they move.
		mAnim = new RotateAnimation3D(axis, 360);
		mAnim.setDuration(8000);
		mAnim.setRepeatCount(Animation.INFINITE);
		mAnim.setInterpolator(new LinearInterpolator());
		mAnim.setTransformable3D(cube);

		mAnim1 = new RotateAnimation3D(axis, 360);
		mAnim1.setDuration(8000);
		mAnim1.setRepeatCount(Animation.INFINITE);
		mAnim1.setInterpolator(new LinearInterpolator());
		mAnim1.setTransformable3D(cube1);

		mAnim2 = new RotateAnimation3D(axis, 360);
		mAnim2.setDuration(8000);
		mAnim2.setRepeatCount(Animation.INFINITE);
		mAnim2.setInterpolator(new LinearInterpolator());
		mAnim2.setTransformable3D(cube2);

		mAnim3 = new RotateAnimation3D(axis, 360);
		mAnim3.setDuration(8000);
		mAnim3.setRepeatCount(Animation.INFINITE);
		mAnim3.setInterpolator(new LinearInterpolator());
		mAnim3.setTransformable3D(cube3);

		mAnim4 = new RotateAnimation3D(axis, 360);
		mAnim4.setDuration(8000);
		mAnim4.setRepeatCount(Animation.INFINITE);
		mAnim4.setInterpolator(new LinearInterpolator());
		mAnim4.setTransformable3D(cube4);

		mAnim5 = new RotateAnimation3D(axis, 360);
		mAnim5.setDuration(8000);
		mAnim5.setRepeatCount(Animation.INFINITE);
		mAnim5.setInterpolator(new LinearInterpolator());
		mAnim5.setTransformable3D(cube5);

		mAnim6 = new RotateAnimation3D(axis, 360);
		mAnim6.setDuration(8000);
		mAnim6.setRepeatCount(Animation.INFINITE);
		mAnim6.setInterpolator(new LinearInterpolator());
		mAnim6.setTransformable3D(cube6);

		mAnim7 = new RotateAnimation3D(axis, 360);
		mAnim7.setDuration(8000);
		mAnim7.setRepeatCount(Animation.INFINITE);
		mAnim7.setInterpolator(new LinearInterpolator());
		mAnim7.setTransformable3D(cube7);

		mAnim8 = new RotateAnimation3D(axis, 360);
		mAnim8.setDuration(8000);
		mAnim8.setRepeatCount(Animation.INFINITE);
		mAnim8.setInterpolator(new LinearInterpolator());
		mAnim8.setTransformable3D(cube8);

		// A Catmull-Rom curve through eight points, running from z=-20 out to z=-70. The camera
		// covers it in 20 s, then REVERSE repeat mode plays it backwards, so the camera goes out
		// and back instead of jumping to the first point. The accelerate-decelerate interpolator
		// eases each end.
		CatmullRomPath3D path = new CatmullRomPath3D();
		path.addPoint(new Number3D(-4, 0, -20));
		path.addPoint(new Number3D(2, 1, -10));
		path.addPoint(new Number3D(-2, 0, -10));
		path.addPoint(new Number3D(0, -4, -20));
		path.addPoint(new Number3D(5, 10, -30));
		path.addPoint(new Number3D(-2, 5, -40));
		path.addPoint(new Number3D(3, -1, -60));
		path.addPoint(new Number3D(5, -1, -70));
		mAnimCam = new TranslateAnimation3D(path);
		mAnimCam.setDuration(20000);
		mAnimCam.setRepeatCount(Animation.INFINITE);
		mAnimCam.setRepeatMode(Animation.REVERSE);
		mAnimCam.setTransformable3D(mCamera);
		mAnimCam.setInterpolator(new AccelerateDecelerateInterpolator());
	}

	private String imageURL = null;
	private TextureInfo textInfo;
	
	/**
	 * The picture comes from the file path stored under the box color preference when it is set,
	 * and from the flower drawable otherwise. A file that decodeFile cannot read (returns null) or
	 * that is too large to decode (OutOfMemoryError) also falls back to the flower drawable.
	 */
	private void choosePicture() {
		
		Bitmap bm = null;
		String imageURL =	mUserPrefs.getBoxColor();
		// "16777215" is the default value, meaning no custom image was chosen
		if (!imageURL
				.equalsIgnoreCase("16777215")) {
			try {
				bm = BitmapFactory.decodeFile(imageURL); 
			} catch (OutOfMemoryError e) {
				bm = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.flower);
			}
			if (bm == null) {
				bm = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.flower);
			}
		}
		else {
			bm = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.flower);
		}
		// Whatever its source size, the bitmap is stretched to 512x512 without filtering, so a
		// 2000x1500 photo loses its aspect ratio.
		bm = Bitmap.createScaledBitmap(bm, 512, 512, false);
		// Kept in a field so onSurfaceCreated can detach and release it before loading the
		// picture again.
		textInfo = mTextureManager.addTexture(bm);
		cube.addTexture(mTextureManager.addTexture(textInfo));
		cube1.addTexture(mTextureManager.addTexture(textInfo));
		cube2.addTexture(mTextureManager.addTexture(textInfo));
		cube3.addTexture(mTextureManager.addTexture(textInfo));
		cube4.addTexture(mTextureManager.addTexture(textInfo));
		cube5.addTexture(mTextureManager.addTexture(textInfo));
		cube6.addTexture(mTextureManager.addTexture(textInfo));
		cube7.addTexture(mTextureManager.addTexture(textInfo));
		cube8.addTexture(mTextureManager.addTexture(textInfo));
	}
	
	/**
	 * The body is empty, so no work runs here when the surface is destroyed.
	 */
	@Override
	public void onSurfaceDestroyed() {
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Rajawali's base surface setup runs first, and the texture and animation steps below
		// follow it.
		super.onSurfaceCreated(gl, config);
		
		// Logs the static index, which stays 1 unless other code changes it.
		Log.e("onSurfaceCreated(GL10 gl, EGLConfig config)", "" + index);
		
		// On API 16 and up, only the previous texture is detached from each cube and released from
		// the texture manager. Older versions reset the whole texture manager instead. Both
		// branches then reload the picture and restart every animation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			cube.removeTexture(textInfo);
			cube1.removeTexture(textInfo);
			cube2.removeTexture(textInfo);
			cube3.removeTexture(textInfo);
			cube4.removeTexture(textInfo);
			cube5.removeTexture(textInfo);
			cube6.removeTexture(textInfo);
			cube7.removeTexture(textInfo);
			cube8.removeTexture(textInfo);
			mTextureManager.removeTexture(textInfo);
			choosePicture();
			mAnim.start();
			mAnim1.start();
			mAnim2.start();
			mAnim3.start();
			mAnim4.start();
			mAnim5.start();
			mAnim6.start();
			mAnim7.start();
			mAnim8.start();
			
			mAnimCam.start();
		} else {

			// Drops the manager's textures as a whole rather than removing textInfo from each
			// cube. choosePicture then loads a fresh texture onto all nine cubes.
			mTextureManager.reset();
			choosePicture();

			mAnim.start();
			mAnim1.start();
			mAnim2.start();
			mAnim3.start();
			mAnim4.start();
			mAnim5.start();
			mAnim6.start();
			mAnim7.start();
			mAnim8.start();
			
			mAnimCam.start();
		}
	}

	/**
	 * Only defers to Rajawali's frame drawing; the animations started above move the cubes and the
	 * camera without any per-frame code here.
	 */
	@Override
	public void onDrawFrame(GL10 glUnused) {
		super.onDrawFrame(glUnused);
	}
}
