// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.qd;

import quicktime.QTObject;

/** A rectangular region. */
public final class Region extends QTObject {
	private final QDRect box;

	public Region(QDRect box) {
		this.box = box;
	}

	public QDRect getRgnBBox() {
		return box;
	}

	public String toString() {
		return "Region[" + box + "]";
	}
}
