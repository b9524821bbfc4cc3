// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.qd;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import quicktime.QTException;
import quicktime.QTObject;

/**
 * An offscreen drawing buffer. Pixels are kept as one int per pixel in ARGB order, rows without
 * padding, whatever pixel format is asked for (callers read them back as ARGB).
 */
public final class QDGraphics extends QTObject {
	/** Big-endian ARGB. */
	public static final int kDefaultPixelFormat = 32;

	private final QDRect bounds;
	private final BufferedImage image;
	private final PixMap pixMap;

	public QDGraphics(int pixelFormat, QDRect bounds) throws QTException {
		if (bounds.getWidth() <= 0 || bounds.getHeight() <= 0)
			throw new QTException("empty graphics bounds " + bounds);
		this.bounds = bounds;
		this.image = new BufferedImage(bounds.getWidth(), bounds.getHeight(), BufferedImage.TYPE_INT_ARGB);
		int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
		this.pixMap = new PixMap(pixels, bounds.getWidth(), bounds.getHeight());
	}

	public PixMap getPixMap() {
		return pixMap;
	}

	public QDRect getPortRect() {
		return new QDRect(bounds.getWidth(), bounds.getHeight());
	}

	/** Graphics drawing into the buffer, in port coordinates (stand-in use). */
	public Graphics2D createGraphics() {
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.translate(-bounds.getX(), -bounds.getY());
		return g;
	}
}
