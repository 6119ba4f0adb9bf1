// Stand-in for the Rajawali 3D engine: a cube; no geometry is built.
package rajawali.primitives;

import rajawali.BaseObject3D;

public class Cube extends BaseObject3D {
	public Cube(float size, boolean isSkybox, boolean hasCubemapTexture) {
	}
}
