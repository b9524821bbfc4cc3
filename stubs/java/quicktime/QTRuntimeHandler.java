// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime;

/** Receives runtime errors that happen where no caller can catch them (inside the grabber's idle). */
public interface QTRuntimeHandler {
	void exceptionOccurred(QTRuntimeException exception, Object source, String where, boolean inIdle);
}
