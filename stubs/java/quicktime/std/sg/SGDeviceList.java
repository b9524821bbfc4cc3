// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.sg;

import quicktime.std.StdQTException;

/** The capture devices a channel can use. */
public final class SGDeviceList {
	private final SGDeviceName[] names;

	SGDeviceList(SGDeviceName... names) {
		this.names = names;
	}

	public int getCount() {
		return names.length;
	}

	public SGDeviceName getDeviceName(int index) throws StdQTException {
		if (index < 0 || index >= names.length)
			throw new StdQTException("no device " + index);
		return names[index];
	}

	public String toString() {
		return "SGDeviceList[" + names.length + "]";
	}
}
