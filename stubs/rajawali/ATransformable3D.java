// Stand-in for the Rajawali 3D engine: anything with a position that an animation moves.
package rajawali;

import rajawali.math.Number3D;

public abstract class ATransformable3D {
	protected Number3D mPosition = new Number3D(0, 0, 0);

	public void setPosition(float x, float y, float z) {
		mPosition = new Number3D(x, y, z);
	}

	public Number3D getPosition() {
		return mPosition;
	}
}
