// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.qd;

/** Pixel formats; the stand-in always stores 32-bit words that read as ARGB. */
public interface QDConstants {
	/** 'BGRA' */
	int k32BGRAPixelFormat = 1111970369;
}
