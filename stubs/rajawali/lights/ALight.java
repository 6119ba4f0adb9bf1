// Stand-in for the Rajawali 3D engine: a light; it lights nothing.
package rajawali.lights;

public abstract class ALight {
	public void setPower(float power) {
	}
}
