// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.movies;

import quicktime.QTObject;
import quicktime.util.QTHandle;

/** Saved settings, kept as the bytes they were stored as. */
public final class AtomContainer extends QTObject {
	private final byte[] bytes;

	public AtomContainer(byte[] bytes) {
		this.bytes = bytes.clone();
	}

	public static AtomContainer fromQTHandle(QTHandle handle) {
		return new AtomContainer(handle.getBytes());
	}

	public byte[] getBytes() {
		return bytes.clone();
	}
}
