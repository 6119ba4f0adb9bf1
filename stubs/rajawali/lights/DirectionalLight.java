// Stand-in for the Rajawali 3D engine: a light shining along one direction.
package rajawali.lights;

public class DirectionalLight extends ALight {
	public DirectionalLight(float x, float y, float z) {
	}
}
