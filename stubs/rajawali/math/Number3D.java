// Stand-in for the Rajawali 3D engine: a 3D vector.
package rajawali.math;

public class Number3D {
	public float x, y, z;

	public Number3D(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void normalize() {
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		if (length != 0) {
			x /= length;
			y /= length;
			z /= length;
		}
	}
}
