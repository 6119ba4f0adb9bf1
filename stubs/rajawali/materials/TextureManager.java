// Stand-in for the Rajawali 3D engine: keeps the renderer's textures; nothing is uploaded to GL.
package rajawali.materials;

import java.util.ArrayList;

import android.graphics.Bitmap;

public class TextureManager {
	protected ArrayList<TextureInfo> mTextureInfoList = new ArrayList<TextureInfo>();

	public TextureInfo addTexture(Bitmap texture) {
		return addTexture(new TextureInfo(texture));
	}

	public TextureInfo addTexture(TextureInfo textureInfo) {
		if (!mTextureInfoList.contains(textureInfo))
			mTextureInfoList.add(textureInfo);
		return textureInfo;
	}

	public void removeTexture(TextureInfo textureInfo) {
		mTextureInfoList.remove(textureInfo);
	}

	public void reset() {
		mTextureInfoList.clear();
	}
}
