// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.qd;

import quicktime.QTObject;
import quicktime.util.RawEncodedImage;

/** The pixel store of a QDGraphics. */
public final class PixMap extends QTObject {
	private final RawEncodedImage data;

	PixMap(int[] pixels, int width, int height) {
		this.data = new RawEncodedImage(pixels, width, height);
	}

	public int getRowBytes() {
		return data.getRowBytes();
	}

	public RawEncodedImage getPixelData() {
		return data;
	}
}
