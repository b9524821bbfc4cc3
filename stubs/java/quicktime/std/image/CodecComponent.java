// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.image;

/** Choice of decompressor; the stand-in has one, which draws frames with Java2D. */
public final class CodecComponent {
	public static final CodecComponent bestFidelityCodec = new CodecComponent();

	private CodecComponent() {
	}
}
