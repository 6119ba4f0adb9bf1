// Stand-in for the Rajawali 3D engine: a texture, keeping the bitmap it was made from.
package rajawali.materials;

import android.graphics.Bitmap;

public class TextureInfo {
	protected Bitmap mTexture;

	public TextureInfo(Bitmap texture) {
		mTexture = texture;
	}

	public Bitmap getTexture() {
		return mTexture;
	}
}
