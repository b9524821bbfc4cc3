// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime;

/**
 * Base of the stand-in objects. Nothing here holds native memory, so disposing only marks the
 * object as released.
 */
public class QTObject {
	private boolean disposed;

	public void disposeQTObject() {
		disposed = true;
	}

	protected final boolean isDisposed() {
		return disposed;
	}
}
