// Stand-in for the Rajawali 3D engine: the scene's camera.
package rajawali;

public class Camera extends ATransformable3D {
	public void setLookAt(float x, float y, float z) {
	}
}
