// Stand-in for the Rajawali 3D engine: an animation; it keeps its settings and counts its starts,
// and moves nothing.
package rajawali.animation;

import android.view.animation.Interpolator;

import rajawali.ATransformable3D;

public abstract class Animation3D {
	protected long mDuration;
	protected int mRepeatCount;
	protected int mRepeatMode;
	protected Interpolator mInterpolator;
	protected ATransformable3D mTransformable3D;
	protected int mStartCount;

	public void setDuration(long duration) {
		mDuration = duration;
	}

	public void setRepeatCount(int repeatCount) {
		mRepeatCount = repeatCount;
	}

	public void setRepeatMode(int repeatMode) {
		mRepeatMode = repeatMode;
	}

	public void setInterpolator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	public void setTransformable3D(ATransformable3D transformable3D) {
		mTransformable3D = transformable3D;
	}

	public ATransformable3D getTransformable3D() {
		return mTransformable3D;
	}

	/**
	 * Only counts the call in this stub; Rajawali's start sets the animation running on its
	 * object.
	 */
	public void start() {
		mStartCount++;
	}

	public int getStartCount() {
		return mStartCount;
	}
}
