// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.qd;

import java.awt.image.BufferedImage;

import quicktime.QTObject;

/** A still picture taken from a movie. */
public final class Pict extends QTObject {
	private final BufferedImage image;

	public Pict(BufferedImage image) {
		this.image = image;
	}

	/** The picture's pixels (stand-in use). */
	public BufferedImage getImage() {
		return image;
	}
}
