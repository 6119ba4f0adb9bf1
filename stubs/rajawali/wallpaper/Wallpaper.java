// Stand-in for the Rajawali 3D engine: a wallpaper service whose engine hands its surface's
// creation and destruction on to a renderer. No GL runs here, so GL10 and EGLConfig are null.
package rajawali.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import rajawali.renderer.RajawaliRenderer;

public abstract class Wallpaper extends WallpaperService {
	protected class WallpaperEngine extends Engine {
		protected RajawaliRenderer mRenderer;

		public WallpaperEngine(SharedPreferences preferences, Context context,
				RajawaliRenderer renderer, boolean usesMultiSampling) {
			mRenderer = renderer;
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			mRenderer.onSurfaceCreated(null, null);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			mRenderer.onSurfaceDestroyed();
			super.onSurfaceDestroyed(holder);
		}
	}
}
