// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.util;

import quicktime.QTObject;

/** A block of 32-bit pixels (ARGB words), as held by a PixMap or delivered by the grabber. */
public final class RawEncodedImage extends QTObject {
	private final int[] pixels;
	private final int width, height;

	public RawEncodedImage(int[] pixels, int width, int height) {
		this.pixels = pixels;
		this.width = width;
		this.height = height;
	}

	public static RawEncodedImage fromQTPointer(QTPointerRef pointer) {
		return new RawEncodedImage(pointer.getPixels(), pointer.getWidth(), pointer.getHeight());
	}

	/** Size in bytes. */
	public int getSize() {
		return pixels.length * 4;
	}

	public int getRowBytes() {
		// No row padding here; QuickTime rows may be wider than width*4.
		return width * 4;
	}

	/** Copies count pixels starting at the given byte offset. */
	public void copyToArray(int offset, int[] dest, int destOffset, int count) {
		System.arraycopy(pixels, offset / 4, dest, destOffset, count);
	}

	/** Stand-in use: the pixel words and the frame size. */
	public int[] getPixels() {
		return pixels;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
