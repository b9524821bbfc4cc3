// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime;

/**
 * Opens the stand-in session. Movie work is done by the pure-Java jcodec package, so opening
 * checks that it can be loaded; any version asked for is granted.
 */
public final class QTSession {
	private QTSession() {
	}

	public static synchronized void open(int major, int minor, int release) throws QTException {
		try {
			Class.forName("org.jcodec.api.FrameGrab");
			Class.forName("org.jcodec.api.awt.AWTFrameGrab");
		} catch (ClassNotFoundException e) {
			throw new QTException("movie support (jcodec) is not on the class path", e);
		}
	}
}
