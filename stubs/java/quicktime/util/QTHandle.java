// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.util;

import quicktime.QTObject;

/** A block of bytes in memory. */
public final class QTHandle extends QTObject {
	private final byte[] bytes;

	public QTHandle() {
		this(new byte[0]);
	}

	public QTHandle(byte[] bytes) {
		this.bytes = bytes.clone();
	}

	public byte[] getBytes() {
		return bytes.clone();
	}
}
