// Stand-in for the fi.faidon.jis TIFF writer (outside library, no registry serves it): written from its caller, ImageUtil,
// whose callers write .tif files with it (QTVideoCapture's TIFF output, QuickTimeExporter's TIFF blank frame).
package fi.faidon.jis;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Writes an image as a TIFF file through ImageIO: a(image) gives the image, a(path) the file,
 * a() writes.
 */
public class b {
	private BufferedImage image;
	private String path;

	public void a(BufferedImage image) {
		this.image = image;
	}

	public void a(String path) {
		this.path = path;
	}

	public void a() {
		if (image == null || path == null)
			throw new IllegalStateException("TIFF writer needs an image and a path");
		try {
			if (!ImageIO.write(image, "tiff", new File(path)))
				throw new IOException("no TIFF writer");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
