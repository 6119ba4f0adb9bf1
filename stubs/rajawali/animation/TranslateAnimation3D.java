// Stand-in for the Rajawali 3D engine: a move along a path.
package rajawali.animation;

public class TranslateAnimation3D extends Animation3D {
	protected CatmullRomPath3D mPath;

	public TranslateAnimation3D(CatmullRomPath3D path) {
		mPath = path;
	}
}
