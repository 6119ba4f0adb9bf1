// Stand-in for the Rajawali 3D engine: a scene object; it keeps what it is given and draws nothing.
package rajawali;

import java.util.ArrayList;

import rajawali.lights.ALight;
import rajawali.materials.DiffuseMaterial;
import rajawali.materials.TextureInfo;

public class BaseObject3D extends ATransformable3D {
	protected DiffuseMaterial mMaterial;
	protected ArrayList<ALight> mLights = new ArrayList<ALight>();
	protected ArrayList<TextureInfo> mTextures = new ArrayList<TextureInfo>();

	public void setMaterial(DiffuseMaterial material) {
		mMaterial = material;
	}

	public DiffuseMaterial getMaterial() {
		return mMaterial;
	}

	public void addLight(ALight light) {
		mLights.add(light);
	}

	public ArrayList<ALight> getLights() {
		return mLights;
	}

	public void addTexture(TextureInfo textureInfo) {
		mTextures.add(textureInfo);
	}

	public void removeTexture(TextureInfo textureInfo) {
		mTextures.remove(textureInfo);
	}

	public ArrayList<TextureInfo> getTextures() {
		return mTextures;
	}
}
