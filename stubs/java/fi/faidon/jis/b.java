// Stand-in for the fi.faidon.jis GIF writer (outside library, no registry serves it): written from its caller, ImageUtil.
package fi.faidon.jis;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Writes an image as a GIF file through ImageIO: a(image) gives the image, a(path) the file,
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
			throw new IllegalStateException("GIF writer needs an image and a path");
		try {
			if (!ImageIO.write(image, "gif", new File(path)))
				throw new IOException("no GIF writer");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
