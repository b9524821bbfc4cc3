// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.sg;

import quicktime.QTObject;

/** A channel of a sequence grabber. */
public abstract class SGChannel extends QTObject {
	SGChannel() {
	}
}
