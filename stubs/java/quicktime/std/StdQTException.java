// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std;

import quicktime.QTException;

/** A failed movie, image or grabber call. */
public class StdQTException extends QTException {
	public StdQTException(String message) {
		super(message);
	}

	public StdQTException(String message, Throwable cause) {
		super(message, cause);
	}
}
