// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.movies.media;

import java.io.File;

import quicktime.QTException;
import quicktime.QTObject;
import quicktime.util.QTHandle;

/** Where data lives: bytes in memory, or a file given by a file:// URL. */
public final class DataRef extends QTObject {
	private final byte[] bytes;
	private final File file;

	public DataRef(QTHandle handle) {
		this.bytes = handle.getBytes();
		this.file = null;
	}

	public DataRef(String url) throws QTException {
		// Other URL schemes throw here; QuickTime's URL data references also accept http URLs.
		if (!url.startsWith("file:"))
			throw new QTException("only file URLs are supported: " + url);
		String path = url.substring("file:".length());
		if (path.startsWith("//"))
			path = path.substring(2);
		// Callers join "file://" and a plain path, so the rest is taken as it is, not URL-decoded.
		this.file = new File(path);
		this.bytes = null;
	}

	/** Stand-in use: the file referred to, or null for data in memory. */
	public File getFile() {
		return file;
	}

	/** Stand-in use: the data in memory, or null for a file. */
	public byte[] getBytes() {
		return bytes;
	}
}
