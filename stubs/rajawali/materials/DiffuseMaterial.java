// Stand-in for the Rajawali 3D engine: a diffuse-lit material; no shader is built.
package rajawali.materials;

public class DiffuseMaterial {
}
