// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.image;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import quicktime.QTObject;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.qd.Region;
import quicktime.std.StdQTException;
import quicktime.util.RawEncodedImage;

/** Draws frames of a grabber channel into a buffer through a matrix. */
public final class DSequence extends QTObject {
	private final QDGraphics dest;
	private final Matrix matrix;

	public DSequence(ImageDescription desc, RawEncodedImage first, QDGraphics dest, QDRect srcRect, Matrix matrix,
			Region mask, int flags, int accuracy, CodecComponent codec) throws StdQTException {
		this.dest = dest;
		this.matrix = (matrix == null) ? new Matrix() : matrix;
	}

	public void decompressFrame(RawEncodedImage frame, int flags) throws StdQTException {
		BufferedImage image = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_ARGB);
		image.getRaster().setDataElements(0, 0, frame.getWidth(), frame.getHeight(), frame.getPixels());
		Graphics2D g = dest.createGraphics();
		try {
			g.transform(matrix.toAffineTransform());
			g.drawImage(image, 0, 0, null);
		} finally {
			g.dispose();
		}
	}
}
