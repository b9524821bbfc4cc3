// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime;

/** Unchecked stand-in error; a registered handler is told about the ones raised during idle work. */
public class QTRuntimeException extends RuntimeException {
	private static QTRuntimeHandler handler;

	public QTRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public static synchronized void registerHandler(QTRuntimeHandler h) {
		handler = h;
	}

	/** Hands the error to the registered handler, or throws it when there is none. */
	public static void report(QTRuntimeException e, Object source, String where) {
		QTRuntimeHandler h;
		synchronized (QTRuntimeException.class) {
			h = handler;
		}
		if (h == null)
			throw e;
		h.exceptionOccurred(e, source, where, true);
	}
}
