// Stand-in for the Rajawali 3D engine: a turn about an axis.
package rajawali.animation;

import rajawali.math.Number3D;

public class RotateAnimation3D extends Animation3D {
	protected Number3D mAxis;
	protected float mDegrees;

	public RotateAnimation3D(Number3D axis, float degrees) {
		mAxis = axis;
		mDegrees = degrees;
	}
}
