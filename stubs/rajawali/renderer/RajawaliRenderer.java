// Stand-in for the Rajawali 3D engine: the renderer; it keeps the scene and draws nothing.
package rajawali.renderer;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;

import rajawali.BaseObject3D;
import rajawali.Camera;
import rajawali.materials.TextureManager;

public abstract class RajawaliRenderer {
	protected Context mContext;
	protected Camera mCamera = new Camera();
	protected TextureManager mTextureManager = new TextureManager();
	protected ArrayList<BaseObject3D> mChildren = new ArrayList<BaseObject3D>();
	private boolean mSceneInitialized;

	public RajawaliRenderer(Context context) {
		mContext = context;
	}

	public abstract void initScene();

	public void addChild(BaseObject3D child) {
		mChildren.add(child);
	}

	public ArrayList<BaseObject3D> getChildren() {
		return mChildren;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (!mSceneInitialized) {
			mSceneInitialized = true;
			initScene();
		}
	}

	public void onSurfaceDestroyed() {
	}

	/**
	 * Draws nothing in this stub, unlike Rajawali's renderer, which renders the scene each frame.
	 */
	public void onDrawFrame(GL10 glUnused) {
	}
}
