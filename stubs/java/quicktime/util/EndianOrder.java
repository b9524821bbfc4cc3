// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.util;

import java.nio.ByteOrder;

/** Byte order of the host. */
public final class EndianOrder {
	private EndianOrder() {
	}

	public static boolean isNativeLittleEndian() {
		return ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
	}
}
