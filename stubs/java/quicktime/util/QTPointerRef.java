// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.util;

import quicktime.QTObject;

/** Frame data handed to a grabber data callback: ARGB words of a width x height frame. */
public class QTPointerRef extends QTObject {
	private final int[] pixels;
	private final int width, height;

	public QTPointerRef(int[] pixels, int width, int height) {
		this.pixels = pixels;
		this.width = width;
		this.height = height;
	}

	int[] getPixels() {
		return pixels;
	}

	int getWidth() {
		return width;
	}

	int getHeight() {
		return height;
	}
}
