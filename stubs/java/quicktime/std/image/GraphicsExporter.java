// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.image;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import quicktime.QTObject;
import quicktime.io.QTFile;
import quicktime.qd.Pict;
import quicktime.std.StdQTException;

/** Writes a picture to a file through ImageIO. */
public final class GraphicsExporter extends QTObject {
	private final String format;
	private Pict input;
	private QTFile output;

	/** The export type, e.g. 'JPEG' (1246774599), 'PNGf' or 'TIFF'. */
	public GraphicsExporter(int fileType) throws StdQTException {
		switch (fileType) {
		case 0x4A504547: // 'JPEG'
			format = "jpg";
			break;
		case 0x504E4766: // 'PNGf'
			format = "png";
			break;
		case 0x54494646: // 'TIFF'
			format = "tiff";
			break;
		default:
			throw new StdQTException("unsupported export type " + fileType);
		}
	}

	public void setInputPicture(Pict pict) {
		this.input = pict;
	}

	public void setOutputFile(QTFile file) {
		this.output = file;
	}

	public void doExport() throws StdQTException {
		if (input == null || output == null)
			throw new StdQTException("export needs a picture and an output file");
		BufferedImage src = input.getImage();
		BufferedImage rgb = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = rgb.createGraphics();
		g.drawImage(src, 0, 0, null);
		g.dispose();
		try {
			if (!ImageIO.write(rgb, format, output))
				throw new StdQTException("no " + format + " writer");
		} catch (IOException e) {
			throw new StdQTException("cannot write " + output + ": " + e.getMessage(), e);
		}
	}
}
