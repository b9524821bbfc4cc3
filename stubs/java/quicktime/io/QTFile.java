// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.io;

import java.io.File;
import java.io.IOException;

import quicktime.QTException;

/** A file handed to the stand-in calls. */
public class QTFile extends File {
	public QTFile(File file) {
		super(file.getPath());
	}

	public QTFile(String path) {
		super(path);
	}

	/** Creates an empty movie file, removing what was there before. */
	public void createMovieFile(int creator, int flags) throws QTException {
		try {
			if (exists() && !delete())
				throw new QTException("cannot replace " + getPath());
			if (!createNewFile())
				throw new QTException("cannot create " + getPath());
		} catch (IOException e) {
			throw new QTException("cannot create " + getPath(), e);
		}
	}
}
