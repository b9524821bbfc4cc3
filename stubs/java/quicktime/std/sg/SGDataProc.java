// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.sg;

import quicktime.util.QTPointerRef;

/** Called with each frame while the grabber records; writeType 0 is frame data. */
public interface SGDataProc {
	int execute(SGChannel channel, QTPointerRef data, int offset, int chRefCon, int time, int writeType);
}
