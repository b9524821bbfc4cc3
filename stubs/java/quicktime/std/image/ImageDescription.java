// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.image;

import quicktime.QTObject;
import quicktime.qd.QDRect;

/** Describes the frames a grabber channel delivers. */
public final class ImageDescription extends QTObject {
	private final QDRect bounds;

	public ImageDescription(QDRect bounds) {
		this.bounds = bounds;
	}

	public QDRect getBounds() {
		return bounds;
	}
}
