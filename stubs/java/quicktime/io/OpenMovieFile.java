// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.io;

import quicktime.QTException;
import quicktime.QTObject;

/** A movie file opened for reading or writing; it holds no open stream. */
public final class OpenMovieFile extends QTObject {
	private final QTFile file;

	private OpenMovieFile(QTFile file) {
		this.file = file;
	}

	public static OpenMovieFile asRead(QTFile file) throws QTException {
		if (!file.canRead())
			throw new QTException("cannot read " + file.getPath());
		return new OpenMovieFile(file);
	}

	public static OpenMovieFile asWrite(QTFile file) throws QTException {
		return new OpenMovieFile(file);
	}

	public QTFile getFile() {
		return file;
	}

	public void close() {
		disposeQTObject();
	}
}
