// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.sg;

/** A capture device's name and flags (flag bit 1 set: not available). */
public final class SGDeviceName {
	private final String name;
	private final int flags;

	SGDeviceName(String name, int flags) {
		this.name = name;
		this.flags = flags;
	}

	public String getName() {
		return name;
	}

	public int getFlags() {
		return flags;
	}

	public String toString() {
		return name;
	}
}
