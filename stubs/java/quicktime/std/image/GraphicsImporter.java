// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.image;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import quicktime.QTObject;
import quicktime.io.QTFile;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;
import quicktime.std.movies.media.DataRef;

/** Reads a still image (any format ImageIO reads) and draws it, through a matrix, into a buffer. */
public final class GraphicsImporter extends QTObject {
	private final BufferedImage image;
	private Matrix matrix = new Matrix();
	private QDGraphics gWorld;

	public GraphicsImporter(QTFile file) throws StdQTException {
		this.image = read(file, null);
	}

	public GraphicsImporter(DataRef ref) throws StdQTException {
		this.image = read(ref.getFile(), ref.getBytes());
	}

	private static BufferedImage read(File file, byte[] bytes) throws StdQTException {
		BufferedImage img;
		try {
			img = (bytes != null) ? ImageIO.read(new ByteArrayInputStream(bytes)) : ImageIO.read(file);
		} catch (IOException e) {
			throw new StdQTException("cannot read image: " + e.getMessage(), e);
		}
		if (img == null)
			throw new StdQTException("not a readable image" + ((file != null) ? ": " + file : ""));
		return img;
	}

	public QDRect getNaturalBounds() {
		return new QDRect(image.getWidth(), image.getHeight());
	}

	public void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}

	/** The natural bounds after the matrix. */
	public QDRect getBoundsRect() {
		AffineTransform t = matrix.toAffineTransform();
		Rectangle r = t.createTransformedShape(new Rectangle(0, 0, image.getWidth(), image.getHeight())).getBounds2D().getBounds();
		int x = (int) Math.round(r.getX()), y = (int) Math.round(r.getY());
		return new QDRect(x, y, Math.max(1, (int) Math.round(r.getWidth())), Math.max(1, (int) Math.round(r.getHeight())));
	}

	/**
	 * The device argument is ignored in this stub, which draws only into gWorld's buffer, unlike
	 * QuickTime, where the importer is given both the port and the device to draw with.
	 */
	public void setGWorld(QDGraphics gWorld, Object device) {
		this.gWorld = gWorld;
	}

	public void draw() throws StdQTException {
		if (gWorld == null)
			throw new StdQTException("no graphics to draw into");
		Graphics2D g = gWorld.createGraphics();
		try {
			g.transform(matrix.toAffineTransform());
			g.drawImage(image, 0, 0, null);
		} finally {
			g.dispose();
		}
	}
}
