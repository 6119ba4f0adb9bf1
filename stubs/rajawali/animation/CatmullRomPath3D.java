// Stand-in for the Rajawali 3D engine: a spline through control points.
package rajawali.animation;

import java.util.ArrayList;

import rajawali.math.Number3D;

public class CatmullRomPath3D {
	protected ArrayList<Number3D> mPoints = new ArrayList<Number3D>();

	public void addPoint(Number3D point) {
		mPoints.add(point);
	}
}
