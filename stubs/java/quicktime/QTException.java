// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime;

/** A failed stand-in call; the error code is -1 unless a caller-visible code is known. */
public class QTException extends Exception {
	private final int code;

	public QTException(String message) {
		this(-1, message);
	}

	public QTException(int code, String message) {
		super(message);
		this.code = code;
	}

	public QTException(String message, Throwable cause) {
		this(message);
		initCause(cause);
	}

	public int errorCode() {
		return code;
	}
}
